package p0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Process;

/** Stand-in for a merged class under the name the code calls: ContextCompat's permission and receiver calls, Compose's border, an icon cache. */
public final class c_2 {
    /** Cache of the Rounded.Computer icon, built by the caller on first use. */
    public static l0.f_2 a_3;

    private c_2() {
    }

    /** {@code ContextCompat.checkSelfPermission}. */
    public static int l(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** {@code ContextCompat.registerReceiver(..., RECEIVER_NOT_EXPORTED)}. */
    public static Intent T(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return Build.VERSION.SDK_INT >= 33 ? context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                : context.registerReceiver(receiver, filter);
    }

    /** {@code m.border(width, color, shape)}. */
    public static Y.q_2 k(ui.UiModifier m, float width, long color, graphics.Shape shape) {
        return ui.Modifiers.then(m, new ui.ModifierElement("border", width, color, shape));
    }
}
