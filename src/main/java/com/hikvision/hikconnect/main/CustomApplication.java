/*
 * Sets up the app's process-wide services when the Application is created, and keeps a static
 * handle to it. AppConfig.init runs first because AppConfig.getInstance() fails until it has run.
 */
package com.hikvision.hikconnect.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys.universalimageloader.core.ImageLoader;

import io.realm.Realm;

import unnamed.ActivityStack;
import unnamed.AppConfig;

public class CustomApplication extends Application {

    private static CustomApplication instance;

    public static CustomApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConfig.init(this);
        Realm.init(this);
        ImageLoader.getInstance().init(this);
        // A new ActivityStack replaces the previous one, so ActivityStack.getInstance() reports
        // this run's screens.
        registerActivityLifecycleCallbacks(ActivityStack.create());
        ARouter.init(this);
    }
}
