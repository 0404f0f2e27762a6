/*
 * Robolectric tests of the review request made when MainTabActivity opens. SettingsKeys.reviewTime
 * holds a first-seen time, and the first opening stores the current time without asking. An
 * opening with that time eight days old asks once and stores 0, while six days old neither asks
 * nor writes. After 0 nothing is asked again. A failed request or launch still counts as asked but
 * keeps the stored time.
 */
package com.hikvision.hikconnect.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.play.core.review.ReviewManager;
import com.hikvision.hikconnect.main.MainTabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SettingsKeys;

/** The review prompt, as MainTabActivity's openings ask for it. */
@RunWith(RobolectricTestRunner.class)
public class ReviewPromptTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    @After
    public void succeedAgain() {
        // failFlows is static and outlives each test, so it is reset here to stop one test's
        // failures reaching the next.
        ReviewManager.failFlows(false, false);
    }

    /** Opens the main screen; returns how many reviews it asked for. */
    private static int open() {
        int before = ReviewManager.requests();
        Robolectric.buildActivity(MainTabActivity.class).setup();
        // The main looper is idled so any request posted to it is counted before the difference is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        return ReviewManager.requests() - before;
    }

    @Test
    public void asksOnceAfterSevenDays() {
        long start = System.currentTimeMillis();
        assertEquals(0, open());
        long first = SettingsKeys.reviewTime.get();
        assertTrue(first >= start && first <= System.currentTimeMillis());
        SettingsKeys.reviewTime.set(first - 6 * DAY);
        assertEquals(0, open());
        assertEquals(first - 6 * DAY, SettingsKeys.reviewTime.get());
        SettingsKeys.reviewTime.set(first - 8 * DAY);
        assertEquals(1, open());
        assertEquals(0, SettingsKeys.reviewTime.get());
        assertEquals(0, open());
        assertEquals(0, SettingsKeys.reviewTime.get());
    }

    @Test
    public void failedRequestOrLaunchKeepsTheTime() {
        long seen = System.currentTimeMillis() - 8 * DAY;
        SettingsKeys.reviewTime.set(seen);
        ReviewManager.failFlows(true, false);
        assertEquals(1, open());
        assertEquals(seen, SettingsKeys.reviewTime.get());
        ReviewManager.failFlows(false, true);
        assertEquals(1, open());
        assertEquals(seen, SettingsKeys.reviewTime.get());
    }
}
