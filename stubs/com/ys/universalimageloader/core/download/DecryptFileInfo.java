package com.ys.universalimageloader.core.download;

/** Stand-in for the fork's DecryptFileInfo: which camera's key decrypts a picture, and its check sum. */
public class DecryptFileInfo {

    private final String deviceSerial;

    private final String checkSum;

    public DecryptFileInfo(String deviceSerial, String checkSum) {
        this.deviceSerial = deviceSerial;
        this.checkSum = checkSum;
    }
}
