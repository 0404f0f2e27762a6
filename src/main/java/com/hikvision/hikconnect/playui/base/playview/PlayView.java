/*
 * Combines a player's drawing surface and the source it plays in one FrameLayout, which can be
 * handed to a player as its PlayCallback. The constructor creates the TextureView and adds it as a
 * child, and neither field changes for the life of the view.
 */
package com.hikvision.hikconnect.playui.base.playview;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.hikvision.hikconnect.playui.common.source.PlaySource;

import unnamed.PlayCallback;

/** Shows a camera's picture: the TextureView a player draws into, and the source it plays. */
public class PlayView extends FrameLayout implements PlayCallback {

    private final TextureView playView;
    private final PlaySource playSource;

    public PlayView(Context context, PlaySource playSource) {
        super(context);
        this.playSource = playSource;
        playView = new TextureView(context);
        addView(playView);
    }

    public TextureView getPlayView() {
        return playView;
    }

    public PlaySource getPlaySource() {
        return playSource;
    }
}
