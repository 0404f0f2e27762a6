/*
 * The states a player reports; LivePlayer opens its stream on LOADING and counts as ready on
 * PLAYING.
 */
package com.hikvision.hikconnect.playui.common;

public enum PlayStatus {
    STOP, LOADING, PLAYING, PAUSE, ENCRYPT, FAILURE
}
