package com.hikvision.hikconnect.account.login;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The login screen, opened through the router. */
@Route(path = "/account/login")
public class LoginActivity extends Activity {
}
