/*
 * Holds the settings, state holders and callbacks of a voice gesture. On each invoke it passes
 * them unchanged to speechStartCoroutine and runs that block via G0_2.d.
 */
package app.voice

import android.content.Context
import android.os.Handler
import s.G0_2

class SpeechSessionCoroutine(
    private val settings: AppState,
    private val cancelDistance: Float,
    private val fallback: R1.a_2<*>,
    private val context: Context,
    private val permissionRequester: c.e_2<String, *>,
    private val recognizerHolder: SpeechInputController,
    private val errorState: M.b0_2<String?>,
    private val partialText: M.b0_2<String>,
    private val isListening: M.b0_2<Boolean>,
    private val isCancelling: M.b0_2<Boolean>,
    private val handler: Handler,
) : suspend (r0.C_2) -> Unit {
    /**
     * Each call builds a fresh block, but it shares the same holder, handler and state objects.
     */
    override suspend fun invoke(scope: r0.C_2) {
        G0_2.d(
            scope,
            speechStartCoroutine(settings, cancelDistance, fallback, context, permissionRequester, recognizerHolder, errorState, partialText, isListening, isCancelling, handler)
        )
    }
}
