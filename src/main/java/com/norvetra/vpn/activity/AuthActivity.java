/*
 * Entry screen that either forwards accounts with auto-connect or an active VIP status straight to
 * MainActivity, or shows the login, skip, terms and privacy buttons with their listeners. The
 * AuthHelper created in onCreate receives results for request code 8888 and is released in
 * onDestroy, and listeners in tech.lorrivel reach it through getAuthHelper.
 */
package com.norvetra.vpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.norvetra.vpn.MyApp;
import com.marsvpn.unlimit.security.R;

import tech.lorrivel.ActivityCallback;
import tech.lorrivel.AppSettings;
import tech.lorrivel.AuthCallbackImpl;
import tech.lorrivel.AuthHelper;
import tech.lorrivel.BaseActivity;
import tech.lorrivel.EncodedConstants;
import tech.lorrivel.LoginClickListener;
import tech.lorrivel.PrivacyClickListener;
import tech.lorrivel.SkipClickListener;
import tech.lorrivel.TermsClickListener;

public class AuthActivity extends BaseActivity {
    private TextView loginButton;
    private TextView skipButton;
    private TextView termsButton;
    private TextView privacyButton;
    private AuthHelper authHelper;
    /**
     * Built when the activity is constructed, before onCreate, so it exists on both paths of
     * onCreate.
     */
    public ActivityCallback authCallback = new AuthCallbackImpl(this);

    // Accessor used by the listeners in tech.lorrivel
    public static AuthHelper getAuthHelper(AuthActivity activity) {
        return activity.authHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() takes this screen off the back stack, so Back from MainActivity does not return
        // here.
        if (AppSettings.getInstance().isAutoConnect() || AppSettings.getInstance().isVipActive()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // The helper, layout and listeners are set up only in this branch; on the redirect
            // path authHelper stays null.
            this.authHelper = AuthHelper.create(this, null);
            setContentView(R.layout.a4);
            initViews();
            initListeners();
            MyApp.logEvent(EncodedConstants.textValue029);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The catch absorbs the exception from a null authHelper on the redirect path as well as
        // anything release itself throws.
        try {
            this.authHelper.release();
        } catch (Throwable th) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for 8888 go to the helper first; super gets them only for other codes or when
        // handleActivityResult returns false.
        if (requestCode != 8888 || !this.authHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initViews() {
        this.loginButton = findViewById(R.id.e5);
        this.skipButton = findViewById(R.id.e4);
        this.termsButton = findViewById(R.id.e2);
        this.privacyButton = findViewById(R.id.e3);
    }

    private void initListeners() {
        loginButton.setOnClickListener(new LoginClickListener(this));
        skipButton.setOnClickListener(new SkipClickListener(this));
        termsButton.setOnClickListener(new TermsClickListener(this));
        privacyButton.setOnClickListener(new PrivacyClickListener(this));
    }
}
