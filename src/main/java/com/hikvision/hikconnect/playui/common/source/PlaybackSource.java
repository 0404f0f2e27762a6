package com.hikvision.hikconnect.playui.common.source;

/** A recording played back rather than the live picture. */
public class PlaybackSource extends PlaySource {
}
