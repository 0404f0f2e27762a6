/*
 * Shows the main screen with two tabs and checks the one the launching intent asks for. onCreate
 * and onNewIntent both go through showTab, so an intent sent to the running screen switches tabs
 * the same way a fresh start does.
 */
package com.hikvision.hikconnect.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.util.GoogleReviewUtil;

public class MainTabActivity extends Activity {

    public enum MainMenu {
        HOME, MORE
    }

    private MainMenu currentTab = MainMenu.HOME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        showTab(getIntent());
        GoogleReviewUtil.requestReview(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newer intent rather than the first
        // one.
        setIntent(intent);
        showTab(intent);
    }

    public MainMenu getCurrentTab() {
        return currentTab;
    }

    /** The int extra intent_tab_type holds the tab's ordinal; HOME without it. */
    private void showTab(Intent intent) {
        // The extra is used as an index into values(): 0 gives HOME and 1 gives MORE, while any
        // other number throws ArrayIndexOutOfBoundsException.
        currentTab = MainMenu.values()[intent.getIntExtra("intent_tab_type", MainMenu.HOME.ordinal())];
        RadioGroup tabs = findViewById(R.id.tab_group);
        tabs.check(currentTab == MainMenu.HOME ? R.id.tab_home : R.id.tab_more);
    }
}
