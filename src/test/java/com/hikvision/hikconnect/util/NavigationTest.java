/*
 * Robolectric tests of ActivityUtils' navigation calls made from a running MainTabActivity. next()
 * takes the intent just started and checks its target class and exact flags. It then builds that
 * screen from the intent and checks that it became ActivityStack's top. Other tests check the
 * help-page URLs built from the stored base URL and back handling on CommonWebActivity. They also
 * cover the three outcomes of logoutAndGoToLogin: doing nothing, opening login over the screens,
 * or finishing every screen first.
 */
package com.hikvision.hikconnect.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.account.login.LoginActivity;
import com.hikvision.hikconnect.discovery.CommonWebActivity;
import com.hikvision.hikconnect.login.VerifyHardwareSignatresActivity;
import com.hikvision.hikconnect.main.MainTabActivity;
import com.hikvision.hikconnect.main.MainTabActivity.MainMenu;
import com.hikvision.hikconnect.qrcode.QrCodeAddActivity;
import com.hikvision.hikconnect.sdk.pre.model.user.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import io.realm.Realm;
import unnamed.ActivityStack;
import unnamed.AppConfig;

/** ActivityUtils' jobs, called from a running screen: the screen they start opens. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static final String QUICK_ADD = "com.hikvision.hikconnect.EXTRA_SHOW_QUICK_ADD";
    private static final String AUTO_FILL = "com.hikvision.hikconnect.EXTRA_AUTO_FILL_PASSWORD";
    private static final int CLEAR_TOP = Intent.FLAG_ACTIVITY_CLEAR_TOP;

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity main;

    @Before
    public void openMain() {
        // The base URL is stored before MainTabActivity opens, and the help-page URLs checked
        // later start with it.
        app.getSharedPreferences(AppConfig.PREFS_NAME, 0).edit().putString(AppConfig.KEY_BASE_URL, "http://127.0.0.1:9").commit();
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    /** The next started screen, checked for its target and flags, opened as the host would open it. */
    private <T extends Activity> T next(Class<T> target, int flags) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        // Flags are compared exactly, so any extra flag a navigation call adds fails every test
        // going through next().
        assertEquals(flags, intent.getFlags());
        T opened = Robolectric.buildActivity(target, intent).setup().get();
        assertSame(opened, ActivityStack.getInstance().getTopActivity());
        return opened;
    }

    private static void saveAccount() {
        Realm.getDefaultInstance().a(new UserInfo());
    }

    @Test
    public void loginJobs() {
        ActivityUtils.goToLogin(main);
        Intent extras = next(LoginActivity.class, CLEAR_TOP).getIntent();
        // The defaults given to getBooleanExtra are the opposite of the expected values, so a
        // missing extra fails as well as a wrong one.
        assertTrue(extras.getBooleanExtra(QUICK_ADD, false));
        assertFalse(extras.getBooleanExtra(AUTO_FILL, true));
        ActivityUtils.goToLoginWithQuickAdd(main, false);
        extras = next(LoginActivity.class, 0).getIntent();
        assertFalse(extras.getBooleanExtra(QUICK_ADD, true));
        // goToLoginWithQuickAdd writes only the quick-add extra, with the value passed, and sets
        // no flags.
        assertFalse(extras.hasExtra(AUTO_FILL));
        ActivityUtils.goToLoginShowQuickAdd(app);
        // Called with the application instead of an activity, it adds NEW_TASK to CLEAR_TOP, as
        // Android needs to start an activity from a non-activity context.
        next(LoginActivity.class, CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void verifySignaturesOpensWithItsTransition() {
        ActivityUtils.openVerifySignatures(main);
        next(VerifyHardwareSignatresActivity.class, 0);
        // The transition is read from main because overridePendingTransition is recorded on the
        // activity that started the screen.
        assertEquals(R.anim.fade_up, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.alpha_fake_fade, shadowOf(main).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void mainTabJobs() {
        ActivityUtils.goToMainTab(main);
        // goToMainTab opens on HOME with no flags; restartMainTab, which takes no context, is the
        // one that adds NEW_TASK to CLEAR_TOP.
        assertEquals(MainMenu.HOME, next(MainTabActivity.class, 0).getCurrentTab());
        ActivityUtils.goToMainTabClearTop(main, true);
        next(MainTabActivity.class, CLEAR_TOP);
        ActivityUtils.goToMainTabFromContext(main, false);
        next(MainTabActivity.class, 0);
        ActivityUtils.restartMainTab();
        next(MainTabActivity.class, CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.goToMoreTab(main);
        // goToMoreTab and goToHomeTab both clear the top and choose the tab that getCurrentTab
        // reads back.
        assertEquals(MainMenu.MORE, next(MainTabActivity.class, CLEAR_TOP).getCurrentTab());
        ActivityUtils.goToHomeTab(main);
        assertEquals(MainMenu.HOME, next(MainTabActivity.class, CLEAR_TOP).getCurrentTab());
    }

    @Test
    public void helpPagesOpenInWebScreen() {
        ActivityUtils.openPortConfigureDesc(main);
        CommonWebActivity web = next(CommonWebActivity.class, 0);
        // Port-configure help is a fixed page path under the base URL, while live-view key help
        // goes through index.html with a page query parameter.
        assertEquals("http://127.0.0.1:9/views/terms/docs/basic/portConfigureDesc.html", page(web).getLastLoadedUrl());
        ActivityUtils.openLiveViewKeyDesc(main);
        web = next(CommonWebActivity.class, 0);
        assertEquals("http://127.0.0.1:9/views/terms/docs/index.html?page=liveViewKeyDesc", page(web).getLastLoadedUrl());
    }

    @Test
    public void webBackStepsThroughHistoryOnlyWithGoBack() {
        ActivityUtils.openLiveViewKeyDesc(main);
        CommonWebActivity web = next(CommonWebActivity.class, 0);
        followLink(web);
        // followLink leaves the loaded page plus one link in history, so the first back goes back
        // in the WebView and the second, with no history left, finishes the screen.
        web.onBackPressed();
        assertFalse(((WebView) web.findViewById(R.id.web_view)).canGoBack());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());

        // An intent with only the URL extra opens a screen whose back finishes at once despite the
        // same history, so stepping back depends on something else openLiveViewKeyDesc puts in its
        // intent.
        Intent plain = new Intent(main, CommonWebActivity.class).putExtra("com.hikvision.hikconnect.EXTRA_URL", "http://127.0.0.1:9/a");
        web = Robolectric.buildActivity(CommonWebActivity.class, plain).setup().get();
        followLink(web);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    private static ShadowWebView page(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.web_view));
    }

    /** The user follows a link from the loaded page. */
    private static void followLink(Activity web) {
        page(web).pushEntryToHistory(page(web).getLastLoadedUrl());
        page(web).pushEntryToHistory("http://127.0.0.1:9/next.html");
    }

    @Test
    public void qrCodeAddOpensThroughItsProvider() {
        // Called without a context, it starts QrCodeAddActivity with NEW_TASK alone, empty serial
        // and source extras, and scan set to true.
        ActivityUtils.openQrCodeAddService();
        Intent intent = next(QrCodeAddActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK).getIntent();
        assertEquals("", intent.getStringExtra(QrCodeAddActivity.EXTRA_DEVICE_SERIAL));
        assertTrue(intent.getBooleanExtra(QrCodeAddActivity.EXTRA_SCAN, false));
        assertEquals("", intent.getStringExtra(QrCodeAddActivity.EXTRA_FROM));
    }

    @Test
    public void logoutDoesNothingOverLoginOrWithoutAccount() {
        // With no saved account over main, and later with an account over LoginActivity itself,
        // logout starts nothing and finishes nothing.
        ActivityUtils.logoutAndGoToLogin(main);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(main.isFinishing());
        saveAccount();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityUtils.logoutAndGoToLogin(login);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutWithoutCloudUrlOpensLoginOverScreens() {
        saveAccount();
        // cloudUrl is left unset here, unlike in logoutFinishesEveryScreen, so login opens over
        // the screens with quick-add on and auto-fill off, and main is not finished.
        ActivityUtils.logoutAndGoToLogin(main);
        Intent extras = next(LoginActivity.class, CLEAR_TOP).getIntent();
        assertTrue(extras.getBooleanExtra(QUICK_ADD, false));
        assertFalse(extras.getBooleanExtra(AUTO_FILL, true));
        assertFalse(main.isFinishing());
    }

    @Test
    public void logoutFinishesEveryScreen() {
        saveAccount();
        // Setting cloudUrl sends logout down the path that finishes main, web and the current
        // screen before opening login.
        AppConfig.getInstance().cloudUrl = "https://cloud.invalid";
        Activity web = Robolectric.buildActivity(CommonWebActivity.class, new Intent().putExtra("com.hikvision.hikconnect.EXTRA_URL", "about:blank")).setup().get();
        Activity current = Robolectric.buildActivity(VerifyHardwareSignatresActivity.class).setup().get();
        ActivityStack stack = ActivityStack.getInstance();
        // main is the base and stays out of activityMap, so the map holds only the web and verify
        // screens.
        assertEquals(2, stack.activityMap.size());
        ActivityUtils.logoutAndGoToLogin(current);
        assertTrue(main.isFinishing() && web.isFinishing() && current.isFinishing());
        assertTrue(stack.activityMap.isEmpty());
        // On this path the login intent carries no quick-add extra at all.
        assertFalse(next(LoginActivity.class, CLEAR_TOP).getIntent().hasExtra(QUICK_ADD));
    }
}
