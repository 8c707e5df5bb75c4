/*
 * Plays stereo 16-bit PCM from ConnectionController.audioEngine through an AudioTrack, on whatever
 * thread calls a(). The loop runs while startInProgress is set, the controller's sessionId still
 * matches the one captured at construction, and writes succeed. Teardown always pauses, flushes,
 * stops and releases the track, but shared controller state is reset only if this task's session
 * is still current, so a replaced task cannot undo a newer one.
 */
package app.voice;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Process;
import kotlin.ResultKt;
import e2.E_2;

public final class AudioPlaybackTask implements R1.a_2 {
    public final int sampleRate;

    /**
     * Compared with ConnectionController.sessionId to tell whether a newer playback session has
     * replaced this one.
     */
    public final long sessionId;

    public AudioPlaybackTask(long sessionId, int sampleRate) {
        this.sampleRate = sampleRate;

        this.sessionId = sessionId;
    }

    @Override
    public final Object a() {
        int sampleRate = this.sampleRate;
        long sessionId = this.sessionId;
        // -19 is Android's urgent-audio thread priority.
        Process.setThreadPriority(-19);
        AudioTrack track = null;
        try {
            // 10 ms of audio per chunk, at least 160 frames
            int max = Math.max(160, sampleRate / 100);
            // Channel mask 12 is stereo and encoding 2 is 16-bit PCM. At 48000 Hz, max is 480 and
            // the buffer target is 3840 bytes, room for two chunks of 480 stereo frames at 4 bytes
            // each.
            int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, 12, 2);
            int targetBufferSize = max * 8;
            if (minBufferSize < targetBufferSize) {
                minBufferSize = targetBufferSize;
            }
            // Media usage, music content, streaming transfer and low-latency performance mode.
            track = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build()).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(sampleRate).setChannelMask(12).build()).setBufferSizeInBytes(minBufferSize).setTransferMode(1).setPerformanceMode(1).build();
            track.play();
            // Left and right samples are interleaved, hence two shorts per frame.
            short[] samples = new short[max * 2];
            // The loop ends when the start flag clears or a newer session changes sessionId.
            while (ConnectionController.startInProgress.get()) {
                if (ConnectionController.sessionId.get() != sessionId) {
                    break;
                }
                ConnectionController.audioEngine.process(samples, max);
                // Write mode 0 is blocking, so this call paces the loop at the playback rate; a
                // negative result is an error code and ends playback.
                if (track.write(samples, 0, max * 2, 0) < 0) {
                    break;
                }
                // Once more than 180 ms have passed since audioStartedAtMs, any positive speaker
                // level or peak in the state is cleared, with the controller's level fields, on
                // each pass.
                if (System.currentTimeMillis() - ConnectionController.audioStartedAtMs > 180) {
                    E_2 uiStateFlow = ConnectionController._state;
                    if (((AppState) uiStateFlow.getValue()).speakerLevel > 0.0f || ((AppState) uiStateFlow.getValue()).speakerPeakLevel > 0.0f) {
                        ConnectionController.speakerLevelLeft = 0.0f;
                        ConnectionController.speakerLevelRight = 0.0f;
                        ConnectionController.speakerSilentCount = 0;
                        Object value;
                        while (!uiStateFlow.i(value = uiStateFlow.getValue(), AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null, false, null, false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, "-∞ dB", false, null, null, false, false, null, false, null, null, 0, -14680065, 3))) {
                        }
                    }
                }
            }
        } catch (Throwable error) {
            // Errors from a stale session are dropped so they cannot overwrite the state of the
            // session that replaced it.
            if (ConnectionController.sessionId.get() == sessionId) {
                E_2 uiStateFlow2 = ConnectionController._state;
                while (true) {
                    AppState appState = (AppState) uiStateFlow2.getValue();
                    String localizedMessage = error.getLocalizedMessage();
                    if (localizedMessage == null) {
                        localizedMessage = "未知错误";
                    }
                    if (uiStateFlow2.i(appState, AppState.copy(appState, null, null, 0, null, null, false, false, false, null, "音箱启动失败：" + localizedMessage, false, null, false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -513, 3))) {
                        break;
                    }
                }
            }
        } finally {
            // Each teardown call has its own try, so a failing pause or stop still lets release
            // run; caught failures go to ResultKt.createFailure and the result is discarded.
            if (track != null) {
                try {
                    track.pause();
                } catch (Throwable pauseError) {
                    ResultKt.createFailure(pauseError);
                }
            }
            if (track != null) {
                try {
                    track.flush();
                } catch (Throwable flushError) {
                    ResultKt.createFailure(flushError);
                }
            }
            if (track != null) {
                try {
                    track.stop();
                } catch (Throwable stopError) {
                    ResultKt.createFailure(stopError);
                }
            }
            if (track != null) {
                try {
                    track.release();
                } catch (Throwable releaseError) {
                    ResultKt.createFailure(releaseError);
                }
            }
            // Only the current session clears startInProgress, the levels and the noisy receiver,
            // then reports status.
            if (ConnectionController.sessionId.get() == sessionId) {
                ConnectionController.unregisterNoisyReceiver();
                ConnectionController.startInProgress.set(false);
                ConnectionController.speakerLevelLeft = 0.0f;
                ConnectionController.speakerLevelRight = 0.0f;
                ConnectionController.speakerSilentCount = 0;
                E_2 uiStateFlow3 = ConnectionController._state;
                Object value;
                while (!uiStateFlow3.i(value = uiStateFlow3.getValue(), AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null, false, null, false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, "-∞ dB", false, null, null, false, false, null, false, null, null, 0, -15204353, 3))) {
                }
                ConnectionController.sendPhoneStatus(false);
                ConnectionController.updateForegroundService();
            }
        }
        return D1.m_2.a;
    }
}
