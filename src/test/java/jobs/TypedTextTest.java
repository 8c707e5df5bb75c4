package jobs;

import org.junit.Test;

public class TypedTextTest extends AppRun {
    @Test
    public void typedTextIsTypedOnTheDesktopAndEmptyTextIsRefused() throws Exception {
        pair();
        tap("键盘"); // the typed-text field stands in place of the talk button
        tap("发送");
        awaitText("请先输入要发送的文字", 10000);
        int from = desktop.lines().size();
        int field = control("TextField");
        phone.command("type " + field + "  键盘打字 ");
        phone.command("enter " + field);
        awaitDesktop(from, "would type \"键盘打字\" sendMode=enter");
        awaitText("✓ 已发送：「键盘打字」", 10000);
        control("TextField .*= \"\"$"); // the field is empty again
    }
}
