package launchers;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.contract.ActivityResultContracts;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

/**
 * Stand-in for AndroidX's activity-result launcher: the one launcher class. It registers with the
 * activity, which hands the result back to {@link #deliver}.
 */
public final class PermissionRequester implements c.e_2<Object, Object>, activity.PermissionRequester {
    public final b.p_2 activity;
    public final Object contract;
    public final R1.c_2 onResult;
    public final int requestCode;

    public PermissionRequester(b.p_2 activity, Object contract, R1.c_2 onResult) {
        this.activity = activity;
        this.contract = contract;
        this.onResult = onResult;
        this.requestCode = activity.register(this);
    }

    /** Launch: a permission already held answers true at once (posted), as AndroidX does. */
    @Override
    public void a(Object input) {
        if (contract instanceof ActivityResultContracts.RequestPermission) {
            String permission = (String) input;
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                new Handler(Looper.getMainLooper()).post(() -> deliver(Boolean.TRUE));
            } else {
                activity.requestPermissions(new String[]{permission}, requestCode);
            }
        } else {
            activity.startActivityForResult(((ScanContract) contract).createIntent(activity, (ScanOptions) input), requestCode);
        }
    }

    @Override
    public void request(String permission) {
        a(permission);
    }

    public void deliver(Object result) {
        onResult.g(result);
    }
}
