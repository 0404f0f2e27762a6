package unnamed

import com.hikvision.hikconnect.playui.base.playview.PlayView
import com.hikvision.hikconnect.playui.common.PlayStatus
import standin.camera.Camera
import java.util.Calendar

/**
 * Plays a camera's live stream into a PlayView. The code that creates it gives the camera's play
 * parameters.
 */
class LivePlayer(playView: PlayView, private val playParams: PlayParams?) : BasePlayer(playView) {

    private var stream: Camera.Stream? = null

    override fun getPlayParams(): PlayParams? = playParams

    /** Ready once the live picture shows. */
    override fun isReady(): Boolean = getStatus() == PlayStatus.PLAYING

    override fun onStatusChanged(lastStatus: PlayStatus) {
        if (getStatus() == PlayStatus.LOADING) {
            stream?.stop()
            stream = Camera.open(
                playParams!!.deviceInfo!!.deviceSerial,
                playParams.cameraInfo.channelNo,
                getSurfaceTexture(),
                getHandler()
            )
        }
    }

    override fun onPlayStopped() {
        stream?.stop()
        stream = null
    }

    /** The live picture starts now. */
    override fun onPlaySuccess() {
        setStartTime(Calendar.getInstance())
    }
}
