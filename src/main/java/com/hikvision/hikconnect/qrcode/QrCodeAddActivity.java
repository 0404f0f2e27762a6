/*
 * Holds the intent extra keys that the add-by-QR-code screen is opened with;
 * QrCodeAddBizServiceImpl fills in the serial, the scan flag and the caller.
 */
package com.hikvision.hikconnect.qrcode;

import android.app.Activity;

/** The add-by-QR-code screen. */
public class QrCodeAddActivity extends Activity {

    public static final String EXTRA_DEVICE_SERIAL = "com.hikvision.hikconnect.EXTRA_DEVICE_SERIAL";
    public static final String EXTRA_SCAN = "com.hikvision.hikconnect.EXTRA_SCAN";
    public static final String EXTRA_FROM = "com.hikvision.hikconnect.EXTRA_FROM";
}
