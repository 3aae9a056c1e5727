package com.norvetra.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.norvetra.vpn.vpn.core.LocalVpnService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import backend.BackendServer;
import tech.lorrivel.NodeInfo;
import tech.lorrivel.AuthHelper;
import tech.lorrivel.AuthState;
import tech.lorrivel.MainCallback;
import tech.lorrivel.NodeCache;
import tech.lorrivel.NodeManager;
import tech.lorrivel.VpnManager;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    private boolean done;

    /**
     * The app's statics outlive each test, so the backend is started and currentNode cleared every
     * time.
     */
    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        NodeCache.currentNode = null;
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms bound the wait at 5 s of real time.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Sleeping lets the worker progress; idling runs what it posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the wait ran out.
        assertTrue(condition.getAsBoolean());
    }

    private static List<String> countries() {
        List<String> countries = new ArrayList<>();
        // The country names are held in getEmail().
        for (NodeInfo node : NodeManager.getInstance().getNodes()) {
            countries.add(node.getEmail());
        }
        return countries;
    }

    private void loadAndFetch() throws InterruptedException {
        done = false;
        // Set before both calls, so a quick completion is not missed.
        VpnManager.getInstance().setDoneListener(() -> done = true);
        VpnManager.getInstance().load();
        VpnManager.getInstance().fetchNodes();
        await(() -> done);
    }

    @Test
    public void appStartsWithBundledNodesThenFetchReplacesThem() throws Exception {
        // Before any fetch, the bundled list holds two countries.
        assertEquals(List.of("United States", "Germany"), countries());
        assertEquals("United States", NodeCache.freeNode.getEmail());

        loadAndFetch();

        // The fetch replaces the list with the backend's four.
        assertEquals(List.of("United States", "Germany", "Japan", "Singapore"), countries());
        assertEquals("Japan", NodeCache.vipNode.getEmail());
    }

    @Test
    public void selectCountryKeepsTheBackendsNodeInfoAndIgnoresUnknownCountries() throws Exception {
        VpnManager.getInstance().selectCountry("Germany");
        await(() -> NodeCache.currentNode != null);
        // The backend's Germany entry gives host localhost and port 8389, the same pair as the ss
        // URL ScreensTest expects.
        assertEquals("localhost", NodeCache.currentNode.getEmail());
        assertEquals("8389", NodeCache.currentNode.getPhone());

        // Cleared so the check below shows the unknown country set nothing.
        NodeCache.currentNode = null;
        VpnManager.getInstance().selectCountry("Atlantis");
        loadAndFetch(); // runs after the country's answer on the same worker
        assertNull(NodeCache.currentNode);
    }

    @Test
    public void unpaidPurchaseIsDeclined() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AuthState[] result = new AuthState[1];
        AuthHelper helper = AuthHelper.create(activity, null);

        helper.launchPurchaseFlow(activity, "vip", 8888, (state, request) -> result[0] = state);
        await(() -> result[0] != null);

        assertTrue(result[0].isDeclined());
        assertFalse(helper.handleActivityResult(8888, Activity.RESULT_OK, new Intent()));
    }

    @Test
    public void vpnServiceTellsItsListenerItRunsAndStops() throws Exception {
        List<Boolean> events = new ArrayList<>();
        MainCallback listener = new MainCallback() {
            @Override
            public void onEvent(String status, Boolean running) {
                events.add(running);
            }

            @Override
            public void onEvent(String status) {
            }
        };
        LocalVpnService.F(listener);
        LocalVpnService.m = "ss://aes-256-gcm:us-secret@localhost:8388";
        // Flags 0 and start id 1, as a first start would pass.
        ServiceController<LocalVpnService> service = Robolectric.buildService(LocalVpnService.class).create().startCommand(0, 1);
        // The first event arrives once the service reports running.
        await(() -> events.size() == 1);
        assertTrue(LocalVpnService.G);

        VpnManager.getInstance().disconnect();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric only records the stop; the test destroys the service itself below.
        assertNotNull(shadowOf(app).getNextStoppedService());
        service.destroy();
        await(() -> events.size() == 2);
        // Done after both events arrived, so the list checked below is settled.
        LocalVpnService.m(listener);

        assertEquals(List.of(true, false), events);
        assertFalse(LocalVpnService.G);
    }
}
