/*
 * Adds the fields needed to fetch and check an alarm's picture and to reach its camera: the
 * picture URL, an encrypted flag, the device serial and a checksum. These are plain properties
 * with no checks. Because the parent is Serializable, the object can travel as an intent extra,
 * which is how MessageDetailActivity receives it.
 */
package com.hikvision.hikconnect.sdk.alarm;

/** An alarm message with its picture and the camera that sent it. */
public class AlarmLogInfoEx extends AlarmLogInfo {

    private String alarmPicUrl;

    /**
     * False until it is set.
     */
    private boolean encrypted;

    private String deviceSerial;

    private String checkSum;

    public String getAlarmPicUrl() {
        return alarmPicUrl;
    }

    public void setAlarmPicUrl(String alarmPicUrl) {
        this.alarmPicUrl = alarmPicUrl;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }
}
