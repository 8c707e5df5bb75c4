package s

import r0.A_2
import r0.C_2
import r0.j_2

/** Stand-in for Compose's ForEachGestureKt under the name the code calls: awaitEachGesture. */
object G0_2 {
    /** Runs [block] for each gesture, waiting after each until the pointer is up. */
    suspend fun d(scope: C_2, block: suspend A_2.() -> Unit) {
        val events = A_2(scope)
        while (true) {
            events.block()
            while (scope.pressed) events.b(j_2.Final)
        }
    }
}
