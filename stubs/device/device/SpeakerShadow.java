/** Part of the phone stand-in: Robolectric's AudioTrack, which also takes the 16-bit writes the app makes. */
package device;

import android.media.AudioTrack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

/** Hands 16-bit writes on as bytes, so they reach the audio-data listeners like byte writes do. */
@Implements(AudioTrack.class)
public class SpeakerShadow extends ShadowAudioTrack {
    @Implementation
    protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
        ByteBuffer bytes = ByteBuffer.allocate(size * 2).order(ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(data, offset, size);
        int written = native_write_byte(bytes.array(), 0, size * 2, format, blocking);
        return written < 0 ? written : written / 2;
    }
}
