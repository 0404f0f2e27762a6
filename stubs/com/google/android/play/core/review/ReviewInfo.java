package com.google.android.play.core.review;

/** Stand-in for play-core's ReviewInfo: the granted review flow that a launch shows. */
public final class ReviewInfo {
}
