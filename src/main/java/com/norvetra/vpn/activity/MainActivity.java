package com.norvetra.vpn.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.vpn.core.LocalVpnService;
import com.marsvpn.unlimit.security.R;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tech.lorrivel.NodeInfo;
import tech.lorrivel.AppSettings;
import tech.lorrivel.AppUtils;
import tech.lorrivel.BannerAdCallback;
import tech.lorrivel.ConnectSpinnerListener;
import tech.lorrivel.BaseActivity;
import tech.lorrivel.CircleTransform;
import tech.lorrivel.ConnectClickListener;
import tech.lorrivel.DelayedHideListener;
import tech.lorrivel.EncodedConstants;
import com.squareup.picasso.Picasso;
import tech.lorrivel.InterstitialAdCallback;
import tech.lorrivel.MainCallback;
import tech.lorrivel.NodeCache;
import tech.lorrivel.NodeClickListener;
import tech.lorrivel.NodeManager;
import tech.lorrivel.OptionsClickListener;
import tech.lorrivel.RateDialog;
import tech.lorrivel.ConnectRetryTask;
import tech.lorrivel.RegionClickListener;
import tech.lorrivel.RotationUpdateListener;
import tech.lorrivel.SessionInfo2;
import tech.lorrivel.SettingsClickListener;
import tech.lorrivel.SlideUpdateListener;
import tech.lorrivel.StateChangeListener;
import tech.lorrivel.TrafficMonitor;
import tech.lorrivel.TrafficSamples;
import tech.lorrivel.UpgradeClickListener;
import tech.lorrivel.AdDelayTask;
import tech.lorrivel.NetworkUtils;
import tech.lorrivel.VpnManager;

public class MainActivity extends BaseActivity implements MainCallback {
    /**
     * Static, so one main-looper handler is shared by every instance and handed out by getHandler;
     * the connect retry and ad delay tasks are posted on it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ImageView menuIcon;
    private RelativeLayout connectButton;
    private ImageView ringIcon;
    private ImageView connectIcon;
    private ImageView bottomIcon;
    private TextView statusText;
    private TextView actionText;
    private ImageView flagIcon;
    private TextView countryText;
    private TextView hiddenCountryText;
    private TextView nodeLabel;
    private RelativeLayout accountContainer;
    private RelativeLayout loginLayout;
    private RelativeLayout bannerContainer;
    private RelativeLayout nodeInfoLayout;
    private TextView splitPrefixText;
    private TextView suffixText;
    private TextView nodeNameText;
    private ImageView hintIcon;
    private ImageView slideIcon;
    private RelativeLayout regionButton;
    /**
     * True only while connectToNode is polling for node info; it makes retries keep
     * connectStartTime, skips the repeated start log and blocks startConnectAnimation.
     */
    private boolean connecting;
    /**
     * Lets one updateConnectUi call through while the spinner still runs; cleared on use and
     * whenever a new spinner starts.
     */
    private boolean pendingRefresh = false;
    /**
     * Time of the first polling attempt, measured against the 20-second limit in connectToNode.
     */
    private long connectStartTime;
    ValueAnimator rotateAnimator;
    public MoPubView bannerAd;
    MoPubInterstitial interstitial;

    // Accessors used by the listeners and tasks in tech.lorrivel
    public static void runConnectToNode(MainActivity activity) {
        activity.connectToNode();
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    public static ImageView getHintIcon(MainActivity activity) {
        return activity.hintIcon;
    }

    public static boolean setPendingRefresh(MainActivity activity, boolean value) {
        activity.pendingRefresh = value;
        return value;
    }

    public static void runStopConnect(MainActivity activity) {
        activity.stopConnect();
    }

    public static ImageView getConnectIcon(MainActivity activity) {
        return activity.connectIcon;
    }

    public static void runUpdateConnectUi(MainActivity activity) {
        activity.updateConnectUi();
    }

    public static ImageView getSlideIcon(MainActivity activity) {
        return activity.slideIcon;
    }

    public static void runStartConnect(MainActivity activity) {
        activity.startConnect();
    }

    public static void runUpdateNodeInfo(MainActivity activity) {
        activity.updateNodeInfo();
    }

    public static boolean isAnimationRunning(MainActivity activity) {
        return activity.isAnimating();
    }

    public static void runStartConnectAnimation(MainActivity activity) {
        activity.startConnectAnimation();
    }

    public static void runStopAnimation(MainActivity activity) {
        activity.stopAnimation();
    }

    public static RelativeLayout getBannerContainer(MainActivity activity) {
        return activity.bannerContainer;
    }

    public static boolean isVpnReady(MainActivity activity) {
        return activity.isVpnPrepared();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a5);
        initViews();
        initListeners();
        LocalVpnService.F(this);
        VpnManager.getInstance().init();
        loadBanner("xxx");
        MyApp.logEvent(EncodedConstants.textValue035);
        if (AppSettings.getInstance().isVipActive()) {
            MyApp.logEvent(EncodedConstants.textValue037);
        } else {
            MyApp.logEvent(EncodedConstants.textValue036);
        }
        // The first run only marks itself; later runs request the interstitial.
        if (!AppSettings.getInstance().isNotFirstRun()) {
            AppSettings.getInstance().markNotFirstRun();
        } else {
            showInterstitial(EncodedConstants.textValue111, "xxx");
        }
    }

    private void initViews() {
        this.menuIcon = findViewById(R.id.e6);
        this.connectButton = findViewById(R.id.e7);
        this.ringIcon = findViewById(R.id.e8);
        this.connectIcon = findViewById(R.id.e9);
        this.bottomIcon = findViewById(R.id.e_);
        this.statusText = findViewById(R.id.ea);
        this.actionText = findViewById(R.id.eb);
        this.flagIcon = findViewById(R.id.ee);
        this.countryText = findViewById(R.id.eg);
        this.hiddenCountryText = findViewById(R.id.eh);
        this.nodeLabel = findViewById(R.id.em);
        this.accountContainer = findViewById(R.id.ep);
        this.loginLayout = findViewById(R.id.eo);
        this.bannerContainer = findViewById(R.id.en);
        this.nodeInfoLayout = findViewById(R.id.ei);
        this.splitPrefixText = findViewById(R.id.ej);
        this.suffixText = findViewById(R.id.ek);
        this.nodeNameText = findViewById(R.id.el);
        this.regionButton = findViewById(R.id.ed);
        this.hintIcon = findViewById(R.id.eq);
        this.slideIcon = findViewById(R.id.er);
    }

    private void initListeners() {
        this.loginLayout.setOnClickListener(new UpgradeClickListener(this));
        this.menuIcon.setOnClickListener(new OptionsClickListener(this));
        this.connectButton.setOnClickListener(new ConnectClickListener(this));
        this.hintIcon.setOnClickListener(new SettingsClickListener(this));
        this.nodeLabel.setOnClickListener(new NodeClickListener(this));
        this.regionButton.setOnClickListener(new RegionClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new StateChangeListener is registered on each resume and removed in onPause, so it is
        // attached only while the screen is in front.
        VpnManager.getInstance().setStateListener(new StateChangeListener(this));
        updateConnectUi();
        updateNodeInfo();
        refreshAccountView();
        // AdDelayTask runs 500 ms later only when AppSettings reports no ad shown yet and the
        // locale is not Arabic.
        if (!AppSettings.getInstance().isAdShown() && !isArabicLocale()) {
            mainHandler.postDelayed(new AdDelayTask(this), 500L);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        VpnManager.getInstance().setStateListener(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2333 is the code this class uses for VPN permission requests; on RESULT_OK the spinner
        // and connection start unless a poll is already running.
        if (requestCode == 2333) {
            if (resultCode == RESULT_OK && !this.connecting) {
                startConnectAnimation();
                startConnect();
            }
        } else if (resultCode == 2345) {
            String selectedCountry = data.getStringExtra(EncodedConstants.textValue099);
            // With LocalVpnService.G set, a reconnect happens only when the country differs from
            // the one shown; otherwise the country is shown and connecting starts at once or after
            // the permission dialog.
            if (LocalVpnService.G) {
                if (!this.countryText.getText().toString().equals(selectedCountry)) {
                    countryText.setText(selectedCountry);
                    startConnectAnimation();
                    startConnect();
                }
            } else {
                countryText.setText(selectedCountry);
                if (isVpnPrepared()) {
                    startConnectAnimation();
                    startConnect();
                } else {
                    Intent vpnIntent = LocalVpnService.prepare(this);
                    startActivityForResult(vpnIntent, 2333);
                }
            }
            updateNodeInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalVpnService.m(this);
        // Each destroy has its own try, so a failure in one still lets the other run; either ad
        // may be null, since VIP accounts create neither and the first run requests no
        // interstitial.
        try {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        } catch (Throwable th) {
        }
        try {
            if (interstitial != null) {
                interstitial.destroy();
            }
        } catch (Throwable th) {
        }
    }

    private void refreshAccountView() {
        boolean isVip = AppSettings.getInstance().isVipActive();
        // The container is emptied on every call so repeated resumes do not stack account views; a
        // VIP account with no session or plan leaves it visible but empty.
        accountContainer.removeAllViews();
        if (isVip) {
            loginLayout.setVisibility(View.GONE);
            accountContainer.setVisibility(View.VISIBLE);
            if (SessionInfo2.session == null || TextUtils.isEmpty(SessionInfo2.plan)) {
                return;
            }
            View accountView = View.inflate(this, R.layout.b3, null);
            TextView expiryText = accountView.findViewById(R.id.dx);
            expiryText.setText(AppUtils.getExpiryDate());
            accountContainer.addView(accountView, new RelativeLayout.LayoutParams(-1, -1));
        } else {
            loginLayout.setVisibility(View.VISIBLE);
            accountContainer.setVisibility(View.GONE);
        }
    }

    private boolean isVpnPrepared() {
        // A null intent from LocalVpnService.prepare is read as permission already granted.
        return LocalVpnService.prepare(this) == null;
    }

    /**
     * Returns true when no permission dialog is needed; otherwise it launches the dialog under
     * 2333 and returns false, and the RESULT_OK path in onActivityResult restarts the connect.
     */
    private boolean requestVpnPermission() {
        Intent vpnIntent = LocalVpnService.prepare(this);
        if (vpnIntent != null) {
            startActivityForResult(vpnIntent, 2333);
            return false;
        }
        return true;
    }

    private void updateConnectUi() {
        // While the spinner runs, redraws are skipped unless pendingRefresh was set through
        // setPendingRefresh.
        if (isAnimating() && !pendingRefresh) {
            return;
        }
        pendingRefresh = false;
        // With LocalVpnService.G set the screen gets ring fb, bottom hc and action text c1 in
        // color b7; otherwise ring gh, bottom ha and c0 in color c8.
        if (LocalVpnService.G) {
            connectIcon.setImageResource(R.drawable.gh);
            ringIcon.setImageResource(R.drawable.fb);
            bottomIcon.setImageResource(R.drawable.hc);
            statusText.setText(R.string.cu);
            actionText.setText(R.string.c1);
            actionText.setTextColor(ContextCompat.getColor(this, R.color.b7));
            return;
        }
        connectIcon.setImageResource(R.drawable.gh);
        ringIcon.setImageResource(R.drawable.gh);
        bottomIcon.setImageResource(R.drawable.ha);
        statusText.setText(R.string.cu);
        actionText.setText(R.string.c0);
        actionText.setTextColor(ContextCompat.getColor(this, R.color.c8));
    }

    /**
     * Used after failed attempts: ring fc, bottom hb and action text bo in color c8.
     */
    private void showDisconnectedUi() {
        connectIcon.setImageResource(R.drawable.gh);
        ringIcon.setImageResource(R.drawable.fc);
        bottomIcon.setImageResource(R.drawable.hb);
        statusText.setText(R.string.cu);
        actionText.setText(R.string.bo);
        actionText.setTextColor(ContextCompat.getColor(this, R.color.c8));
    }

    private void updateNodeInfo() {
        // Picks the node in this order: NodeManager's current node, NodeCache.selectedNode, then
        // NodeCache.vipNode or freeNode by VIP status; when that last choice is null the views
        // keep their old contents.
        NodeInfo currentNode = NodeManager.getInstance().getCurrentNode();
        if (currentNode != null) {
            showNodeInfo(currentNode);
        } else {
            if (NodeCache.selectedNode == null) {
                boolean isVip = AppSettings.getInstance().isVipActive();
                if (isVip) {
                    if (NodeCache.vipNode != null) {
                        showNodeInfo(NodeCache.vipNode);
                        return;
                    }
                    return;
                } else {
                    if (NodeCache.freeNode != null) {
                        showNodeInfo(NodeCache.freeNode);
                        return;
                    }
                    return;
                }
            }
            showNodeInfo(NodeCache.selectedNode);
        }
    }

    private void showNodeInfo(NodeInfo node) {
        String title = node.getPhone();
        String country = node.getEmail();
        String flagUrl = node.getName();
        countryText.setText(country);
        hiddenCountryText.setText(country);
        // The flag is loaded only for a non-empty URL, cropped to a circle and sized 30 dp square;
        // an empty URL leaves the previous image in place.
        if (!TextUtils.isEmpty(flagUrl)) {
            Picasso.with(this).load(flagUrl).transform(new CircleTransform()).resize(AppUtils.dpToPx(30.0f), AppUtils.dpToPx(30.0f)).into(flagIcon);
        }
        // A title such as "US-East" splits into prefix "US" and suffix "East", and nodeNameText
        // shows only "US"; for "a-b-c" the part "c" is dropped.
        if (title.contains("-")) {
            String[] parts = title.split("-");
            String prefix = parts[0];
            String suffix = parts[1];
            nodeInfoLayout.setVisibility(View.GONE);
            nodeNameText.setVisibility(View.VISIBLE);
            splitPrefixText.setText(prefix);
            suffixText.setText(suffix);
            nodeNameText.setText(prefix);
        } else {
            nodeInfoLayout.setVisibility(View.GONE);
            nodeNameText.setVisibility(View.VISIBLE);
            nodeNameText.setText(title);
        }
    }

    private void startConnectAnimation() {
        // No new spinner while connectToNode is polling, so retries do not restart it.
        if (this.connecting) {
            return;
        }
        pendingRefresh = false;
        // Ending any running animator first keeps a single spinner alive.
        stopAnimation();
        connectIcon.setImageResource(R.drawable.gr);
        statusText.setText(getString(R.string.bm));
        actionText.setText("");
        bottomIcon.setImageResource(R.drawable.ha);
        // Values run from 0 to 360 over 2000 ms, linear and repeated without end: one full cycle
        // every 2 seconds until stopAnimation calls end().
        rotateAnimator = ValueAnimator.ofFloat(0.0f, 360.0f).setDuration(2000L);
        rotateAnimator.addUpdateListener(new RotationUpdateListener(this));
        rotateAnimator.addListener(new ConnectSpinnerListener(this));
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.start();
        if (this.hintIcon.getVisibility() == View.VISIBLE) {
            this.hintIcon.setVisibility(View.GONE);
        }
    }

    private void stopAnimation() {
        if (isAnimating()) {
            // end() jumps the animator to its final value and notifies its end listeners,
            // including the ConnectSpinnerListener added at start.
            rotateAnimator.end();
        }
    }

    private boolean isAnimating() {
        return rotateAnimator != null && rotateAnimator.isRunning();
    }

    private void startConnect() {
        // Resets LocalVpnService.G and connecting, then connects straight away when prepare
        // returns null, or asks for permission under 2333.
        LocalVpnService.G = false;
        this.connecting = false;
        Intent vpnIntent = LocalVpnService.prepare(this);
        if (vpnIntent == null) {
            if (!this.connecting) {
                connectToNode();
            }
        } else {
            startActivityForResult(vpnIntent, 2333);
        }
    }

    private void stopConnect() {
        this.connecting = false;
        LocalVpnService.G = false;
        // Logs the average of the recorded samples before clearing them: samples 100, 200 and 300
        // sum to 600 and average 200, and integer division drops any remainder.
        if (TrafficSamples.samples.size() > 0) {
            long totalRate = 0L;
            for (int i = 0; i < TrafficSamples.samples.size(); i++) {
                totalRate += TrafficSamples.samples.get(i).longValue();
            }
            String avgSpeed = TrafficMonitor.formatSpeed(totalRate / TrafficSamples.samples.size());
            MyApp.logEventWithLabel(EncodedConstants.textValue061, avgSpeed);
        }
        TrafficSamples.samples.clear();
        this.connectIcon.setImageResource(R.drawable.gh);
        bottomIcon.setImageResource(R.drawable.ha);
        VpnManager.getInstance().disconnect();
    }

    private void connectToNode() {
        boolean needsSlide;
        // The start event is logged only on the first attempt, not on polling retries.
        if (!this.connecting) {
            MyApp.logEvent(EncodedConstants.textValue039);
        }
        if (!NetworkUtils.isNetworkConnected()) {
            MyApp.logEventWithLabel(EncodedConstants.textValue040, "0");
            stopAnimation();
            showDisconnectedUi();
            Map<String, Object> params = new HashMap<>();
            params.put("country", countryText.getText().toString());
            params.put("reason", "no_net");
            params.put("net_state", NetworkUtils.getNetworkState());
            params.put("is_have_gp", AppUtils.isStoreInstalled());
            MyApp.logEventWithParams(EncodedConstants.textValue045, params);
        } else if (!requestVpnPermission()) {
            Map<String, Object> params = new HashMap<>();
            params.put("country", countryText.getText().toString());
            params.put("reason", "no_prepare");
            params.put("net_state", NetworkUtils.getNetworkState());
            params.put("is_have_gp", AppUtils.isStoreInstalled());
            MyApp.logEventWithParams(EncodedConstants.textValue045, params);
        } else if (NodeCache.currentNode == null || TextUtils.isEmpty(NodeCache.currentNode.getEmail())) {
            ArrayList<NodeInfo> nodes = NodeManager.getInstance().getNodes();
            if (nodes == null || nodes.size() == 0) {
                VpnManager.getInstance().fetchNodes();
            }
            VpnManager.getInstance().selectCountry(countryText.getText() + "");
            // Only the first attempt stamps the start time, because connecting stays true across
            // retries.
            if (!this.connecting) {
                this.connectStartTime = System.currentTimeMillis();
            }
            // Retry every second until node info arrives, giving up after 20 seconds
            if (System.currentTimeMillis() - this.connectStartTime > 20000) {
                // With a first attempt at t=0 and retries near 1 s, 2 s and so on, the first retry
                // more than 20000 ms after the start lands here, ends the spinner and logs reason
                // no_node_info.
                this.connecting = false;
                MyApp.logEventWithLabel(EncodedConstants.textValue040, "1");
                stopAnimation();
                showDisconnectedUi();
                Map<String, Object> params = new HashMap<>();
                params.put("country", countryText.getText().toString());
                params.put("reason", "no_node_info");
                params.put("net_state", NetworkUtils.getNetworkState());
                params.put("is_have_gp", AppUtils.isStoreInstalled());
                MyApp.logEventWithParams(EncodedConstants.textValue045, params);
                return;
            }
            // Marks polling so the ConnectRetryTask retry keeps the original start time.
            this.connecting = true;
            mainHandler.postDelayed(new ConnectRetryTask(this), 1000L);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("country", countryText.getText().toString());
            params.put("net_state", NetworkUtils.getNetworkState());
            params.put("is_have_gp", AppUtils.isStoreInstalled());
            MyApp.logEventWithParams(EncodedConstants.textValue046, params);
            this.connecting = false;
            TrafficSamples.samples.clear();
            LocalVpnService.m = String.format("ss://%s:%s@%s:%s", NodeCache.currentNode.getName(), NodeCache.currentNode.getAddress(), NodeCache.currentNode.getEmail(), Integer.valueOf(NodeCache.currentNode.getPhone()));
            LocalVpnService.z = 0L;
            LocalVpnService.v = 0L;
            startService(new Intent(this, LocalVpnService.class));
            // Slide the icon in at most once every 30 minutes
            needsSlide = System.currentTimeMillis() - AppSettings.getInstance().getLastAdTime() > 1800000;
            if (needsSlide && !isArabicLocale()) {
                slideIcon.setVisibility(View.VISIBLE);
                // The time is recorded as the slide starts, so the next 30-minute window counts
                // from here.
                AppSettings.getInstance().recordLastAdTime();
                ValueAnimator slideAnimator = ValueAnimator.ofFloat(AppUtils.getScreenHeight(), AppUtils.getScreenHeight() - AppUtils.dpToPx(150.0f)).setDuration(800L);
                slideAnimator.addUpdateListener(new SlideUpdateListener(this));
                slideAnimator.addListener(new DelayedHideListener(this));
                slideAnimator.start();
            }
        }
    }

    @Override
    public void onEvent(String event, Boolean running) {
        // Events equal to textValue121 are ignored; any other event redraws the button and node
        // info.
        if (!event.equals(EncodedConstants.textValue121)) {
            updateConnectUi();
            updateNodeInfo();
            // When LocalVpnService.G is set the launch count grows by one, then the rating dialog
            // is shown or, when RateDialog.shouldShow is false, an interstitial tagged
            // textValue112 is requested; a failure while showing the dialog is swallowed.
            if (LocalVpnService.G) {
                AppSettings.getInstance().incrementLaunchCount();
                if (RateDialog.shouldShow()) {
                    try {
                        new RateDialog().show(getFragmentManager(), "");
                    } catch (Throwable th) {
                    }
                } else {
                    showInterstitial(EncodedConstants.textValue112, "xxx");
                }
            }
        }
    }

    @Override
    public void onEvent(String event) {
    }

    private void loadBanner(String unitId) {
        // VIP accounts never create a banner, so bannerAd stays null for them.
        if (!AppSettings.getInstance().isVipActive()) {
            bannerAd = new MoPubView(this);
            bannerAd.setAdUnitId(unitId);
            bannerAd.setBannerAdListener(new BannerAdCallback(this));
            MyApp.logEvent(EncodedConstants.textValue009 + EncodedConstants.textValue113 + EncodedConstants.textValue014);
            bannerAd.loadAd();
        }
    }

    /**
     * Public so callback classes can request an ad; each call destroys the previous interstitial
     * and replaces it.
     */
    public void showInterstitial(String tag, String unitId) {
        if (!AppSettings.getInstance().isVipActive()) {
            if (interstitial != null) {
                interstitial.destroy();
            }
            interstitial = new MoPubInterstitial(this, unitId);
            interstitial.setInterstitialAdListener(new InterstitialAdCallback(this, tag));
            MyApp.logEvent(EncodedConstants.textValue009 + tag + EncodedConstants.textValue019);
            interstitial.load();
        }
    }

    private boolean isArabicLocale() {
        System.currentTimeMillis();
        Configuration config = getResources().getConfiguration();
        String lang = config.locale.getLanguage();
        // Matches any language code starting with "ar" in any letter case; an empty code counts as
        // not Arabic.
        return !TextUtils.isEmpty(lang) && lang.toLowerCase().startsWith("ar");
    }
}
