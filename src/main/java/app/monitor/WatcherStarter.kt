/*
 * Runs pendingResultWatcher for its Monitor on each invoked scope via G0_2.d.
 */
package app.monitor

import s.G0_2

class WatcherStarter(
    private val viewModel: Monitor,
) : suspend (r0.C_2) -> Unit {
    override suspend fun invoke(scope: r0.C_2) {
        G0_2.d(scope, pendingResultWatcher(viewModel))
    }
}
