/*
 * Shows the upgrade screen with a close button and an upgrade button, each given a listener built
 * with this activity. onCreate binds them, creates the billing helper and logs an event.
 * onActivityResult hands request 8888 to the helper, and onDestroy releases it.
 */
package com.norvetra.vpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvetra.vpn.MyApp;
import com.marsvpn.unlimit.security.R;

import tech.lorrivel.ActivityCallback;
import tech.lorrivel.AuthHelper;
import tech.lorrivel.BaseActivity;
import tech.lorrivel.CloseButtonListener;
import tech.lorrivel.EncodedConstants;
import tech.lorrivel.PurchaseResultListener;
import tech.lorrivel.UpgradeButtonListener;

public class UpgradeToVipActivity extends BaseActivity {
    private ImageView closeButton;
    private RelativeLayout upgradeButton;

    /**
     * The purchase result listener is stored as this screen's public ActivityCallback and is built
     * with this activity.
     */
    public ActivityCallback activityCallback = new PurchaseResultListener(this);
    private AuthHelper billingHelper;

    /**
     * Static accessor that lets code holding this activity use the private billing helper; it is
     * null until onCreate has run.
     */
    public static AuthHelper getBillingHelper(UpgradeToVipActivity activity) {
        return activity.billingHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a9);

        initViews();
        bindListeners();

        billingHelper = AuthHelper.create(this, null);
        MyApp.logEvent(EncodedConstants.textValue056);
    }

    private void initViews() {
        closeButton = findViewById(R.id.f8);
        upgradeButton = findViewById(R.id.eo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release is called directly, so any exception it throws leaves onDestroy.
        billingHelper.release();
    }

    private void bindListeners() {
        upgradeButton.setOnClickListener(new UpgradeButtonListener(this));
        closeButton.setOnClickListener(new CloseButtonListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8888 is the request code handled by the billing helper
        if (requestCode != 8888 || !billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            // Request codes other than 8888, and results that the helper returns false for, go to
            // the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
