/*
 * Runs a hold-to-talk gesture over the platform SpeechRecognizer. On press it falls back, requests
 * RECORD_AUDIO or sets errorState when the connection, permission or availability check fails.
 * Otherwise it resets recognizerHolder and the shared state and starts listening. While the
 * pointer is pressed it tracks upward movement for cancelling. On release it either cancels the
 * recognizer or stops it and schedules a SpeechTimeoutTask.
 */
package app.voice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import u.X0_2

fun speechStartCoroutine(
    settings: AppState,
    cancelDistance: Float,
    fallback: R1.a_2<*>,
    context: Context,
    permissionRequester: c.e_2<String, *>,
    recognizerHolder: SpeechInputController,
    errorState: M.b0_2<String?>,
    partialText: M.b0_2<String>,
    isListening: M.b0_2<Boolean>,
    isCancelling: M.b0_2<Boolean>,
    handler: Handler,
): suspend r0.A_2.() -> Unit = gesture@{
    val sample0 = X0_2.c(this, 2)
    // A voice send that is already in progress makes the gesture return at once, leaving
    // errorState untouched.
    if (settings.isSendingVoiceType) return@gesture
    val startY = e0.c_2.e(sample0.c)
    errorState.value = null
    if (!settings.isConnectedOrReconnecting) {
        fallback.a()
    } else if (p0.c_2.l(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
        permissionRequester.a(Manifest.permission.RECORD_AUDIO)
    } else if (!SpeechRecognizer.isRecognitionAvailable(context)) {
        errorState.value = "\u5f53\u524d\u7cfb\u7edf\u672a\u542f\u7528\u8bed\u97f3\u8bc6\u522b\u670d\u52a1\uff08\u53ef\u70b9\u5de6\u4fa7\u952e\u76d8\u56fe\u6807\u6539\u7528\u624b\u673a\u8f93\u5165\u6cd5\u8bed\u97f3\u8f93\u5165\uff09"
    } else {
        // Any active microphone is stopped and the previous recognizer released before a new one
        // is created.
        if (ConnectionController.state.value.micActive) ConnectionController.INSTANCE.stopMicrophone()
        recognizerHolder.release()
        recognizerHolder.suppressResult = false
        recognizerHolder.listening = false
        recognizerHolder.lastText = ""
        recognizerHolder.startTime = System.currentTimeMillis()
        partialText.value = ""
        // Only this branch sets isListening true, and a failed start resets it, which decides
        // whether the tracking loop runs.
        isListening.value = true
        isCancelling.value = false

        val speech = SpeechRecognizer.createSpeechRecognizer(context)
        recognizerHolder.recognizer = speech
        speech.setRecognitionListener(VoiceInputListener(recognizerHolder, partialText, isListening, isCancelling, errorState))
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        }
        // A failed start is caught and reported in errorState, using the exception message or a
        // default text.
        runCatching { speech.startListening(intent) }
            .onFailure { error ->
                isListening.value = false
                isCancelling.value = false
                errorState.value = "\u65e0\u6cd5\u542f\u52a8\u7cfb\u7edf\u8bed\u97f3\u8bc6\u522b\uff1a${error.message ?: "\u8bf7\u91cd\u8bd5"}"
            }
    }

    if (!isListening.value) return@gesture
    var cancelled = false
    while (true) {
        val event = b(r0.j_2.Main)
        // Falls back to the last change when the original pointer id is missing; no change, or a
        // released one, ends tracking.
        val sample = event.a.firstOrNull { r0.r_2.a(it.a, sample0.a) } ?: event.a.lastOrNull()
        if (sample == null || !sample.d) break
        sample.a()
        // Moving up by more than cancelDistance marks the recording as cancelled
        cancelled = e0.c_2.e(sample.c) - startY < -cancelDistance
        // Recomputed on each move: with startY 500 and cancelDistance 100, y 390 gives -110 and
        // cancels, while y 450 gives -50 and does not.
        isCancelling.value = cancelled
    }
    // This is skipped when isListening was cleared during the gesture, which leaves the recognizer
    // untouched.
    if (isListening.value) {
        isListening.value = false
        isCancelling.value = false
        recognizerHolder.suppressResult = cancelled
        if (cancelled) {
            recognizerHolder.listening = false
            recognizerHolder.lastText = ""
            partialText.value = ""
            runCatching { recognizerHolder.recognizer?.cancel() }
        } else {
            recognizerHolder.listening = true
            runCatching { recognizerHolder.recognizer?.stopListening() }
            // Any earlier pending timeout is removed before a new SpeechTimeoutTask is posted 700
            // ms later.
            recognizerHolder.timeoutTask?.let { handler.removeCallbacks(it) }
            recognizerHolder.timeoutTask = SpeechTimeoutTask(0, recognizerHolder).also {
                handler.postDelayed(it, 700)
            }
        }
    }
}
