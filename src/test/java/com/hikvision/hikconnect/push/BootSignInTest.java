/*
 * Robolectric tests of sign-in after boot. Each test points AppConfig's base URL at a freshly
 * started CloudServer and usually saves an account in Realm. It then delivers BOOT_COMPLETED so
 * the receiver starts RebootService, runs that service and checks AppConfig.isLoggedIn. Other
 * cases show that nothing starts when boot start is off or for another action. They also show that
 * no network or a refused login leaves the user logged out, with LoginManager.remote throwing the
 * refusal code or NETWORK_ERROR.
 */
package com.hikvision.hikconnect.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.hikvision.hikconnect.sdk.pre.model.user.UserInfo;
import com.hikvision.hikconnect.sdk.restful.exception.YSNetSDKException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import io.realm.Realm;
import standin.cloud.CloudServer;
import unnamed.AppConfig;
import unnamed.LoginManager;

/** After a reboot the host delivers BOOT_COMPLETED; the app signs in again through the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BootSignInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private CloudServer cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudServer.start();
        // commit writes synchronously, so the URL is stored before the test body runs.
        app.getSharedPreferences(AppConfig.PREFS_NAME, 0).edit().putString(AppConfig.KEY_BASE_URL, cloud.baseUrl()).commit();
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    private static void saveAccount(String password) {
        UserInfo userInfo = new UserInfo();
        userInfo.realmSet$loginaccount("user@example.com");
        userInfo.realmSet$password(password);
        Realm.getDefaultInstance().a(userInfo);
    }

    /** The host delivers the broadcast; returns the service it started, or null. */
    private Intent deliver(Intent broadcast) {
        app.sendBroadcast(broadcast);
        // Idling the main looper lets the receiver run before the started service is read;
        // getNextStartedService gives null when nothing started, which the negative test relies
        // on.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    private Intent boot() {
        Intent service = deliver(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The receiver must address RebootService explicitly by component.
        assertEquals(RebootService.class.getName(), service.getComponent().getClassName());
        return service;
    }

    private static void run(Intent service) {
        Robolectric.buildIntentService(RebootService.class, service).create().handleIntent().destroy();
    }

    @Test
    public void bootSignsInAgain() {
        saveAccount("secret");
        Intent service = boot();
        // Starting the service does not sign in; login happens only once run handles its intent.
        assertFalse(AppConfig.isLoggedIn());
        run(service);
        assertTrue(AppConfig.isLoggedIn());
    }

    @Test
    public void bootStartOffOrOtherActionStartsNothing() {
        // The switch is turned back on before the second check, so that case fails only for its
        // action.
        AppConfig.getInstance().bootStartEnabled = false;
        assertNull(deliver(new Intent(Intent.ACTION_BOOT_COMPLETED)));
        AppConfig.getInstance().bootStartEnabled = true;
        // The intent targets AndroidpnReceiver explicitly, so null means the receiver ignored
        // MY_PACKAGE_REPLACED rather than never getting it.
        assertNull(deliver(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setClass(app, AndroidpnReceiver.class)));
    }

    @Test
    public void noNetworkNoSignIn() {
        saveAccount("secret");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        run(boot());
        assertFalse(AppConfig.isLoggedIn());
    }

    @Test
    public void refusalLeavesLoggedOut() {
        // An empty password makes the server refuse; the service then logs login failed under its
        // RebootService tag.
        saveAccount("");
        run(boot());
        assertFalse(AppConfig.isLoggedIn());
        assertTrue(ShadowLog.getLogsForTag("RebootService").stream().anyMatch(l -> l.msg.equals("login failed")));
    }

    @Test
    public void remoteFailuresCarryTheirCode() throws YSNetSDKException {
        // With no account saved yet, remote returns without throwing and the user stays logged
        // out.
        LoginManager.getInstance().remote();
        assertFalse(AppConfig.isLoggedIn());
        saveAccount("");
        assertEquals(CloudServer.LOGIN_REFUSED, codeOfRemote());
        cloud.stop();
        // With the server stopped, the same call fails with NETWORK_ERROR instead of the refusal
        // code.
        assertEquals(YSNetSDKException.NETWORK_ERROR, codeOfRemote());
    }

    private static int codeOfRemote() {
        try {
            LoginManager.getInstance().remote();
        } catch (YSNetSDKException e) {
            return e.getErrorCode();
        }
        // Reached only if remote returned normally; fail always throws, and the return just
        // satisfies Java.
        fail("signed in");
        return 0;
    }
}
