/*
 * Shows the account screen: onResume fills the plan, latency and expiry views from AppSettings,
 * SessionInfo2 and AppUtils, and for VIP accounts registers a LatencyListener with the VpnManager
 * singleton and then asks it to refresh the ping. onPause clears that listener, so ping results
 * only arrive while the screen is in front. Code outside the class reaches latencyText and the
 * handler only through the static accessors.
 */
package com.norvetra.vpn.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.marsvpn.unlimit.security.R;

import tech.lorrivel.AppSettings;
import tech.lorrivel.AppUtils;
import tech.lorrivel.BaseActivity;
import tech.lorrivel.CloseClickListener;
import tech.lorrivel.LatencyListener;
import tech.lorrivel.EncodedConstants;
import tech.lorrivel.SessionInfo2;
import tech.lorrivel.VpnManager;

/**
 * Shows the plan, the latency and the expiry date for the current account; the latency is filled
 * in by a ping listener while the screen is visible.
 */
public class AccountActivity extends BaseActivity {
    private ImageView closeButton;
    /**
     * Bound to the main looper, so anything posted through getHandler runs on the UI thread that
     * owns the views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private TextView planText;
    private TextView latencyText;
    private TextView expiryText;

    // Accessors used by the listeners in tech.lorrivel
    public static TextView getLatencyText(AccountActivity activity) {
        return activity.latencyText;
    }

    public static Handler getHandler(AccountActivity activity) {
        return activity.handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a3);
        initViews();
        initListeners();
    }

    private void initViews() {
        closeButton = findViewById(R.id.dj);
        planText = findViewById(R.id.dr);
        latencyText = findViewById(R.id.du);
        expiryText = findViewById(R.id.dx);
    }

    private void initListeners() {
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only VIP accounts get a real plan, expiry and live ping; every other account gets fixed
        // texts.
        if (AppSettings.getInstance().isVipActive()) {
            // An empty or null plan leaves planText as it was; a plan equal to any of the four
            // constants gets string bu, and any other plan gets string cy.
            if (!TextUtils.isEmpty(SessionInfo2.plan)) {
                if (SessionInfo2.plan.equals(EncodedConstants.textValue072) || SessionInfo2.plan.equals(EncodedConstants.textValue074) || SessionInfo2.plan.equals(EncodedConstants.textValue075) || SessionInfo2.plan.equals(EncodedConstants.textValue076))
                    planText.setText(getString(R.string.bu));
                else
                    planText.setText(getString(R.string.cy));
            }
            expiryText.setText(AppUtils.getExpiryDate());
            // A fresh listener is registered on every resume before refreshPing is called, so that
            // refresh already has a receiver; onPause sets it back to null.
            VpnManager.getInstance().setPingListener(new LatencyListener(this));
            VpnManager.getInstance().refreshPing();
        } else {
            planText.setText(getString(R.string.bp));
            latencyText.setText("1");
            expiryText.setText("N/A");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        VpnManager.getInstance().setPingListener(null);
    }
}
