package r0

import kotlin.coroutines.suspendCoroutine

/**
 * Stand-in for Compose's AwaitPointerEventScope under the name the code calls: [b] is
 * awaitPointerEvent, [e] the view configuration, [h] the pointer-input node (its `z` is the size).
 */
class A_2(@JvmField val h: C_2) {
    suspend fun b(pass: j_2): PointerEvent = suspendCoroutine { h.waiter = it }

    fun e(): Config = Config

    /** ViewConfiguration: [f] is the long-press timeout in ms, [b] the touch slop in px. */
    object Config {
        fun f(): Long = 500L

        fun b(): Float = 18f
    }
}
