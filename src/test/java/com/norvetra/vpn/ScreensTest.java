package com.norvetra.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.marsvpn.unlimit.security.R;
import com.norvetra.vpn.activity.AccountActivity;
import com.norvetra.vpn.activity.AuthActivity;
import com.norvetra.vpn.activity.FaqActivity;
import com.norvetra.vpn.activity.InitActivity;
import com.norvetra.vpn.activity.MainActivity;
import com.norvetra.vpn.activity.OptionsActivity;
import com.norvetra.vpn.activity.ServerLocationActivity;
import com.norvetra.vpn.activity.UpgradeToVipActivity;
import com.norvetra.vpn.vpn.core.LocalVpnService;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import backend.BackendServer;
import billing.BillingService;
import tech.lorrivel.AppSettings;
import tech.lorrivel.AppUtils;
import tech.lorrivel.NetworkErrorDialog;
import tech.lorrivel.NodeCache;
import tech.lorrivel.NodeManager;
import tech.lorrivel.SessionInfo2;
import tech.lorrivel.VpnManager;

/** The screens, through the activities as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Application app;

    /**
     * The app keeps its state in statics, which outlive each test's Application: each test starts
     * from none, with the backend up and VPN consent held.
     */
    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // Reset so each test's launches see MyApp as not yet initialized.
        MyApp.initialized = false;
        NodeCache.currentNode = null;
        SessionInfo2.session = null;
        LocalVpnService.G = false;
        // AppSettings keeps its object in a private static named instance; nulling it drops the
        // previous test's settings. Renaming that field breaks every test here.
        Field settings = AppSettings.class.getDeclaredField("instance");
        settings.setAccessible(true);
        settings.set(null, null);
        // A null prepare result means VPN consent is already held.
        ShadowVpnService.setPrepareResult(null);
    }

    /** Lets the background threads and the main looper's clock run until the condition holds, at most 5 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 20 ms and moves the paused main looper 100 ms, so 250 rounds cover 5 s
        // real and 25 s of looper time, letting delayed posts fire.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that the activity started, checking it is the expected one. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Consumes the recorded start; a null here, from no start at all, fails at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The VPN service the app started, run as Android would run it. */
    private ServiceController<LocalVpnService> startedVpn() throws InterruptedException {
        // Robolectric records a started service without running it, so one is built from the
        // recorded intent.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        return Robolectric.buildService(LocalVpnService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    /** The clickable part of the server list's row with this name. */
    private static View row(ServerLocationActivity list, String name) {
        ViewGroup rows = list.findViewById(R.id.f2);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.gv);
            if (label != null && label.getText().toString().equals(name)) {
                return rows.getChildAt(i).findViewById(R.id.dh);
            }
        }
        // Fails the test when no row carries the name.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void splashOpensAuthAndOfflineShowsTheNetworkDialog() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline; the saved one is restored below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        InitActivity offline = open(InitActivity.class);
        // The app adds its dialogs under the tag "".
        assertTrue(offline.getFragmentManager().findFragmentByTag("") instanceof NetworkErrorDialog);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Reset again so the second splash runs its startup anew.
        MyApp.initialized = false;
        // uptimeMillis follows the main looper's clock, which waitFor advances.
        long start = SystemClock.uptimeMillis();
        InitActivity splash = open(InitActivity.class);
        waitFor(splash::isFinishing);
        long took = SystemClock.uptimeMillis() - start;
        // The splash must take at least 2 s and less than 10 s of looper time.
        assertTrue(took >= 2000 && took < 10000);
        next(splash, AuthActivity.class);
    }

    @Test
    public void skipOpensMainAndLaterLaunchesGoStraightThere() {
        AuthActivity auth = open(AuthActivity.class);
        auth.findViewById(R.id.e4).performClick();
        assertTrue(auth.isFinishing());
        next(auth, MainActivity.class);
        // A fresh AuthActivity now starts MainActivity with no click.
        next(open(AuthActivity.class), MainActivity.class);
    }

    @Test
    public void declinedLoginShowsTheDeclineThenMain() throws Exception {
        AuthActivity auth = open(AuthActivity.class);
        auth.findViewById(R.id.e5).performClick();
        waitFor(() -> auth.getFragmentManager().findFragmentByTag("") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) auth.getFragmentManager().findFragmentByTag("")).getDialog();
        assertEquals(auth.getString(R.string.purchase_declined), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(auth::isFinishing);
        next(auth, MainActivity.class);
        assertFalse(AppSettings.getInstance().isVipActive());
    }

    @Test
    public void mainShowsTheNodeAdsHintAndRateDialogForNonVipAndTheAccountPanelForAPaidVip() throws Exception {
        MainActivity main = open(MainActivity.class);
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.en)).getChildCount() == 1);
        assertEquals("United States", text(main, R.id.eg));
        assertEquals("New York", text(main, R.id.el));
        assertEquals(View.VISIBLE, main.findViewById(R.id.eo).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ep).getVisibility());
        waitFor(() -> main.findViewById(R.id.eq).getVisibility() == View.VISIBLE);

        // Two more launches and a connected event bring up the RateDialog.
        AppSettings.getInstance().incrementLaunchCount();
        AppSettings.getInstance().incrementLaunchCount();
        LocalVpnService.G = true;
        // Called directly, as the service's callback would call it.
        main.onEvent("connected", true);
        waitFor(() -> main.getFragmentManager().findFragmentByTag("") instanceof tech.lorrivel.RateDialog);

        // A paid upgrade from the options screen: the account panel shows the expiry and leaves the connect button on screen.
        BillingService.setPaid(true);
        // Reset in finally, so later tests never see a paid state.
        try {
            open(OptionsActivity.class).findViewById(R.id.et).performClick();
            waitFor(() -> AppSettings.getInstance().isVipActive());
        } finally {
            BillingService.setPaid(false);
        }
        MainActivity vip = open(MainActivity.class);
        // Runs the posted layout work before the checks below.
        ShadowLooper.idleMainLooper();
        assertEquals(AppUtils.getExpiryDate(), text(vip, R.id.dx));
        // True only if some part of the view is on screen.
        assertTrue(vip.findViewById(R.id.e7).getGlobalVisibleRect(new Rect()));
        assertTrue(vip.findViewById(R.id.ep).getHeight() < vip.getWindow().getDecorView().getHeight());
    }

    @Test
    public void connectReachesTheConnectedUiAndDisconnectReturns() throws Exception {
        MainActivity main = open(MainActivity.class);
        assertEquals("United States", text(main, R.id.eg));
        // Without consent, the app asks for it; the user grants it.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        main.findViewById(R.id.e7).performClick();
        // The intent prepare returned is the one the activity starts.
        Intent consent = shadowOf(main).getNextStartedActivity();
        // Cleared before the result, so the connect that follows finds consent held.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, null);
        ServiceController<LocalVpnService> vpn = startedVpn();
        assertEquals("ss://aes-256-gcm:us-secret@localhost:8388", LocalVpnService.m);
        waitFor(() -> text(main, R.id.eb).equals(main.getString(R.string.c1)));

        // The second click on the same view disconnects.
        main.findViewById(R.id.e7).performClick();
        assertEquals(LocalVpnService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // stopService is only recorded, so the service is destroyed by hand.
        vpn.destroy();
        waitFor(() -> text(main, R.id.eb).equals(main.getString(R.string.c0)));
    }

    @Test
    public void aServerRowReturnsItsCountryToMain() throws Exception {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.ed).performClick();
        ServerLocationActivity list = next(main, ServerLocationActivity.class);
        row(list, "Frankfurt-1").performClick();
        assertTrue(list.isFinishing());
        // Hands the list's result back to main, as Android would.
        shadowOf(main).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("Germany", text(main, R.id.eg));
        // Choosing a row also starts the VPN.
        startedVpn();
        assertEquals("ss://aes-256-gcm:de-secret@localhost:8389", LocalVpnService.m);
    }

    @Test
    public void aLockedRowOpensTheUpgradeScreenForNonVip() throws Exception {
        // Fetched first: only the backend's list holds four servers, the locked row among them.
        VpnManager.getInstance().fetchNodes();
        waitFor(() -> NodeManager.getInstance().getServers().size() == 4);
        ServerLocationActivity list = open(ServerLocationActivity.class);
        row(list, "Tokyo-1").performClick();
        // A locked row keeps the list open.
        assertFalse(list.isFinishing());
        next(list, UpgradeToVipActivity.class);
    }

    @Test
    public void optionsOpenTheirScreens() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.e6).performClick();
        OptionsActivity options = next(main, OptionsActivity.class);
        // Paired by index with screens; keep both arrays the same length and order.
        int[] ids = {R.id.es, R.id.dp, R.id.ev};
        Class<?>[] screens = {AccountActivity.class, ServerLocationActivity.class, FaqActivity.class};
        for (int i = 0; i < ids.length; i++) {
            options.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
        }
        // Paired by index with actions.
        int[] external = {R.id.eu, R.id.ex, R.id.ez};
        String[] actions = {Settings.ACTION_VPN_SETTINGS, Intent.ACTION_CHOOSER, Intent.ACTION_VIEW};
        for (int i = 0; i < external.length; i++) {
            options.findViewById(external[i]).performClick();
            assertEquals(actions[i], shadowOf(options).getNextStartedActivity().getAction());
        }
        options.findViewById(R.id.dj).performClick();
        assertTrue(options.isFinishing());
    }

    @Test
    public void theAccountCountFollowsThePingListener() throws Exception {
        AppSettings.getInstance().setVipActive(true);
        VpnManager.getInstance().selectCountry("United States");
        // refreshPing returns early while currentNode is null, so a node is selected first.
        waitFor(() -> NodeCache.currentNode != null);
        AccountActivity account = open(AccountActivity.class);
        // Passes only on all digits, e.g. "42"; a leading minus sign fails the match.
        waitFor(() -> text(account, R.id.du).matches("\\d+"));
    }

    @Test
    public void theFaqOpensOneRowAtATime() {
        FaqActivity faq = open(FaqActivity.class);
        ViewGroup rows = faq.findViewById(R.id.dk);
        // One row per string in the array.
        assertEquals(faq.getResources().getStringArray(R.array.b).length, rows.getChildCount());
        rows.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.g3).getVisibility());
        // Opening the second row closes the first.
        rows.getChildAt(1).performClick();
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.g3).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.g3).getVisibility());
    }

    @Test
    public void theUpgradeScreensUnpaidPurchaseClosesIt() throws Exception {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.eo).performClick();
        UpgradeToVipActivity upgrade = next(main, UpgradeToVipActivity.class);
        // The same id serves both screens.
        upgrade.findViewById(R.id.eo).performClick();
        waitFor(upgrade::isFinishing);
        assertFalse(AppSettings.getInstance().isVipActive());
    }
}
