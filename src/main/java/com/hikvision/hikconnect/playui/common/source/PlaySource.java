package com.hikvision.hikconnect.playui.common.source;

/** What a play view plays: a plain source is a camera's live picture. */
public class PlaySource {
}
