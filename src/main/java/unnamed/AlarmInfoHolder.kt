/*
 * Holds one shared alarm record, a mode and an enabled flag for other code to read;
 * setModeAndEnable changes all three only while FeatureSwitch.isEnabled() returns true, and reset
 * restores null, mode 1 and false.
 */
package unnamed

import com.hikvision.hikconnect.sdk.alarm.AlarmLogInfoEx

object AlarmInfoHolder {

    private var alarmInfo: AlarmLogInfoEx? = null

    @JvmStatic
    var mode = 1
        private set

    @JvmStatic
    var isEnabled = false
        private set

    @JvmStatic
    val alarmInfoForTrans: AlarmLogInfoEx?
        get() = alarmInfo

    @JvmStatic
    fun setModeAndEnable(info: AlarmLogInfoEx?, mode: Int, enable: Boolean) {
        val enabled = FeatureSwitch.isEnabled()
        if (enabled) {
            this.alarmInfo = info
            this.mode = mode
            this.isEnabled = enable
        }
    }

    @JvmStatic
    fun reset() {
        this.alarmInfo = null
        this.mode = 1
        this.isEnabled = false
    }
}
