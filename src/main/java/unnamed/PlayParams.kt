package unnamed

/** What a player is told of the camera it plays, by the code that creates it. */
class PlayParams(
    val deviceInfo: DeviceInfo?,
    val cameraInfo: CameraInfo,
    val deviceStatus: DeviceStatus?,
    val capability: Capability?,
    val isReady: Boolean
) {
    class DeviceInfo(val deviceSerial: String)

    class CameraInfo(val channelNo: Int)

    class DeviceStatus(val isOnline: Boolean)

    class Capability(val isEnable: Boolean)

    fun describe(): String = "${deviceInfo?.deviceSerial}/${cameraInfo.channelNo}"
}
