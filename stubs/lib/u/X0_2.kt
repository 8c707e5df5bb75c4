package u

import r0.A_2
import r0.j_2
import r0.s_2

/** Stand-in for Compose's TapGestureDetectorKt under the name the code calls: awaitFirstDown. */
object X0_2 {
    /** awaitFirstDown(requireUnconsumed, pass): the first change that goes down. */
    suspend fun b(scope: A_2, requireUnconsumed: Boolean, pass: j_2): s_2 {
        while (true) {
            val down = scope.b(pass).a.firstOrNull { it.d && !it.previousPressed && !(requireUnconsumed && it.b()) }
            if (down != null) return down
        }
    }

    /** awaitFirstDown with its defaults (the mask is R8's). */
    suspend fun c(scope: A_2, mask: Int): s_2 = b(scope, false, j_2.Main)
}
