/*
 * Each call gives a new manager and ignores the context, which play-core's factory uses to build
 * its manager.
 */
package com.google.android.play.core.review;

import android.content.Context;

/** Stand-in for play-core's ReviewManagerFactory. */
public final class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
