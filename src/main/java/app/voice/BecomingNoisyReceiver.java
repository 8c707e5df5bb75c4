package app.voice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for AUDIO_BECOMING_NOISY while the speaker plays. When the headphones are pulled the
 * speaker is stopped on the main thread (ActionRunnable's default kind), so the computer's audio
 * does not go on from the loudspeaker.
 */
public final class BecomingNoisyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            ConnectionController.mainHandler.post(new ActionRunnable(9));
        }
    }
}
