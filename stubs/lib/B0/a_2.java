package B0;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

/** Stand-in for AndroidX's ServiceCompat.startForeground (notification id 1001) under the name the code calls. */
public final class a_2 {
    private a_2() {
    }

    /** With a foreground-service type from API 29. */
    public static void q(Service service, Notification notification, int type) {
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(1001, notification, type);
        } else {
            service.startForeground(1001, notification);
        }
    }

    public static void p(Service service, Notification notification) {
        service.startForeground(1001, notification);
    }
}
