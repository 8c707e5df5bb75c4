/*
 * Returns a suspending block that follows the pointer taken from X0_2.b. It reads events until
 * that pointer's matching change either ends, runs out of time, or moves farther than e().b().
 * Only when shouldConsumeDrag allows does it consume the moving change and every later pressed
 * change.
 */
package app.monitor

import u.X0_2

fun pendingResultWatcher(
    viewModel: Monitor,
): suspend r0.A_2.() -> Unit = watcher@{
    val flag = X0_2.b(this, true, r0.j_2.Initial)
    if (!r0.q_2.e(flag.i, 3) && !r0.q_2.e(flag.i, 4)) return@watcher

    val position = flag.c
    // The bounds size is packed as width in the high and height in the low 32 bits
    val inside = e0.c_2.d(position) >= 0f && e0.c_2.d(position) < (this.h.z shr 32).toInt() &&
        e0.c_2.e(position) >= 0f && e0.c_2.e(position) < (this.h.z and 0xffffffffL).toInt()
    // Outside the bounds, and unless interceptEarly is set, the waiting loop reads events with
    // Main instead of Initial.
    val pass = if (!viewModel.interceptEarly && !inside) r0.j_2.Main else r0.j_2.Initial

    var drag: r0.s_2?
    while (true) {
        val event = b(pass)
        val change = event.a.firstOrNull { !it.b() && r0.r_2.a(it.a, flag.a) && it.d }
        // The wait ends with no drag if there is no pressed matching change, or if at least
        // e().f() has passed since flag.b.
        if (change == null || change.b - flag.b >= e().f()) {
            drag = null
            break
        }
        if (e0.c_2.c(e0.c_2.g(change.c, flag.c)) > e().b()) {
            drag = change
            break
        }
    }

    if (drag == null || !viewModel.shouldConsumeDrag.a()) return@watcher
    drag.a()
    // Consume the pointer until it is released
    while (true) {
        val event = b(r0.j_2.Initial)
        val change = event.a.firstOrNull { !it.b() && r0.r_2.a(it.a, flag.a) && it.d } ?: return@watcher
        change.a()
    }
}
