/*
 * Loads one web page into a WebView from the URL extra of the launching intent and decides what
 * the back key does. onCreate must run before onBackPressed, because onBackPressed uses the
 * webView that onCreate sets.
 */
package com.hikvision.hikconnect.discovery;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.hikvision.hikconnect.R;

/** Shows the page of EXTRA_URL; with EXTRA_WEBVIEW_GOBACK, back first goes back through its history. */
public class CommonWebActivity extends Activity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("com.hikvision.hikconnect.EXTRA_URL"));
    }

    @Override
    public void onBackPressed() {
        // Both tests must pass: without the extra, or with no earlier page in the history, back
        // closes the screen as usual.
        if (getIntent().getBooleanExtra("com.hikvision.hikconnect.EXTRA_WEBVIEW_GOBACK", false) && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
