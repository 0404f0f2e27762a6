package com.hikvision.hikconnect.sdk.pre.http.bean.device;

/** The cloud's answer to an ISAPI request relayed to a device. */
public class TransmissionResp {

    private int resultCode;

    private String data;

    public int getResultCode() {
        return resultCode;
    }

    public String getData() {
        return data;
    }
}
