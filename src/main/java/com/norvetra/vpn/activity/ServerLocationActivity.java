/*
 * Shows a list of server locations with a loading overlay and a spinner. onCreate builds the
 * views, the spinner drawable and the RecyclerView adapter, binds the listeners and creates the
 * billing helper. onResume fills the adapter from loadServerList, and when that list is empty it
 * shows the overlay and queues message 1 on the LocationHandler after one second. showLoading,
 * reachable through the static triggerLoading, sets the loading flag, shows the overlay, starts
 * the spinner and starts PingUtil.pingAll with a LocationLoadRunnable. The static accessors expose
 * the private overlay, adapter, spinner, handler, loading flag and billing helper to classes given
 * this activity.
 */
package com.norvetra.vpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvetra.vpn.MyApp;
import com.marsvpn.unlimit.security.R;

import java.util.ArrayList;
import java.util.Random;

import tech.lorrivel.ActivityCallback;
import tech.lorrivel.NodeInfo;
import tech.lorrivel.AppSettings;
import tech.lorrivel.AppUtils;
import tech.lorrivel.AuthHelper;
import tech.lorrivel.BaseActivity;
import tech.lorrivel.EncodedConstants;
import tech.lorrivel.LocationBackClickListener;
import tech.lorrivel.LocationCallback;
import tech.lorrivel.LocationHandler;
import tech.lorrivel.LocationLoadRunnable;
import tech.lorrivel.LocationRefreshClickListener;
import tech.lorrivel.LocationTouchListener;
import tech.lorrivel.LocationVipClickListener;
import tech.lorrivel.NodeManager;
import tech.lorrivel.PingUtil;
import tech.lorrivel.RotatingArcDrawable;
import tech.lorrivel.ServerLocationAdapter;

public class ServerLocationActivity extends BaseActivity {
    private ImageView backButton;
    private ImageView refreshButton;
    private ImageView spinnerView;
    private RelativeLayout vipLayout;
    private RelativeLayout loadingOverlay;
    private RecyclerView serverList;

    private RotatingArcDrawable spinnerDrawable;
    private LinearLayoutManager layoutManager;
    private ServerLocationAdapter serverAdapter;

    /**
     * Built with this activity when the object is constructed; onResume queues message 1 on it
     * when no servers are available yet.
     */
    private Handler handler = new LocationHandler(this);

    public ActivityCallback activityCallback = new LocationCallback(this);
    /**
     * Set true by showLoading, reset to false on every resume, and readable or writable from
     * outside through isLoading and setLoading.
     */
    private boolean loading;

    private AuthHelper billingHelper;

    public static  RelativeLayout getLoadingOverlay(ServerLocationActivity activity) {
        return activity.loadingOverlay;
    }
    /**
     * Returns the value it stored, so a caller can assign the flag and test it in one expression.
     */
    public static boolean setLoading(ServerLocationActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }
    public static ServerLocationAdapter getServerAdapter(ServerLocationActivity activity) {
        return activity.serverAdapter;
    }
    public static AuthHelper getBillingHelper(ServerLocationActivity activity) {
        return activity.billingHelper;
    }
    public static boolean isLoading(ServerLocationActivity activity) {
        return activity.loading;
    }
    public static RotatingArcDrawable getSpinnerDrawable(ServerLocationActivity activity) {
        return activity.spinnerDrawable;
    }
    /**
     * Static entry point to the private showLoading for code that holds this activity.
     */
    public static void triggerLoading(ServerLocationActivity activity) {
        activity.showLoading();
    }

    public static Handler getHandler(ServerLocationActivity activity) {
        return activity.handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a7);

        initViews();
        bindListeners();

        billingHelper = AuthHelper.create(this, null);
        MyApp.logEvent(EncodedConstants.textValue043);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.dj);
        refreshButton = findViewById(R.id.f1);
        spinnerView = findViewById(R.id.f4);

        // The spinner is drawn in the ImageView and gets a single color; its second dimension is
        // the first divided by 15 as a float, so a first value of 70 gives about 4.67.
        spinnerDrawable = new RotatingArcDrawable(this, spinnerView);
        spinnerDrawable.setSize(0);
        spinnerDrawable.setColors(new int[] {ContextCompat.getColor(this, R.color.ct)});
        spinnerDrawable.setDimensions(AppUtils.dpToPx(35.0F), (float) AppUtils.dpToPx(35.0F) / 15);
        spinnerDrawable.setAlpha(255);
        spinnerView.setImageDrawable(spinnerDrawable);

        vipLayout = findViewById(R.id.f5);

        loadingOverlay = findViewById(R.id.f3);
        serverList = findViewById(R.id.f2);
        // Vertical and not reversed, so the first server is shown at the top.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        serverList.setLayoutManager(layoutManager);
        // The adapter starts with no items; onResume supplies the list through setItems.
        serverAdapter = new ServerLocationAdapter(this, null);
        serverList.setAdapter(serverAdapter);
    }

    private void bindListeners() {
        loadingOverlay.setOnTouchListener(new LocationTouchListener(this));
        backButton.setOnClickListener(new LocationBackClickListener(this));
        refreshButton.setOnClickListener(new LocationRefreshClickListener(this));
        vipLayout.setOnClickListener(new LocationVipClickListener(this));
    }

    /**
     * The loading flag is set before notifyDataSetChanged, so the rows are redrawn while the flag
     * reads true; the ping run is started last.
     */
    private void showLoading() {
        loading = true;
        loadingOverlay.setVisibility(View.VISIBLE);
        spinnerDrawable.start();
        serverAdapter.notifyDataSetChanged();
        // The runnable is built with this activity, so it can reach the overlay, spinner, adapter
        // and flag through the static accessors.
        PingUtil.pingAll(new LocationLoadRunnable(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Cleared each time the screen resumes, so a load that was started before the screen was
        // left does not keep the flag set.
        loading = false;
        ArrayList<NodeInfo> list = loadServerList();
        // An empty list still goes to setItems below; the overlay and spinner stay up, and message
        // 1 reaches the handler 1000 ms later.
        if(list.size() == 0) {
            loadingOverlay.setVisibility(View.VISIBLE);
            spinnerDrawable.start();

            handler.sendEmptyMessageDelayed(1, 1000);
        }
        serverAdapter.setItems(list);
        serverAdapter.notifyDataSetChanged();

        // The VIP row is hidden for active VIP users and shown to everyone else, and this is
        // checked again on each resume.
        if(AppSettings.getInstance().isVipActive()) {
            vipLayout.setVisibility(View.GONE);
        } else {
            vipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the list from NodeManager.getServers, sets age 1 on some servers whose note matches a
     * fixed constant, and returns that same list.
     */
    public ArrayList<NodeInfo> loadServerList() {
        System.currentTimeMillis();
        ArrayList<NodeInfo> servers = NodeManager.getInstance().getServers();
        Random random = new Random();
        // nextInt(3) yields 0, 1 or 2, so the limit is 2, 3 or 4.
        int limit = random.nextInt(3) + 2;
        int count = 0;
        // flag up to "limit" randomly chosen servers whose note matches
        for(int i = 0; i < servers.size(); i++) {
            // getNote must not return null here, because equals is called on its result.
            if(servers.get(i).getNote().equals(EncodedConstants.textValue091)) {
                // Each matching server, in list order, has a one in three chance while the count
                // is below the limit; with ten matches and a limit of 3, only the first three
                // winners are flagged. Servers that already have age 1 are left unchanged.
                if(count < limit && random.nextInt(3) == 0) {
                    count++;
                    servers.get(i).setAge(1);
                }
            }
        }
        return servers;
    }
}
