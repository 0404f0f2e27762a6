package com.hikvision.hikconnect.login;

import android.app.Activity;

/** The screen that verifies the device's hardware signatures. */
public class VerifyHardwareSignatresActivity extends Activity {
}
