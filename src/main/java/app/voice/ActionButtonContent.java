/*
 * Supplies the fixed contents of buttons, list items and one icon: labels, a scan-icon row, a
 * framed section and a settings icon. One Function3 class covers fourteen variants, and the int
 * kind chooses the variant. Each invoke takes a Composer and an int of dirty flags. If the skip
 * test holds, it skips the group. Otherwise it draws the variant through TextKt.Text or
 * IconKt.Icon. The settings vector is built on the first call that needs it and is then read back
 * from SizesAndIcons.settingsIcon, a static field shared by all instances.
 */
package app.voice;

import common.SizesAndIcons;
import core.Unit;
import functions.Function3;
import graphics.Palette;
import graphics.SolidColor;
import icons.AppIcons;
import layout.Spacing;
import material.IconKt;
import material.TextKt;
import runtime.Composer;
import runtime.PathCommands;
import text.FontWeight;
import ui.Modifiers;
import vector.CurveNode;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import java.util.ArrayList;

/**
 * The only state is kind, so two instances with the same kind draw the same thing; the static
 * instances below exist so ComposableSingletons can wrap one shared object per variant.
 */
public final class ActionButtonContent implements Function3 {
    /** @kind: 0=testPushButton, 1=syncButton, 2=clearButton, 3=itemContent, 4=scanAddButton,
     *  5=disconnectButton, 6=permissionButton, 7=saveConnectButton, 8=saveButton,
     *  9=restoreDefaultButton, 10=cancelButton, 11=cancelDialogButton, 12=settingsIcon, 13=scanPairButton */
    public final int kind;
    /**
     * Any int is accepted here; kind 13, or any value that no case matches (negative or above 13),
     * runs the default branch.
     */
    public ActionButtonContent(int kind) { this.kind = kind; }

    /**
     * Created once during class initialization; none of these initializers reads
     * ComposableSingletons, so loading that class, which reads these fields, cannot hit a
     * half-initialized cycle.
     */
    public static final ActionButtonContent testPushButton = new ActionButtonContent(0);
    public static final ActionButtonContent syncButton = new ActionButtonContent(1);
    public static final ActionButtonContent clearButton = new ActionButtonContent(2);
    public static final ActionButtonContent itemContent = new ActionButtonContent(3);
    public static final ActionButtonContent scanAddButton = new ActionButtonContent(4);
    public static final ActionButtonContent disconnectButton = new ActionButtonContent(5);
    public static final ActionButtonContent permissionButton = new ActionButtonContent(6);
    public static final ActionButtonContent saveConnectButton = new ActionButtonContent(7);
    public static final ActionButtonContent saveButton = new ActionButtonContent(8);
    public static final ActionButtonContent restoreDefaultButton = new ActionButtonContent(9);
    public static final ActionButtonContent cancelButton = new ActionButtonContent(10);
    public static final ActionButtonContent cancelDialogButton = new ActionButtonContent(11);
    public static final ActionButtonContent settingsIcon = new ActionButtonContent(12);
    public static final ActionButtonContent scanPairButton = new ActionButtonContent(13);

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Composer $composer = (Composer) o2;
        // Only bits 0 (value 1) and 4 (value 16) of this value are tested below; the rest are
        // ignored by this method.
        int $dirty = ((Number) o3).intValue();
        switch (kind) {
            // The skip test passes only when bit 4 is set, bit 0 is clear and the composer reports
            // skipping; for example 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and
            // always draws, as does 0.
            case 0: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { TextKt.Text("测试本地推送", null, 0, SizesAndIcons.sp(12.5d), null, FontWeight.h, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 199686, 0, 131030); } return Unit.INSTANCE; }
            // Sync and clear draw the same 12.5 sp label and differ only in the color from
            // Controls, white text versus gray text.
            case 1: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { TextKt.Text("同步", null, Controls.colorWhiteText, SizesAndIcons.sp(12.5d), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058); } return Unit.INSTANCE; }
            case 2: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { TextKt.Text("清空", null, Controls.colorGrayText, SizesAndIcons.sp(12.5d), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058); } return Unit.INSTANCE; }
            // Kind 3 draws no text of its own; it hands ComposableSingletons.screen1 to
            // Controls.showFramedSection, so what appears depends on that lambda, read at call
            // time.
            case 3: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { Controls.showFramedSection(0, ComposableSingletons.screen1, $composer, 48, 1); } return Unit.INSTANCE; }
            // Emits three children in a fixed order: scan icon, spacer, then label. Swapping them
            // changes the row. The default branch repeats the same sequence with a different
            // label.
            case 4: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { IconKt.Icon(AppIcons.scanIcon(), null, androidx.compose.foundation.layout.c_2.h(Modifiers.EMPTY, 16), 0, $composer, 432, 8); Spacing.spacer($composer, androidx.compose.foundation.layout.c_2.l(6)); TextKt.Text("扫码添加 / 切换电脑", null, 0, 0, null, FontWeight.h, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 196614, 0, 131038); } return Unit.INSTANCE; }
            case 5: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { TextKt.Text("断开当前电脑连接", null, Controls.colorRedAlert, SizesAndIcons.sp(12.5d), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058); } return Unit.INSTANCE; }
            // This label sizes its text with spFromInt(12), where the other sized labels here use
            // sp(12.5d).
            case 6: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { TextKt.Text("前往系统应用设置检查权限", null, Controls.colorWhiteText, SizesAndIcons.spFromInt(12), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058); } return Unit.INSTANCE; }
            case 7: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { TextKt.Text("保存并连接", null, 0, 0, null, FontWeight.h, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 196614, 0, 131038); } return Unit.INSTANCE; }
            // Kind 8 passes no color from Controls, no weight from FontWeight and no size from
            // SizesAndIcons. Its flag arguments differ from the styled cases to match.
            case 8: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { TextKt.Text("保存", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 6, 0, 131070); } return Unit.INSTANCE; }
            case 9: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { TextKt.Text("恢复默认", null, Controls.colorGrayText, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 390, 0, 131066); } return Unit.INSTANCE; }
            // Kinds 10 and 11 draw the same text in the same muted color; they stay separate kinds
            // so each has its own KeyedLambda in ComposableSingletons.
            case 10: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { TextKt.Text("取消", null, Controls.colorMutedText, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 390, 0, 131066); } return Unit.INSTANCE; }
            case 11: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { TextKt.Text("取消", null, Controls.colorMutedText, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 390, 0, 131066); } return Unit.INSTANCE; }
            // The vector is cached in SizesAndIcons.settingsIcon. It is built only when a call finds
            // that field null; later calls reuse the stored instance.
            case 12: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { ImageVector icon = SizesAndIcons.settingsIcon; if (icon == null) {
                                        // Built once on first use, then cached.
                                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                        // The builder above uses a 24 by 24 viewport, and every
                                        // coordinate below falls inside it, between 2.0 and 22.0.
                                        // The fill is a solid Palette.iconFill color.
                                        int fillType = VectorDefaults.fillType;
                                        SolidColor fill = new SolidColor(Palette.iconFill);
                                        // Two subpaths go into this one PathCommands: an outer
                                        // outline closed by the first close(), then an inner loop
                                        // starting at the second moveTo.
                                        PathCommands path = new PathCommands(2);
                                        path.moveTo(19.5f, 12.0f);
                                        path.curveToRelative(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
                                        // Relative commands offset from the current point: after
                                        // the curve above ends at (19.47, 11.32), this line
                                        // reaches (21.33, 9.91).
                                        path.lineToRelative(1.86f, -1.41f);
                                        path.curveToRelative(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
                                        path.lineToRelative(-1.87f, -3.23f);
                                        path.curveToRelative(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
                                        path.lineToRelative(-2.15f, 0.91f);
                                        path.curveToRelative(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
                                        path.lineToRelative(-0.29f, -2.31f);
                                        path.curveTo(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
                                        path.horizontalLineToRelative(-3.73f);
                                        path.curveTo(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
                                        path.lineTo(8.85f, 5.19f);
                                        path.curveToRelative(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
                                        path.lineTo(5.53f, 4.96f);
                                        path.curveToRelative(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
                                        path.lineTo(2.41f, 8.62f);
                                        path.curveToRelative(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
                                        path.lineToRelative(1.86f, 1.41f);
                                        path.curveTo(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
                                        // A reflective curve mirrors the previous curve's second
                                        // control point, so only one control point and the
                                        // endpoint are given; this one ends at (4.53, 12.68).
                                        path.reflectiveCurveToRelative(0.01f, 0.45f, 0.03f, 0.68f);
                                        path.lineToRelative(-1.86f, 1.41f);
                                        path.curveToRelative(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
                                        path.lineToRelative(1.87f, 3.23f);
                                        path.curveToRelative(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
                                        path.lineToRelative(2.15f, -0.91f);
                                        path.curveToRelative(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
                                        path.lineToRelative(0.29f, 2.31f);
                                        path.curveTo(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
                                        path.horizontalLineToRelative(3.73f);
                                        path.curveToRelative(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
                                        path.lineToRelative(0.29f, -2.31f);
                                        path.curveToRelative(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
                                        path.lineToRelative(2.15f, 0.91f);
                                        path.curveToRelative(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
                                        path.lineToRelative(1.87f, -3.23f);
                                        path.curveToRelative(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
                                        path.lineToRelative(-1.86f, -1.41f);
                                        path.curveTo(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
                                        path.close();
                                        // The inner loop starts here. The three relative curves
                                        // below pass through (8.54, 12.0), (12.04, 8.5) and
                                        // (15.54, 12.0).
                                        path.moveTo(12.04f, 15.5f);
                                        path.curveToRelative(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
                                        path.reflectiveCurveToRelative(1.57f, -3.5f, 3.5f, -3.5f);
                                        path.reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f);
                                        // The node list is appended directly instead of through a
                                        // PathCommands method. It is this same list that addPath
                                        // receives, so the node added next belongs to the icon.
                                        ArrayList arrayList = path.nodes;
                                        // The last coordinate pair equals the inner loop's start
                                        // point (12.04, 15.5), so the loop returns there before
                                        // close().
                                        arrayList.add(new CurveNode(13.97f, 15.5f, 12.04f, 15.5f));
                                        path.close();
                                        // Both subpaths are added as one path with one fill.
                                        ImageVectorBuilder.addPath(builder, arrayList, fill);
                                        ImageVector built = builder.build();
                                        // The field is set only after build() returns; if building
                                        // throws, it stays null and the next call tries again.
                                        SizesAndIcons.settingsIcon = built;
                                        icon = built;
                                    }
                                    // Draws whichever vector was cached or just built, with a
                                    // fixed content description and no modifier.
                                    IconKt.Icon(icon, "设置", null, 0, $composer, 48, 12); } return Unit.INSTANCE; }
            // Kind 13 and every unmatched kind land here: the same icon, spacer and label row as
            // kind 4, with the pairing label.
            default: { if (($dirty & 17) == 16 && $composer.getSkipping()) { $composer.skipToGroupEnd(); } else { IconKt.Icon(AppIcons.scanIcon(), null, androidx.compose.foundation.layout.c_2.h(Modifiers.EMPTY, 16), 0, $composer, 432, 8); Spacing.spacer($composer, androidx.compose.foundation.layout.c_2.l(6)); TextKt.Text("扫码配对", null, 0, 0, null, FontWeight.h, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 196614, 0, 131038); } return Unit.INSTANCE; }
        }
    }
}
