package com.hikvision.hikconnect.sdk.alarm;

import java.io.Serializable;

/** An alarm message: its payload type code, the customer data it carries and its second picture. */
public class AlarmLogInfo implements Serializable {

    private String customerInfo;

    private String payloadType;

    private String relativePicUrl;

    public String getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public String getPayloadType() {
        return payloadType;
    }

    public void setPayloadType(String payloadType) {
        this.payloadType = payloadType;
    }

    public String getRelativePicUrl() {
        return relativePicUrl;
    }

    public void setRelativePicUrl(String relativePicUrl) {
        this.relativePicUrl = relativePicUrl;
    }
}
