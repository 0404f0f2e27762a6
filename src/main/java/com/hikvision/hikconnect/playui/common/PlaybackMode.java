/*
 * Where a recording is played back from; CloudPlaybackSource carries one of these.
 */
package com.hikvision.hikconnect.playui.common;

public enum PlaybackMode {
    PLAY_BACK_FROM_CLOUD
}
