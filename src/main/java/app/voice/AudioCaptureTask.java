/*
 * Records mono 16-bit PCM at 48 kHz from the phone microphone on the calling thread and streams
 * each read frame over ConnectionController.webSocket, while publishing a smoothed level meter
 * into ConnectionController._state. The loop runs only while playingChime is set and micSessionId
 * still equals the generation given at construction, so starting a new session makes an older task
 * stop at its next frame. Setup picks the source by mode, falls back to the DEFAULT source, and
 * attaches echo cancelling and noise suppression only in CLEAR_VOICE mode. Failures and read
 * errors are reported through _state. Cleanup always releases the effects and the recorder, but
 * resets shared state only for the current generation.
 */
package app.voice;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

import kotlin.Result;
import kotlin.ResultKt;

import app.agent.socket.RealWebSocket;

/**
 * 用指定的麦克风模式录音并流式推送数据。
 * generation 用于判断本次采集是否仍然有效；任何一次会话切换都会让旧任务自行退出，避免多份录音同时运行。
 */
public final class AudioCaptureTask implements R1.a_2 {
    /**
     * Selects the record source and whether audio effects are attached.
     */
    public final MicQualityMode mode;
    /**
     * Number of 16-bit samples per read; it also sizes the send payload and the recorder buffer.
     */
    public final int bufferSize;
    /**
     * Compared with ConnectionController.micSessionId to decide whether this task still owns the
     * shared microphone state.
     */
    public final long generation;

    public AudioCaptureTask(MicQualityMode mode, int bufferSize, long generation) {
        this.mode = mode;
        this.bufferSize = bufferSize;
        this.generation = generation;
    }

    @Override
    public final Object a() {
        MicQualityMode micQualityMode = this.mode;
        int frameSize = this.bufferSize;
        long sessionGeneration = this.generation;

        AudioRecord audioRecord = null;

        AcousticEchoCanceler acousticEchoCanceler = null;
        NoiseSuppressor noiseSuppressor = null;
        // Applies to the thread that calls a(), which then runs the whole blocking read loop.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        try {
            // CLEAR_VOICE uses VOICE_COMMUNICATION; every other mode records from MIC.
            int recordSource = micQualityMode == MicQualityMode.CLEAR_VOICE ? MediaRecorder.AudioSource.VOICE_COMMUNICATION : MediaRecorder.AudioSource.MIC;
            int recordSampleRate = 48000;
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            int recordFormat = AudioFormat.ENCODING_PCM_16BIT;

            int minBufferSize = AudioRecord.getMinBufferSize(recordSampleRate, channelConfig, recordFormat);
            // frameSize samples take frameSize*2 bytes, so this asks for room for two frames. For
            // example, frameSize 960 gives 3840 bytes, which is used whenever getMinBufferSize
            // reports less.
            int i = ((frameSize * 4));
            if (minBufferSize < i) {
                minBufferSize = i;
            }
            int recordBufferSize = minBufferSize;
            Object sourceResult;
            try {
                sourceResult = new AudioRecord(recordSource, recordSampleRate, channelConfig, recordFormat, recordBufferSize);
            } catch (Throwable e) {
                sourceResult = ResultKt.createFailure(e);
            }

            // A failure result counts as no recorder and falls through to the DEFAULT source. The
            // fallback constructor is not guarded, so its exception reaches the outer catch as a
            // start failure.
            AudioRecord candidate = (AudioRecord) (sourceResult instanceof Result.Failure ? null : sourceResult);
            if (candidate == null || candidate.getState() != AudioRecord.STATE_INITIALIZED) {
                // A recorder that exists but failed to initialize is released before the
                // replacement is created, so it does not keep holding the microphone.
                if (candidate != null) candidate.release();
                candidate = new AudioRecord(
                    MediaRecorder.AudioSource.DEFAULT,
                    recordSampleRate,
                    channelConfig,
                    recordFormat,
                    recordBufferSize
                );
            }
            // If the DEFAULT source also fails to initialize, it is released, and the thrown
            // exception is reported by the outer catch as a start failure.
            if (candidate.getState() != AudioRecord.STATE_INITIALIZED) {
                candidate.release();
                throw new IllegalStateException("无法初始化手机麦克风");
            }
            audioRecord = candidate;
            // 清晰人声模式才接入系统回声消除/降噪。
            if (micQualityMode == MicQualityMode.CLEAR_VOICE && AcousticEchoCanceler.isAvailable()) {
                Object effectResult;
                try {
                    // The effect is bound to this recorder's session id. A failure to create or
                    // enable it leaves the effect null, and recording continues without it.
                    AcousticEchoCanceler canceler = AcousticEchoCanceler.create(audioRecord.getAudioSessionId());
                    canceler.setEnabled(true);
                    effectResult = canceler;
                } catch (Throwable e) {
                    effectResult = ResultKt.createFailure(e);
                }

                acousticEchoCanceler = (AcousticEchoCanceler) (effectResult instanceof Result.Failure ? null : effectResult);
            }
            if (micQualityMode == MicQualityMode.CLEAR_VOICE && NoiseSuppressor.isAvailable()) {
                Object supportResult;
                try {
                    NoiseSuppressor suppressor = NoiseSuppressor.create(audioRecord.getAudioSessionId());
                    suppressor.setEnabled(true);
                    supportResult = suppressor;
                } catch (Throwable e) {
                    supportResult = ResultKt.createFailure(e);
                }

                // Same pattern as the echo canceller: a failure yields null, and the cleanup skips
                // null effects.
                noiseSuppressor = (NoiseSuppressor) (supportResult instanceof Result.Failure ? null : supportResult);
            }
            audioRecord.startRecording();
            short[] readBuffer = new short[frameSize];
            // One leading byte plus two bytes per sample; for example, frameSize 960 gives 1921
            // bytes. Byte 0 stays 1 for every frame because sample writes start at offset 1.
            byte[] payload = new byte[frameSize * 2 + 1];
            payload[0] = 1;
            // The meter statics are cleared before the first frame so that smoothing and peak hold
            // do not start from a previous session's values.
            ConnectionController.micLevel = 0f;
            ConnectionController.micPeak = 0f;
            ConnectionController.micClipCount = 0;
            // Highest level seen since the last meter refresh; it is reset to 0 after each
            // publish.
            float effectiveLevel = 0f;
            // A superseded generation or a cleared playingChime ends the loop at the next frame
            // boundary.
            while (ConnectionController.playingChime.get() && ConnectionController.micSessionId.get() == sessionGeneration) {
                int read = audioRecord.read(readBuffer, 0, frameSize, AudioRecord.READ_BLOCKING);
                // A negative read is an error code. The message goes into _state only if this task
                // is still current, and the loop ends either way, which leads into the cleanup.
                if (read < 0) {
                    if (ConnectionController.micSessionId.get() == sessionGeneration) {
                        e2.E_2 stateFlow = ConnectionController._state;
                        Object current;
                        // Retries until stateFlow.i returns true, rebuilding the copy from a
                        // freshly read value on each attempt.
                        while (!stateFlow.i(current = stateFlow.getValue(), AppState.copy(
                            (AppState) current, null, null, 0, null, null,
                            false, false, false, null,
                            "麦克风采集已中断（错误码 " + read + "），请重新开启",
                            false, null, false, false,
                            0f, 0f, 0f, null, null, false, 0f, 0f, 0f, null, false, null, null,
                            false, false, null, false, null, null, 0, -513, 3
                        ))) {
                        }
                    }
                    break;
                }
                if (read == 0) {
                    // A zero-sample read sends nothing. The short sleep keeps the loop from
                    // spinning before it checks the loop condition again.
                    Thread.sleep(5L);
                    continue;
                }
                double sum = 0.0;
                // Mute and gain are read once per frame, so a change takes effect at the next
                // frame.
                AppState uiState = (AppState) ConnectionController._state.getValue();
                boolean muted = uiState.micMuted;
                float gain = uiState.micGain;
                int writeOffset = 1;
                int sampleIndex = 0;
                while (sampleIndex < read) {
                    float scaled = 0.0f;
                    int sample = 0;
                    // When muted, every sample is written as zero and adds nothing to sum, so the
                    // frame is still sent, as silence.
                    if (!muted) sample = readBuffer[sampleIndex];
                    short pcm16 = (short) sample;
                    if (!muted) {
                        scaled = pcm16 / 32768.0f;
                        sum += scaled * scaled;
                    }
                    // Little-endian order: for example, sample -2 (0xFFFE) is written as 0xFE,
                    // then 0xFF.
                    payload[writeOffset++] = (byte) (pcm16 & 255);
                    payload[writeOffset++] = (byte) ((pcm16 >>> 8) & 255);
                    sampleIndex++;
                }
                RealWebSocket ws = ConnectionController.webSocket;
                // 发送队列超过 32KB 说明对端没有及时消费，继续排队只会增加延迟，因此直接丢弃当前帧。
                if (ws != null) {
                    long queued;
                    synchronized (ws) {
                        queued = ws.queueSize;
                    }
                    // A frame dropped here is still metered below.
                    if (queued < 32768L) {
                        // Only the filled part is sent: for example, a read of 480 samples sends 1
                        // + 480*2 = 961 bytes, even when the payload array is longer.
                        ws.enqueueMessage(2, okio.ByteString.of(payload, 0, read * 2 + 1));
                    }
                }
                float currentLevel = 0.0f;
                if (!muted) {
                    // The root mean square of the normalised samples, scaled by gain, is passed to
                    // a.a_2.t along with 0 and 1. For example, if every sample is 16384, then
                    // scaled is 0.5 and the RMS is 0.5, and with gain 1.5 the value is 0.75.
                    currentLevel = a.a_2.t((float) Math.sqrt(sum / read) * gain, 0.0f, 1.0f);
                }
                if (currentLevel > effectiveLevel) {
                    effectiveLevel = currentLevel;
                }
                // 电平每 32ms 才刷新一次界面，期间取最大值；用快上升/慢回落做视觉平滑。
                long nowMs = System.currentTimeMillis();
                // Uses the static lastStopMs as the time of the last refresh.
                if (nowMs - ConnectionController.lastStopMs >= 32L) {
                    ConnectionController.lastStopMs = nowMs;
                    if (muted) effectiveLevel = 0f;
                    // The d field of the result is used as the next level, and e as its dB text.
                    D1.g_2 meter = U1.a_2.H(effectiveLevel);

                    float nextLevel = ((Number) meter.d).floatValue();
                    String nextDb = (String) meter.e;
                    // 语音波形采用非线性平滑：起音快，衰减稍慢。
                    float previousLevel = ConnectionController.micLevel;
                    // For example, previous 0.2 and next 0.6 give 0.2 + 0.4*0.65 = 0.46. A lower
                    // next level ignores its own value and gives previous*0.78, so 0.46 drops to
                    // about 0.359.
                    float smoothedLevel = nextLevel > previousLevel ? (nextLevel - previousLevel) * 0.65f + previousLevel : previousLevel * 0.78f;
                    if (smoothedLevel < 0.008f) smoothedLevel = 0f;
                    ConnectionController.micLevel = smoothedLevel;

                    // 峰值保持 16 次刷新，之后每次回落 0.035，但不低于当前电平。
                    if (ConnectionController.micLevel >= ConnectionController.micPeak) {
                        ConnectionController.micPeak = ConnectionController.micLevel;
                        ConnectionController.micClipCount = 16;
                    } else if (ConnectionController.micClipCount > 0) {
                        ConnectionController.micClipCount = ConnectionController.micClipCount - 1;
                    } else {
                        // For example, with peak 0.5 and level 0.3 once the hold count reaches 0:
                        // max(0.3, 0.465) = 0.465.
                        ConnectionController.micPeak = Math.max(ConnectionController.micLevel, ConnectionController.micPeak - 0.035f);
                    }

                    float finalMicLevel = ConnectionController.micLevel;
                    float finalMicPeak = ConnectionController.micPeak;
                    // Below 0.01 the text becomes "-∞ dB" even when the meter produced a number,
                    // so near-silent levels read as silence.
                    String finalNextDb = finalMicLevel < 0.01f ? "-∞ dB" : nextDb;
                    e2.E_2 stateFlow = ConnectionController._state;
                    Object current;
                    while (!stateFlow.i(current = stateFlow.getValue(), AppState.copy(
                        (AppState) current, null, null, 0, null, null,
                        false, false, false, null, null,
                        false, null, false, false,
                        0f, finalMicLevel, finalMicPeak, finalNextDb, null, false, 0f, 0f, 0f, null, false, null, null, false, false, null, false, null, null, 0, -229377, 3
                    ))) {
                    }
                    effectiveLevel = 0f;
                }
            }
        } catch (Throwable e) {
            // This catches start failures and exceptions from the loop, including an interrupted
            // sleep. They are reported only for the current generation, so a superseded task stays
            // silent. A null message falls back to the fixed text.
            if (ConnectionController.micSessionId.get() == sessionGeneration) {
                String reason = e.getLocalizedMessage();
                if (reason == null) reason = "未知错误";
                e2.E_2 stateFlow = ConnectionController._state;
                Object current;
                while (!stateFlow.i(current = stateFlow.getValue(), AppState.copy(
                    (AppState) current, null, null, 0, null, null,
                    false, false, false, null,
                    "麦克风启动失败：" + reason,
                    false, null, false, false,
                    0f, 0f, 0f, null, null, false, 0f, 0f, 0f, null, false, null, null,
                    false, false, null, false, null, null, 0, -513, 3
                ))) {
                }
            }
        } finally {
            try {
                // Each release is guarded on its own, so a failure in one still lets the remaining
                // effects and the recorder be freed. The effects are released before the recorder
                // their session belongs to.
                if (acousticEchoCanceler != null) acousticEchoCanceler.release();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            try {
                if (noiseSuppressor != null) noiseSuppressor.release();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            // The recorder is stopped before it is released; both are skipped when setup failed
            // before it was assigned.
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
            if (audioRecord != null) {
                try {
                    audioRecord.release();
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
            // Only the current generation clears playingChime, the meter and the UI state, then
            // notifies phone status and the foreground service. A superseded task leaves all of
            // these to the session that replaced it.
            if (ConnectionController.micSessionId.get() == sessionGeneration) {
                ConnectionController.playingChime.set(false);
                ConnectionController.micLevel = 0f;
                ConnectionController.micPeak = 0f;
                ConnectionController.micClipCount = 0;
                e2.E_2 stateFlow = ConnectionController._state;
                Object current;
                while (!stateFlow.i(current = stateFlow.getValue(), AppState.copy(
                    (AppState) current, null, null, 0, null, null,
                    false, false, false, null, null,
                    false, null, false, false,
                    0f, 0f, 0f, "-∞ dB", null, false, 0f, 0f, 0f, null, false, null, null, false, false, null, false, null, null, 0, -233473, 3
                ))) {
                }
                ConnectionController.sendPhoneStatus(false);
                ConnectionController.updateForegroundService();
            }
        }
        return D1.m_2.a;
    }
}
