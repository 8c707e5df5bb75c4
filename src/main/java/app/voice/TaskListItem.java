package app.voice;

import core.Pair;
import core.Unit;
import functions.QuadFunction;
import graphics.UiColor;
import java.text.SimpleDateFormat;
import java.util.List;
import lambdas.ComposableLambdas;
import lang.ArityLambda;
import lazy.ItemScope;
import runtime.UiComposer;

// Lazy list item: picks the status color and label, then shows the alert card.
public final class TaskListItem extends ArityLambda implements QuadFunction {
    public final List items;
    public final SimpleDateFormat dateFormat;

    public TaskListItem(List list, SimpleDateFormat simpleDateFormat) {
        super(4);
        this.items = list;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final Object invoke(Object obj, Comparable comparable, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        int intValue = ((Number) comparable).intValue();
        UiComposer composer = (UiComposer) obj3;
        int flags = ((Number) obj4).intValue();
        // For each parameter, flags 4 and 2 record whether the scope changed, and 32 and 16 do the
        // same for the index. They are filled in only when the caller left them unset.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        int changedFlags = flags;
        // Skips only when both parameters are reported unchanged and skipping is allowed.
        if ((changedFlags & 147) != 146 || !composer.getSkipping()) {
            // intValue must be a valid index into items.
            AgentAlertItem task = (AgentAlertItem) this.items.get(intValue);
            composer.startReplaceGroup(-853267889);
            String status = task.eventType;
            // Only exact matches count. Any other status gets the done color and label, and a null
            // status throws here.
            Pair colorAndLabel = status.equals("waiting_user")
                    ? new Pair(new UiColor(Controls.waitingColor), "\u7b49\u5f85\u8f93\u5165")
                    : status.equals("error")
                    ? new Pair(new UiColor(Controls.errorColor), "\u4efb\u52a1\u62a5\u9519")
                    : new Pair(new UiColor(Controls.doneColor), "\u4efb\u52a1\u5b8c\u6210");
            long color = ((UiColor) colorAndLabel.first).value;
            String title = (String) colorAndLabel.second;
            Controls.showFramedSection(0L, ComposableLambdas.remember(750539915, new TaskInfoCard(task, this.dateFormat, color, title), composer), composer, 48, 1);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
