package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for play-core's ReviewManager (play-core 1.x is not served, and the review flow needs
 * the Play Store, which this host lacks): a request grants a ReviewInfo and a launch completes,
 * both successfully, unless a test has called failFlows() (the Play Store refusing). It counts
 * the requests, so that a test can see whether the app asked.
 */
public class ReviewManager {

    private static boolean requestFails;
    private static boolean launchFails;
    private static int requests;

    /** For tests: from now on requests and/or launches fail, or succeed again. */
    public static void failFlows(boolean request, boolean launch) {
        requestFails = request;
        launchFails = launch;
    }

    /** For tests: how many review flows have been requested. */
    public static int requests() {
        return requests;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        requests++;
        return new Task<>(!requestFails, requestFails ? null : new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(!launchFails, null);
    }
}
