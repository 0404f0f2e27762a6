/*
 * Drives one video playback session on a play view's TextureView surface and tracks its
 * PlayStatus. play() checks the play params and moves to LOADING, and stop() moves to STOP.
 * Everything else changes status through messages posted to a main-looper handler. dispatchMessage
 * turns each message code into a status change and PlayListener callbacks. Codes it does not know
 * are offered to the registered components, newest first. Subclasses do the real work in
 * onStatusChanged, onPlayStopped and onPlaySuccess. play() never throws on a bad state: it reports
 * errors later as message 105, with the error code in arg1.
 */
package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.TextureView
import com.hikvision.hikconnect.playui.base.playview.PlayView
import com.hikvision.hikconnect.playui.common.ComponentKey
import com.hikvision.hikconnect.playui.common.PlayStatus
import com.hikvision.hikconnect.playui.common.PlaybackMode
import com.hikvision.hikconnect.playui.common.source.PlaySource
import com.hikvision.hikconnect.playui.common.source.PlaybackSource
import java.lang.ref.WeakReference
import java.util.Calendar

 abstract class BasePlayer(playView: PlayView) : TextureView.SurfaceTextureListener, PlayerControl {

    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    private var sessionId: String? = null
    private var errorCode: Int = 0
    private var startTime: Calendar? = null
    private var lastStartTime: Calendar? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var encryptPlay: Boolean = false
    /**
     * Starts at STOP; isPlaying counts LOADING as well as PLAYING.
     */
    private var status: PlayStatus = PlayStatus.STOP

    override fun getStatus(): PlayStatus = status

    open fun isLocalMode(): Boolean {
        return AppConfig.getInstance().isLocal
    }

    /**
     * Swapped by setPlayView, which also moves the surface listener registration.
     */
    private var playView: PlayView = playView
    private val context: Context = AppConfig.getInstance().context

    /**
     * Built on the first getHandler() call, so a player that never posts a message creates no
     * Handler.
     */
    private val handlerLazy = lazy { PlayerHandler(this) }
    /**
     * Kept in insertion order; lookups scan from the end so the most recently added component
     * wins.
     */
    private val components = mutableListOf<PlayComponent>()
    private val listeners = mutableListOf<PlayListener>()

    override fun getCallback(): PlayCallback {
        // Throws ClassCastException if the current view does not implement PlayCallback.
        return playView as PlayCallback
    }

    override fun getPlaySource(): PlaySource {
        return playView.playSource
    }

    override fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    override fun getVideoWidth(): Int {
        return videoWidth
    }

    override fun getVideoHeight(): Int {
        return videoHeight
    }

    override fun getErrorCode(): Int {
        return errorCode
    }

    override fun getStartTime(): Calendar? {
        return startTime
    }

    /**
     * Reuses the existing Calendar and copies only the millis, so a Calendar already returned by
     * getStartTime sees the new time; null clears it.
     */
    protected open fun setStartTime(date: Calendar?) {
        if (date == null) {
            startTime = null
            return
        }
        val calendar = startTime ?: Calendar.getInstance().also { startTime = it }
        calendar.timeInMillis = date.timeInMillis
    }


    override fun setPlayView(playView: PlayView) {
        if (this.playView != playView) {
            // Detaching the old view first keeps its later surface callbacks from overwriting this
            // player's surface.
            this.playView.playView?.surfaceTextureListener = null
            this.playView = playView
            this.setSurfaceTexture(this.playView.playView?.surfaceTexture)
            this.playView.playView?.surfaceTextureListener = this
        }
    }

    open fun getSurfaceTexture(): SurfaceTexture? {
        return this.surfaceTexture
    }

    open fun setSurfaceTexture(surfaceTexture: SurfaceTexture?) {
        if (this.surfaceTexture != surfaceTexture) {
            this.surfaceTexture = surfaceTexture
            for (it in this.surfaceListeners) {
            }
        }
    }

    /**
     * Must be declared above the init block, because setSurfaceTexture reads this list during
     * construction.
     */
    private val surfaceListeners = mutableListOf<Any>()

    init {
        setSurfaceTexture(this.playView.playView?.surfaceTexture)
        this.playView.playView?.surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        setSurfaceTexture(surfaceTexture)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    /**
     * Returning true tells TextureView it may release the SurfaceTexture itself once this callback
     * returns.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        setSurfaceTexture(null)
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }



    override fun play(encryption: Boolean) {
        val deviceSerial = getPlayParams()?.deviceInfo?.deviceSerial
        val channelNo = getPlayParams()?.cameraInfo?.channelNo
        Logger.log(TAG, "[startPlay] device=$deviceSerial channelNo=$channelNo")
        // Repeat calls while loading or playing are ignored; from ENCRYPT, playback only proceeds
        // when called with encryption=true.
        if (status == PlayStatus.LOADING || status == PlayStatus.PLAYING || (!encryption && status == PlayStatus.ENCRYPT)) {
            return
        }

        // 设备信息和状态查询时报错
        if (getPlayParams() == null || getPlayParams()?.deviceInfo == null || getPlayParams()?.deviceStatus == null) {
            // Errors go through the handler as message 105 so they reach handleError and stop() on
            // the main thread, like player-reported errors.
            getHandler().obtainMessage(105, 0, 0).sendToTarget()
            return
        }

        // 设备能力集为空或不可用时报错
        val capability = getPlayParams()?.capability
        if (capability == null || !capability.isEnable) {
            getHandler().obtainMessage(
                105,
                1000002,
                0
            ).sendToTarget()
            return
        }
        val playSource = getPlaySource()

        // 是否为云回放
        val isCloudPlayback =
            playSource is CloudPlaybackSource && playSource.playbackMode == PlaybackMode.PLAY_BACK_FROM_CLOUD
        val playParams = getPlayParams()
        // Cloud playback may start even when the params report not ready.
        if (playParams != null && (playParams.isReady || isCloudPlayback)) {
            val deviceStatus = getPlayParams()?.deviceStatus
            val isDeviceOnline = deviceStatus != null && deviceStatus.isOnline
            // The online check applies only to live sources; any PlaybackSource skips it.
            if (!isDeviceOnline && !isCloudPlayback && getPlaySource() !is PlaybackSource) {
                //设备不在线。。。
                getHandler().obtainMessage(
                    105,
                    400042,
                    0
                ).sendToTarget()
                return
            }
            val lastStatus = status
            status = PlayStatus.LOADING
            encryptPlay = encryption
            // Resuming from PAUSE keeps the current start time and fires onResume; any other start
            // restores startTime from lastStartTime and fires onLoading.
            if (lastStatus == PlayStatus.PAUSE) {
                for (l in listeners) {
                    l.onResume()
                }
            } else {
                setStartTime(lastStartTime)
                for (l in listeners) {
                    l.onLoading()
                }
            }
            // Called after the listeners, with the status from before this call; the subclass
            // starts the actual stream here.
            onStatusChanged(lastStatus)
            return
        }
        // Reached when params exist but are not ready and the source is not cloud playback.
        getHandler().obtainMessage(
            105,
            102003,
            0
        ).sendToTarget()
    }

    abstract fun onStatusChanged(lastStatus: PlayStatus)

    override fun stop(isAudioPlay: Boolean) {
        if (status == PlayStatus.STOP) {
            return
        }
        val lastStatus = status
        // In ENCRYPT, a non-audio stop leaves the status at ENCRYPT so the decryption state
        // survives; listeners still get onStop.
        if (isAudioPlay || lastStatus != PlayStatus.ENCRYPT) {
            status = PlayStatus.STOP
        }
        for (l in listeners) {
            l.onStop()
        }
        // onPlayStopped runs only when a stream was actually active, never after an ENCRYPT state.
        if (lastStatus != PlayStatus.STOP && lastStatus != PlayStatus.ENCRYPT) {
            onPlayStopped()
        }
    }

    abstract fun onPlayStopped()

    /**
     * Status and listener handling use msg.what; the separate what argument only reaches
     * components. Codes 101, 102 and 103 step progress through 25, 50 and 75.
     */
    open fun dispatchMessage(
        what: Int,
        msg: Message
    ) {
        when (msg.what) {
            112 -> {
                status = PlayStatus.ENCRYPT
                for (l in listeners) {
                    l.onEncryptChanged(encryptPlay)
                }
            }
            113 -> {
                for (l in listeners) {
                    l.onEvent(msg.arg1)
                }
            }
            101 -> {
                status = PlayStatus.LOADING
                for (l in listeners) {
                    l.onLoading()
                    l.onProgress(25)
                }
            }
            102 -> {
                status = PlayStatus.LOADING
                for (l in listeners) {
                    l.onProgress(50)
                }
            }
            103 -> {
                // Progress 75 is reported only while isReady() is false.
                if (!isReady()) {
                    status = PlayStatus.LOADING
                    for (l in listeners) {
                        l.onProgress(75)
                    }
                }
            }
            // arg1 and arg2 carry the decoded frame size; for example, arg1=1920 and arg2=1080
            // make getVideoWidth() return 1920.
            104, 107 -> {
                status = PlayStatus.PLAYING
                videoWidth = msg.arg1
                videoHeight = msg.arg2
                onPlaySuccess()
                Logger.log(TAG, "play ok w=${videoWidth} h=$videoHeight")
                for (l in listeners) {
                    l.onPlaySuccessNotify()
                }
            }
            106 -> this.stop(false)
            // handleError sets FAILURE or ENCRYPT first; stop(false) then moves FAILURE to STOP,
            // but leaves ENCRYPT as is.
            105, 212 -> {
                handleError(msg)
                this.stop(false)
            }
            else -> {
                // The first component that returns true consumes the message, and older components
                // are not asked.
                for (i in components.indices.reversed()) {
                    if (components[i].handleMessage(what, msg)) {
                        break
                    }
                }
            }
        }
    }

    private fun handleError(msg: Message) {
        // These two codes switch to ENCRYPT instead of FAILURE, and errorCode keeps its previous
        // value.
        if (msg.arg1 == 330001 || msg.arg1 == 330002) {
            status = PlayStatus.ENCRYPT
            for (l in listeners) {
                l.onEncryptChanged(encryptPlay)
            }
        } else {
            status = PlayStatus.FAILURE
            // Code 380070 is reported and stored as 400043; every other code passes through
            // unchanged.
            if (msg.arg1 == 380070) {
                errorCode = 400043
                for (l in listeners) {
                    l.onError(400043)
                }
            } else {
                errorCode = msg.arg1
                for (l in listeners) {
                    l.onError(msg.arg1)
                }
            }
        }
    }

    override fun addListener(listener: PlayListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: PlayListener) {
        listeners.remove(listener)
    }

    override fun addComponent(component: PlayComponent) {
        // A component added under an existing key is bound to the previous holder of that key,
        // forming a chain that getComponent resolves to the newest.
        val last = findLastWithSameKey(component)
        if (last != null) {
            component.bindTo(last)
        }
        components.add(component)
    }

    override fun removeComponent(component: PlayComponent) {
        components.remove(component)
        // After removal, the newest remaining component with the same key gets bindTo called with
        // the removed component.
        val last = findLastWithSameKey(component)
        last?.bindTo(component)
    }

    private fun findLastWithSameKey(component: PlayComponent): PlayComponent? {
        for (i in components.indices.reversed()) {
            // Throws NullPointerException when either component has no info, unlike getComponent,
            // which skips such entries.
            if (components[i].info!!.key == component.info!!.key) {
                return components[i]
            }
        }
        return null
    }

    override fun <T : PlayComponent> getComponent(key: ComponentKey): T? {
        for (i in components.indices.reversed()) {
            if (components[i].info?.key == key) {
                // Unchecked cast: a wrong T fails only where the caller uses the result.
                return components[i] as T
            }
        }
        return null
    }

    override fun release() {
        stop(false)
        // Only the surface listener is detached; messages already queued on the handler are still
        // delivered.
        this.playView.playView?.surfaceTextureListener = null
    }

    override val isPlaying: Boolean
        get() {
            return getStatus() == PlayStatus.PLAYING || getStatus() == PlayStatus.LOADING
        }

    abstract fun onPlaySuccess()

    override fun canRetry(): Boolean {
        return false
    }

    override fun getHandler(): Handler {
        return handlerLazy.value
    }

    /**
     * The weak reference keeps queued messages from holding the player alive; once it is
     * collected, its messages are logged and dropped.
     */
    private class PlayerHandler(owner: BasePlayer) : Handler(Looper.getMainLooper()) {
        private val weakReference = WeakReference(owner)

        override fun handleMessage(msg: Message) {
            val owner = weakReference.get()
            Logger.log(
                TAG,
                "handleMessage " + msg.what + " " + owner?.getPlayParams()?.describe()
            )
            owner?.dispatchMessage(msg.what, msg)
        }
    }

    companion object {

        val TAG: String? = BasePlayer::class.simpleName
    }

}
