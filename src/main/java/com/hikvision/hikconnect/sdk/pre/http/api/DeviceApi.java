package com.hikvision.hikconnect.sdk.pre.http.api;

import com.hikvision.hikconnect.sdk.pre.http.bean.device.TransmissionResp;
import com.hikvision.hikconnect.sdk.pre.http.core.ApiCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeviceApi {

    /** Relays an ISAPI request ("METHOD /path?query\r\n") to a device through the cloud. */
    @FormUrlEncoded
    @POST("v3/devices/isapi")
    ApiCall<TransmissionResp> isapi(@Field("deviceSerial") String deviceSerial, @Field("channelNo") int channelNo,
                                    @Field("data") String data);
}
