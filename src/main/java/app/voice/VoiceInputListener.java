/*
 * Turns Android speech-recognition callbacks into updates on a SpeechInputController and four
 * state objects; only onError, onPartialResults and onResults act, and the rest are empty.
 * Non-empty recognized text is trimmed and stored both as viewModel.lastText and in partialText.
 * Whenever viewModel.listening is true, an error or a final result delivers lastText instead of
 * reporting anything.
 */
package app.voice;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class VoiceInputListener implements RecognitionListener {
    public final SpeechInputController viewModel;
    public final M.b0_2 partialText;
    public final M.b0_2 listening;
    public final M.b0_2 recording;
    public final M.b0_2 errorMessage;

    public VoiceInputListener(SpeechInputController viewModel, M.b0_2 mutableState, M.b0_2 mutableState2, M.b0_2 mutableState3, M.b0_2 mutableState4) {
        this.viewModel = viewModel;
        this.partialText = mutableState;
        this.listening = mutableState2;
        this.recording = mutableState3;
        this.errorMessage = mutableState4;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {
        String str;
        SpeechInputController viewModel = this.viewModel;
        // While the controller is still listening, an error is handled like the end of input: the
        // last non-empty text is delivered, and no message or state change happens.
        if (viewModel.listening) {
            viewModel.deliverResult(viewModel.lastText);
            return;
        }
        // 5 is a client-side error, which is not reported to the user
        if (!viewModel.suppressResult && error != 5) {
            Boolean bool = Boolean.FALSE;
            listening.setValue(bool);
            recording.setValue(bool);
            // Codes 6 and 7 give the hold-and-retry message, code 9 the microphone-permission
            // message, and every other code the unavailable message. When suppressResult is true,
            // none of this runs and the states keep their values.
            if (error != 6 && error != 7) {
                if (error != 9) {
                    str = "语音识别暂不可用（可点左侧键盘图标改用手机输入法）";
                } else {
                    str = "需要麦克风权限才能按住说话";
                }
            } else {
                str = "未识别到语音，请按住重试";
            }
            errorMessage.setValue(str);
        }
    }

    @Override
    public final void onEvent(int eventType, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        String str = null;
        // A null bundle, a missing list or a null first entry all end as an empty string. That
        // changes nothing, so the previous partial text stays as it was.
        ArrayList<String> stringArrayList = bundle != null ? bundle.getStringArrayList("results_recognition") : null;
        if (stringArrayList != null) {
            String first = (String) E1.l_2.j0(stringArrayList);
            if (first != null) {
                str = StringsKt.trim(first).toString();
            }
        }
        if (str == null) {
            str = "";
        }
        if (str.length() > 0) {
            SpeechInputController viewModel = this.viewModel;
            viewModel.lastText = str;
            this.partialText.setValue(str);
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public final void onResults(Bundle bundle) {
        String str = null;
        ArrayList<String> stringArrayList = bundle != null ? bundle.getStringArrayList("results_recognition") : null;
        if (stringArrayList != null) {
            String first = (String) E1.l_2.j0(stringArrayList);
            if (first != null) {
                str = StringsKt.trim(first).toString();
            }
        }
        if (str == null) {
            str = "";
        }
        // A blank final result leaves lastText at the last partial. For example, a session with
        // the partial "hello" and an empty final result still delivers "hello".
        if (str.length() > 0) {
            SpeechInputController viewModel = this.viewModel;
            viewModel.lastText = str;
            this.partialText.setValue(str);
        }
        SpeechInputController viewModel2 = this.viewModel;
        if (viewModel2.listening) {
            viewModel2.deliverResult(viewModel2.lastText);
        }
    }

    @Override
    public final void onRmsChanged(float f) {
    }
}
