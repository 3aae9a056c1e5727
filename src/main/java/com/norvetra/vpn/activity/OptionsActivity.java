/*
 * Shows the options screen: onCreate inflates the layout, looks up the back button, the status
 * icon and six row layouts, and gives each one a click listener built with this activity. It also
 * creates a billing helper and logs one of two events depending on whether VIP is active. onResume
 * refreshes the status icon from the same VIP flag each time the screen comes back to the front.
 * Billing results reach the helper through onActivityResult, and the helper is released in
 * onDestroy.
 */
package com.norvetra.vpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvetra.vpn.MyApp;
import com.marsvpn.unlimit.security.R;

import tech.lorrivel.ActivityCallback;
import tech.lorrivel.AppSettings;
import tech.lorrivel.AuthHelper;
import tech.lorrivel.BaseActivity;
import tech.lorrivel.EncodedConstants;
import tech.lorrivel.OptionsActivityCallback;
import tech.lorrivel.OptionsBackClickListener;
import tech.lorrivel.OptionsRateClickListener;
import tech.lorrivel.OptionsServerClickListener;
import tech.lorrivel.OptionsSettingsClickListener;
import tech.lorrivel.OptionsShareClickListener;
import tech.lorrivel.OptionsStatusClickListener;
import tech.lorrivel.OptionsSupportClickListener;
import tech.lorrivel.OptionsUpgradeClickListener;

public class OptionsActivity extends BaseActivity {
    private ImageView backButton;
    private ImageView statusIcon;
    private RelativeLayout serverLayout;
    private RelativeLayout upgradeLayout;
    private RelativeLayout settingsLayout;
    private RelativeLayout supportLayout;
    private RelativeLayout shareLayout;
    private RelativeLayout rateLayout;

    /**
     * Callback object constructed with this activity and exposed as a public field.
     */
    public ActivityCallback activityCallback = new OptionsActivityCallback(this);

    private AuthHelper billingHelper;
    /**
     * Static accessor that gives code holding an OptionsActivity reference the private billing
     * helper; it returns null until onCreate assigns it.
     */
    public static AuthHelper getBillingHelper(OptionsActivity activity) {
        return activity.billingHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a6);

        initViews();
        bindListeners();

        // onDestroy and onActivityResult both dereference this helper, so it must be assigned here
        // before either of them runs.
        billingHelper = AuthHelper.create(this, null);
        if(AppSettings.getInstance().isVipActive()) {
            MyApp.logEvent(EncodedConstants.textValue052);
        } else {
            MyApp.logEvent(EncodedConstants.textValue051);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once in onCreate, so the icon follows a VIP change
        // made while another screen was in front.
        if(AppSettings.getInstance().isVipActive()) {
            statusIcon.setImageResource(R.drawable.he);
        } else {
            statusIcon.setImageResource(R.drawable.hk);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any Throwable from release, including a null helper, is caught and dropped, so teardown
        // continues.
        try
        {
            billingHelper.release();
        } catch (Throwable th) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8888 is the request code handled by the billing helper
        if (requestCode != 8888 || !billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            // Reached when the request code is not 8888 or the helper returns false; because of
            // short-circuit evaluation the helper only ever sees request 8888.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Must run before bindListeners, which dereferences every field assigned here.
     */
    private void initViews() {

        backButton = findViewById(R.id.dj);
        statusIcon = findViewById(R.id.es);
        serverLayout = findViewById(R.id.dp);
        upgradeLayout = findViewById(R.id.et);
        settingsLayout = findViewById(R.id.eu);
        supportLayout = findViewById(R.id.ev);
        shareLayout = findViewById(R.id.ex);
        rateLayout = findViewById(R.id.ez);
    }

    /**
     * Every listener receives this activity, so it can reach the billing helper through the static
     * getBillingHelper.
     */
    private void bindListeners() {
        backButton.setOnClickListener(new OptionsBackClickListener(this));
        statusIcon.setOnClickListener(new OptionsStatusClickListener(this));
        serverLayout.setOnClickListener(new OptionsServerClickListener(this));
        upgradeLayout.setOnClickListener(new OptionsUpgradeClickListener(this));
        settingsLayout.setOnClickListener(new OptionsSettingsClickListener(this));
        supportLayout.setOnClickListener(new OptionsSupportClickListener(this));

        shareLayout.setOnClickListener(new OptionsShareClickListener(this));

        rateLayout.setOnClickListener(new OptionsRateClickListener(this));
    }
}
