/*
 * The operations a player exposes: state and size queries, play and stop, listeners, and
 * components looked up by ComponentKey. Callers start and end playback through play and stop.
 * getHandler supplies the Handler that LivePlayer passes to Camera.open for its stream.
 */
package unnamed

import android.os.Handler
import com.hikvision.hikconnect.playui.base.playview.PlayView
import com.hikvision.hikconnect.playui.common.ComponentKey
import com.hikvision.hikconnect.playui.common.PlayStatus
import com.hikvision.hikconnect.playui.common.source.PlaySource
import java.util.Calendar

interface PlayerControl {

    val isPlaying: Boolean

    fun getStatus(): PlayStatus

    fun getCallback(): PlayCallback

    fun getPlaySource(): PlaySource

    fun getPlayParams(): PlayParams?

    fun isReady(): Boolean

    fun setSessionId(sessionId: String?)

    fun getVideoWidth(): Int

    fun getVideoHeight(): Int

    fun getErrorCode(): Int

    fun getStartTime(): Calendar?

    fun setPlayView(playView: PlayView)

    fun play(encryption: Boolean)

    fun stop(isAudioPlay: Boolean)

    fun addListener(listener: PlayListener)

    fun removeListener(listener: PlayListener)

    fun addComponent(component: PlayComponent)

    fun removeComponent(component: PlayComponent)

    /**
     * Returns the component registered under the key, typed as whatever T the caller asks for.
     */
    fun <T : PlayComponent> getComponent(key: ComponentKey): T?

    fun release()

    fun canRetry(): Boolean

    fun getHandler(): Handler
}
