package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.Intent;

/** Stand-in for zxing-android-embedded's ScanContract: input ScanOptions, result ScanIntentResult. */
public final class ScanContract {
    /**
     * Unlike the library class, extends no ActivityResultContract.
     */
    public Intent createIntent(Context context, ScanOptions input) {
        return input.createScanIntent(context);
    }

    public ScanIntentResult parseResult(int resultCode, Intent intent) {
        return ScanIntentResult.parseActivityResult(resultCode, intent);
    }
}
