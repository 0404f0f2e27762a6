/*
 * Static helpers that open the app's screens: login, the main tabs, hardware signature checks,
 * help web pages and the QR-code add service. The logout path reads the `ActivityStack` singleton,
 * the session user and `AppConfig`. It then either only routes to login with quick add shown, or
 * first finishes every tracked activity and then routes to login. The main-tab helpers each build
 * an intent to `MainTabActivity`, sometimes with `FLAG_ACTIVITY_CLEAR_TOP` and a tab index extra.
 */
package com.hikvision.hikconnect.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.account.login.LoginActivity;
import com.hikvision.hikconnect.discovery.CommonWebActivity;
import com.hikvision.hikconnect.login.VerifyHardwareSignatresActivity;
import com.hikvision.hikconnect.main.CustomApplication;
import com.hikvision.hikconnect.main.MainTabActivity;
import com.hikvision.hikconnect.sdk.arouter.qrcode.QrCodeAddBizService;
import com.hikvision.hikconnect.sdk.pre.model.user.UserInfo;

import java.util.Map;

import unnamed.ActivityStack;
import unnamed.UserSession;
import unnamed.AppConfig;

/**
 * 管理Activity界面跳转，减少重复代码
 */
public class ActivityUtils {

    /**
     * 退出返回登录界面
     * @param currentActivity 需要认证的界面
     */
    public static void logoutAndGoToLogin(Activity currentActivity) {
        // Returns early when the login screen is already on top, so a second login screen is not
        // launched over it.
        if(ActivityStack.getInstance().getTopActivity().getClass() == LoginActivity.class) {
            return;
        }

        UserInfo userInfo = UserSession.getUserInfo();
        AppConfig appConfig = AppConfig.getInstance();
        // With no session user there is nothing to log out of, so nothing happens at all.
        if(userInfo == null) {
            return;
        }
        // `TextUtils.isEmpty` treats null and "" alike. With no cloud URL, only the login route is
        // opened and every tracked screen stays alive.
        if(TextUtils.isEmpty(appConfig.cloudUrl)) {
            goToLoginShowQuickAdd(currentActivity);
        } else {
            // 关闭所有已记录的界面
            ActivityStack activityStack = ActivityStack.getInstance();
            // Finishes each non-null tracked activity before the map is cleared. The base activity
            // is held outside the map, so it is finished on its own afterwards.
            for (Map.Entry<String, Activity> entry : activityStack.activityMap.entrySet()) {
                Activity activity = entry.getValue();
                if (activity != null) {
                    activity.finish();
                }
            }
            activityStack.activityMap.clear();
            if (activityStack.baseActivity != null) {
                activityStack.baseActivity.finish();
            }
            // The navigation uses `currentActivity` as its context before that activity is
            // finished. It is finished explicitly whether or not it was in the map.
            ARouter.getInstance().build("/account/login").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(currentActivity);
            currentActivity.finish();
        }
    }

    /**
     * (log出去) 返回登录界面
     *
     * @param context 当前上下文
     */
    public static void goToLogin(Context context) {
        // Delegates, so it gets the same extras and flag: quick add shown, no password auto-fill,
        // clear top.
        goToLoginShowQuickAdd(context);
    }

    /**
     * 退出返回登录界面: 显示快捷添加，不自动填充密码
     *
     * @param context 当前上下文
     */
    public static void goToLoginShowQuickAdd(Context context) {
        ARouter.getInstance().build("/account/login")
                .withBoolean("com.hikvision.hikconnect.EXTRA_SHOW_QUICK_ADD", true)
                .withBoolean("com.hikvision.hikconnect.EXTRA_AUTO_FILL_PASSWORD", false).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * 退出返回登录界面
     * @param currentActivity 当前界面
     * @param showQuickAdd 是否显示快捷添加
     */
    public static void goToLoginWithQuickAdd(Activity currentActivity, boolean showQuickAdd) {
        // Unlike `goToLoginShowQuickAdd`, this sets no flags and no auto-fill extra, so the login
        // screen's defaults apply.
        ARouter.getInstance().build("/account/login")
                .withBoolean("com.hikvision.hikconnect.EXTRA_SHOW_QUICK_ADD", showQuickAdd)
                .navigation(currentActivity);
    }

    /**
     * 打开验证设备签名界面
     * @param context 上下文
     */
    public static void openVerifySignatures(Context context) {
        // The context must be an Activity, because it is cast for the transition animation. Any
        // other context fails with `ClassCastException` after the screen has already been started.
        Intent intent = new Intent(context, VerifyHardwareSignatresActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fade_up, R.anim.alpha_fake_fade);
    }

    /**
     * 前往主页
     *
     * @param currentActivity 当前Activity对象
     */
    public static void goToMainTab(Activity currentActivity) {
        goToMainTabClearTop(currentActivity, false);
    }

    /**
     * 前往主页
     *
     * @param currentActivity 当前Activity对象
     * @param clearTop        是否清理目前任务
     */
    public static void goToMainTabClearTop(Activity currentActivity, boolean clearTop) {
        // Exceptions from building or starting the intent are only printed, so callers never see a
        // failure.
        try {
            Intent intent = new Intent(currentActivity, MainTabActivity.class);
            if (clearTop) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has the same behaviour as `goToMainTabClearTop` but takes any `Context` and has no
     * try/catch, so exceptions reach the caller.
     */
    public static void goToMainTabFromContext(Context context, boolean clearTop) {
        Intent intent = new Intent(context, MainTabActivity.class);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * 前往主页
     */
    public static void restartMainTab() {
        // The application context has no task of its own, so Android needs
        // `FLAG_ACTIVITY_NEW_TASK`. It is added next to `CLEAR_TOP` rather than replacing it.
        Context context = CustomApplication.getInstance();
        Intent intent = new Intent(context, MainTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CustomApplication.getInstance().startActivity(intent);
    }

    /**
     * 前往主页
     *
     * @param currentActivity 当前Activity对象
     */
    public static void goToHomeTab(Activity currentActivity) {
        try {
            Intent intent = new Intent(currentActivity, MainTabActivity.class);
            // The tab is sent as the enum's ordinal, so the value depends on the declaration order
            // of `MainMenu`.
            intent.putExtra("intent_tab_type", MainTabActivity.MainMenu.HOME.ordinal());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 前往更多页
     *
     * @param currentActivity 当前Activity对象
     */
    public static void goToMoreTab(Activity currentActivity) {
        try {
            Intent intent = new Intent(currentActivity, MainTabActivity.class);
            // Same as `goToHomeTab`, except it sends the ordinal of `MORE` instead of `HOME`.
            intent.putExtra("intent_tab_type", MainTabActivity.MainMenu.MORE.ordinal());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开直播密钥说明页面
     *
     * @param currentActivity 当前Activity对象
     */
    public static void openLiveViewKeyDesc(Activity currentActivity) {
        Intent intent = new Intent(currentActivity, CommonWebActivity.class);
        // The page URL is the configured base URL plus a fixed docs path and query. The go-back
        // extra is set to true for the web screen.
        intent.putExtra("com.hikvision.hikconnect.EXTRA_URL", AppConfig.getInstance().getBaseUrl() + "/views/terms/docs/index.html?page=liveViewKeyDesc");
        intent.putExtra("com.hikvision.hikconnect.EXTRA_WEBVIEW_GOBACK", true);
        currentActivity.startActivity(intent);
    }

    public static void openPortConfigureDesc(Activity currentActivity) {
        Intent intent = new Intent(currentActivity, CommonWebActivity.class);
        // Built the same way as the live-view key page, with only the docs path changed.
        intent.putExtra("com.hikvision.hikconnect.EXTRA_URL", AppConfig.getInstance().getBaseUrl() + "/views/terms/docs/basic/portConfigureDesc.html");
        intent.putExtra("com.hikvision.hikconnect.EXTRA_WEBVIEW_GOBACK", true);
        currentActivity.startActivity(intent);
    }

    /**
     * 打开二维码添加服务
     */
    public static void openQrCodeAddService() {
        // The service is looked up by its interface through ARouter, and then the QR add flow is
        // opened with empty strings and true.
        ARouter.getInstance().navigation(QrCodeAddBizService.class).openQrCodeAdd("", true ,"");
    }

}
