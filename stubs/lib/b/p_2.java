/*
 * Results reach launchers by request code; codes here count up from 1, where AndroidX picks random
 * ones.
 */
package b;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.journeyapps.barcodescanner.ScanContract;

import java.util.HashMap;
import java.util.Map;

import launchers.PermissionRequester;

/** Stand-in for AndroidX's ComponentActivity under the name the code calls: routes results to its launchers. */
public class p_2 extends Activity {
    private final Map<Integer, PermissionRequester> launchers = new HashMap<>();

    /** Registers a launcher; returns its request code. */
    public int register(PermissionRequester launcher) {
        int code = launchers.size() + 1;
        launchers.put(code, launcher);
        return code;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.deliver(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionRequester launcher = launchers.get(requestCode);
        // Only scan launchers get activity results here, unlike AndroidX, which parses them with
        // any launcher's contract.
        if (launcher != null && launcher.contract instanceof ScanContract) {
            launcher.deliver(((ScanContract) launcher.contract).parseResult(resultCode, data));
        }
    }
}
