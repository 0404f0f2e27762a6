/*
 * Starts RebootService when the system reports boot completion, but only if the shared AppConfig
 * instance exists and its bootStartEnabled flag is set; every other broadcast action is ignored.
 */
package com.hikvision.hikconnect.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppConfig;
import unnamed.Logger;

public class AndroidpnReceiver
  extends BroadcastReceiver
{
  private static final String TAG = "AndroidpnReceiver";
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    AppConfig appConfig = AppConfig.getInstance();
    // getInstance can yield null here, so the receiver returns before reading the flag.
    if (appConfig == null)
    {
      Logger.w(TAG, "onReceive: appConfig == null ,return");
      return;
    }
    String action = intent.getAction();
    if (appConfig.bootStartEnabled && Intent.ACTION_BOOT_COMPLETED.equals(action))
    {
      Logger.i(TAG, "system boot complete action=" + action);
      context.startService(new Intent(context, RebootService.class));
    }
  }
}
