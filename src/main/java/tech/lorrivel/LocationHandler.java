package tech.lorrivel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norvetra.vpn.activity.ServerLocationActivity;

/**
 * Message 1 looks for the servers once a second until there are some, then shows them and pings
 * them.
 */
public class LocationHandler extends Handler {

    final ServerLocationActivity activity;

    public LocationHandler(ServerLocationActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other messages are ignored, and a finishing screen ends the polling.
        if (msg.what != 1 || activity.isFinishing()) {
            return;
        }
        if (NodeManager.getInstance().getServers().size() == 0) {
            // Re-posts itself one second later, with no limit, until servers appear or the screen
            // finishes.
            ServerLocationActivity.getHandler(activity).sendEmptyMessageDelayed(1, 1000);
            return;
        }
        ServerLocationActivity.getServerAdapter(activity).setItems(activity.loadServerList());
        ServerLocationActivity.triggerLoading(activity);
    }
}
