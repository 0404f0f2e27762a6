/*
 * Robolectric tests of app start and of ActivityStack. The launcher intent must open
 * MainTabActivity on the tab chosen by a system property. The stack must follow the base, extra
 * and top screens as they resume, pause and are destroyed.
 */
package com.hikvision.hikconnect.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityStack;

/**
 * The app's start under Robolectric: the host makes CustomApplication from the manifest and opens
 * the launcher screen, on the tab named by -Dtab (HOME or MORE), and prints what opened.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application from the manifest, so CustomApplication.getInstance
        // must already return that same object.
        assertSame(app, CustomApplication.getInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // An unknown tab name makes valueOf throw IllegalArgumentException; HOME is used only when
        // the property is absent.
        MainTabActivity.MainMenu tab = MainTabActivity.MainMenu.valueOf(System.getProperty("tab", "HOME"));
        // The tab is passed as its ordinal, so reordering MainMenu's constants changes which tab a
        // given number opens.
        launch.putExtra("intent_tab_type", tab.ordinal());
        Activity opened = Robolectric.buildActivity(MainTabActivity.class, launch).setup().get();
        assertEquals(launch.getComponent().getClassName(), opened.getClass().getName());
        assertSame(opened, ActivityStack.getInstance().getTopActivity());
        assertEquals(tab, ((MainTabActivity) opened).getCurrentTab());
        System.out.println("Opened " + opened.getClass().getSimpleName() + " (" + opened.getTitle() + ") on tab " + tab);
    }

    @Test
    public void activityStackFollowsTheScreens() {
        ActivityController<MainTabActivity> base = Robolectric.buildActivity(MainTabActivity.class).setup();
        ActivityController<MainTabActivity> next = Robolectric.buildActivity(MainTabActivity.class).setup();
        ActivityStack stack = ActivityStack.getInstance();
        // The first screen becomes baseActivity and stays out of activityMap, which holds only the
        // later screen, hence size 1.
        assertSame(base.get(), stack.baseActivity);
        assertEquals(1, stack.activityMap.size());
        assertTrue(stack.activityMap.containsValue(next.get()));
        assertSame(next.get(), stack.getTopActivity());

        // The top follows resume order, not creation order: after next pauses, resuming base puts
        // it back on top.
        next.pause();
        base.resume();
        assertSame(base.get(), stack.getTopActivity());

        // Destroying a non-base screen empties activityMap; destroying the base then clears
        // baseActivity and leaves no top.
        next.stop().destroy();
        assertTrue(stack.activityMap.isEmpty());
        base.pause().stop().destroy();
        assertNull(stack.baseActivity);
        assertNull(stack.getTopActivity());
    }
}
