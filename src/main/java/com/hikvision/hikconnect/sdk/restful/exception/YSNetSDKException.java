package com.hikvision.hikconnect.sdk.restful.exception;

/** A failed cloud request: the cloud's refusal code, or NETWORK_ERROR when it could not be reached. */
public class YSNetSDKException extends Exception {

    public static final int NETWORK_ERROR = 99991;

    private final int errorCode;

    public YSNetSDKException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public YSNetSDKException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
