package com.hikvision.hikconnect.sdk.arouter.qrcode;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The router's service that opens the add-by-QR-code screen. */
public interface QrCodeAddBizService extends IProvider {

    void openQrCodeAdd(String deviceSerial, boolean scan, String from);
}
