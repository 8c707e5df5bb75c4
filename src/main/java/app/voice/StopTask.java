/*
 * Action holding a camera permission requester and a kind code; every kind, including unknown
 * ones, calls Controls.launchQrScan with that requester, so the outcome is the same for each kind.
 */
package app.voice;

import activity.PermissionRequester;
import core.Unit;
import functions.ActionTask;

public final class StopTask implements ActionTask {
    public final int kind;
    public final PermissionRequester $requestCamera;

    public StopTask(PermissionRequester permissionRequester, int kind) {
        this.kind = kind;
        this.$requestCamera = permissionRequester;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                Controls.launchQrScan(this.$requestCamera);
                return Unit.INSTANCE;
            case 1:
                Controls.launchQrScan(this.$requestCamera);
                return Unit.INSTANCE;
            default:
                Controls.launchQrScan(this.$requestCamera);
                return Unit.INSTANCE;
        }
    }
}
