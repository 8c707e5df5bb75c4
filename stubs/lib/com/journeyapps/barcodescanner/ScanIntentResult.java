package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for zxing-android-embedded's ScanIntentResult: the scanned text, null when cancelled. */
public final class ScanIntentResult {
    /**
     * Only the text: the library's also holds format and bytes.
     */
    private final String contents;

    public ScanIntentResult(String contents) {
        this.contents = contents;
    }

    public static ScanIntentResult parseActivityResult(int resultCode, Intent intent) {
        return new ScanIntentResult(resultCode == Activity.RESULT_OK && intent != null ? intent.getStringExtra("SCAN_RESULT") : null);
    }

    public String getContents() {
        return contents;
    }
}
