package Y0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** Stand-in for AndroidX's NotificationCompat.Builder under the name the code calls: builds a platform Notification. */
public final class d_2 {
    private final Context context;
    private final String channelId;
    /** The notification whose icon and flags the caller writes directly. */
    public final Notification n = new Notification();
    /** Content title. */
    public CharSequence e;
    /** Content text. */
    public CharSequence f;
    /** Content intent. */
    public PendingIntent g;
    /** Priority. */
    public int h;
    /** Category. */
    public String j;
    /** Silent. */
    public boolean o;

    public d_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        n.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength: at most 5120 characters. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** build(). */
    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId).setSmallIcon(n.icon).setWhen(n.when)
                .setContentTitle(e).setContentText(f).setContentIntent(g).setPriority(h).setCategory(j);
        if (o) {
            builder.setSound(null).setVibrate(null);
        }
        Notification notification = builder.build();
        notification.flags |= n.flags;
        return notification;
    }
}
