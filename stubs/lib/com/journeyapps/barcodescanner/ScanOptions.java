package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.Intent;

/** Stand-in for zxing-android-embedded's ScanOptions: the options a QR scan needs, carried as scan-intent extras. */
public final class ScanOptions {
    public static final String QR_CODE = "QR_CODE";

    private final Intent intent = new Intent("com.google.zxing.client.android.SCAN");

    public ScanOptions setDesiredBarcodeFormats(String... formats) {
        intent.putExtra("SCAN_FORMATS", String.join(",", formats));
        return this;
    }

    public ScanOptions setPrompt(String prompt) {
        intent.putExtra("PROMPT_MESSAGE", prompt);
        return this;
    }

    public ScanOptions setBeepEnabled(boolean enabled) {
        intent.putExtra("BEEP_ENABLED", enabled);
        return this;
    }

    public ScanOptions setOrientationLocked(boolean locked) {
        intent.putExtra("SCAN_ORIENTATION_LOCKED", locked);
        return this;
    }

    /** The scan intent (action {@code com.google.zxing.client.android.SCAN}) with the options as extras. */
    public Intent createScanIntent(Context context) {
        return new Intent(intent);
    }
}
