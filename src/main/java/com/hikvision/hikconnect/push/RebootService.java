/*
 * Runs on the IntentService worker thread after boot. If the network is reported available, it
 * calls LoginManager's remote() and logs whether AppConfig then reports a logged-in session. With
 * no network, or when remote() throws YSNetSDKException, it only logs and returns without
 * retrying.
 */
package com.hikvision.hikconnect.push;

import android.app.IntentService;
import android.content.Intent;

import com.hikvision.hikconnect.sdk.common.NetworkManager;
import com.hikvision.hikconnect.sdk.restful.exception.YSNetSDKException;

import unnamed.AppConfig;
import unnamed.LoginManager;
import unnamed.Logger;

public class RebootService
  extends IntentService
{
  private static final String LOGTAG = Logger.getTag(RebootService.class);
  
  public RebootService()
  {
    // IntentService uses this name for its worker thread.
    super("RebootService");
  }
  
  @Override
  protected void onHandleIntent(Intent intent)
  {
    AppConfig.getInstance();
    Logger.d(LOGTAG, "reboot start push");
    if (NetworkManager.getInstance().getNetworkState().available)
    {
      try
      {
        LoginManager.getInstance().remote();
        if (AppConfig.isLoggedIn())
        {
          Logger.d(LOGTAG, "reboot to start push login OK");
        }
        return;
      }
      catch (YSNetSDKException e)
      {
        Logger.d(LOGTAG, "login failed");
        e.printStackTrace();
        return;
      }
    }
  }
}
