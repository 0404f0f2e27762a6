/*
 * A router-registered service that turns a device serial, a scan flag and a caller name into an
 * intent for QrCodeAddActivity. init must run before openQrCodeAdd, because the intent is built
 * from and started through the context that init stores.
 */
package com.hikvision.hikconnect.qrcode;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hikvision.hikconnect.sdk.arouter.qrcode.QrCodeAddBizService;

/** Opens the add-by-QR-code screen from the application context given at init. */
@Route(path = "/qrcode/add_biz_service")
public class QrCodeAddBizServiceImpl implements QrCodeAddBizService {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void openQrCodeAdd(String deviceSerial, boolean scan, String from) {
        Intent intent = new Intent(context, QrCodeAddActivity.class);
        intent.putExtra(QrCodeAddActivity.EXTRA_DEVICE_SERIAL, deviceSerial);
        intent.putExtra(QrCodeAddActivity.EXTRA_SCAN, scan);
        intent.putExtra(QrCodeAddActivity.EXTRA_FROM, from);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
