/*
 * A playback source that keeps the playback mode it was created with.
 */
package unnamed

import com.hikvision.hikconnect.playui.common.PlaybackMode
import com.hikvision.hikconnect.playui.common.source.PlaybackSource

class CloudPlaybackSource(val playbackMode: PlaybackMode) : PlaybackSource()
