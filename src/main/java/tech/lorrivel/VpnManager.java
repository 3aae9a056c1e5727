package tech.lorrivel;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.norvetra.vpn.vpn.core.LocalVpnService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the settings, fetches the node list and the node info of the chosen country on a
 * background thread, and starts and stops the VPN service. Listeners are told on the main thread.
 */
public class VpnManager {

    /**
     * Created eagerly, so every caller shares one worker and one set of listeners.
     */
    private static final VpnManager instance = new VpnManager();

    /**
     * One thread runs tasks in submission order; a fetch queued after selectCountry completes
     * after it.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final TrafficMonitor trafficMonitor = new TrafficMonitor();

    private DoneListener doneListener;

    private StateListener stateListener;

    private PingListener pingListener;

    /**
     * Set true only on the main thread; both flags must be true before the done listener is told.
     */
    private boolean loadDone;

    private boolean fetchDone;

    public static VpnManager getInstance() {
        return instance;
    }

    /**
     * Starts sampling the traffic of every connection.
     */
    public void init() {
        LocalVpnService.F(trafficMonitor);
    }

    public void setDoneListener(DoneListener listener) {
        doneListener = listener;
    }

    /**
     * Clears the done listener only if it is the given one.
     */
    public void removeDoneListener(DoneListener listener) {
        if (doneListener == listener) {
            doneListener = null;
        }
    }

    public void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    public void setPingListener(PingListener listener) {
        pingListener = listener;
    }

    /**
     * Loads the settings.
     */
    public void load() {
        // Cleared first, so the done listener waits for this load.
        loadDone = false;
        worker.execute(() -> {
            // Run for its effect on the worker thread; the result is dropped.
            AppSettings.getInstance().getNodeRegion();
            mainHandler.post(() -> {
                loadDone = true;
                checkDone();
            });
        });
    }

    /**
     * Replaces the node list with the backend's; on failure the list stays as it was.
     */
    public void fetchNodes() {
        fetchDone = false;
        worker.execute(() -> {
            NodeResponse answer = VpnWorker.fetchNodes();
            // Null, non-zero code or no items keeps the current list; listeners are still told.
            if (answer != null && answer.getCode() == 0 && answer.getDetail() != null && answer.getDetail().hasItems()) {
                NodeManager.getInstance().setNodes(answer.getDetail().getItems());
            }
            // Done is checked before the state listener hears of the new list.
            mainHandler.post(() -> {
                fetchDone = true;
                checkDone();
                notifyState();
            });
        });
    }

    private void checkDone() {
        if (loadDone && fetchDone && doneListener != null) {
            // Cleared before the call, so it fires once, and a listener set inside onDone is kept.
            DoneListener listener = doneListener;
            doneListener = null;
            listener.onDone();
        }
    }

    /**
     * Asks the backend for the node info of a country and keeps it as NodeCache.currentNode; an
     * unknown country leaves it unset.
     */
    public void selectCountry(String country) {
        worker.execute(() -> {
            NodeResponse answer = VpnWorker.fetchNode(country);
            if (answer != null && answer.getCode() == 0 && answer.getDetail() != null
                    && answer.getDetail().hasItems() && !answer.getDetail().getItems().isEmpty()) {
                // Only the first item is kept.
                NodeCache.currentNode = (NodeInfo) answer.getDetail().getItems().get(0);
                // Set only on success, so serverRegion always names the country whose node info is
                // held.
                VpnWorker.serverRegion = country;
                // A failed or unknown country changes nothing and notifies no one.
                mainHandler.post(this::notifyState);
            }
        });
    }

    private void notifyState() {
        if (stateListener != null) {
            stateListener.onStateChanged();
        }
    }

    public void disconnect() {
        Context context = AppContext.getContext();
        context.stopService(new Intent(context, LocalVpnService.class));
    }

    /**
     * Restarts a running connection, so that it runs under the account's new state.
     */
    public void reconnect() {
        // Does nothing while LocalVpnService.G is false.
        if (LocalVpnService.G) {
            disconnect();
            Context context = AppContext.getContext();
            context.startService(new Intent(context, LocalVpnService.class));
        }
    }

    /**
     * Measures the latency of the node info's server and tells the ping listener.
     */
    public void refreshPing() {
        // Read once, so a later change of currentNode does not redirect this ping.
        NodeInfo node = NodeCache.currentNode;
        if (node == null) {
            return;
        }
        worker.execute(() -> {
            // The ping target is the node's getEmail() value.
            int latency = PingUtil.ping(node.getEmail());
            mainHandler.post(() -> {
                // Checked on delivery, so a listener replaced meanwhile gets the result instead.
                if (pingListener != null) {
                    pingListener.onLatency(latency);
                }
            });
        });
    }
}
