package com.hikvision.hikconnect.playui.common;

/** Names a kind of player component; a player finds its components by key. */
public final class ComponentKey {
}
