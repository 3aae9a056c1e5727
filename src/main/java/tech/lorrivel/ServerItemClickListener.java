/*
 * Handles a tap on a server row in the location list. A non-VIP user tapping a row whose note
 * marks it VIP-only is sent to UpgradeToVipActivity. Otherwise the chosen region is stored, the
 * cached node and worker region are cleared, and the list activity finishes with result code 2345.
 */
package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.activity.UpgradeToVipActivity;

class ServerItemClickListener implements View.OnClickListener {

    final ServerLocationAdapter adapter;
    final NodeInfo item;

    ServerItemClickListener(ServerLocationAdapter adapter, NodeInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The note is compared with the same constant the adapter uses to find the first VIP-only
        // server.
        if (!AppSettings.getInstance().isVipActive()
                && item.getNote().equals(EncodedConstants.textValue091)) {
            MyApp.logEvent(EncodedConstants.textValue047);
            adapter.activity.startActivity(new Intent(
                    adapter.activity, UpgradeToVipActivity.class));
        } else {
            // Flags the switch, returns the region in the result intent, saves it in AppSettings,
            // and clears NodeCache.currentNode and VpnWorker.serverRegion so nothing reuses the
            // previous node.
            NodeSwitchState.running = true;
            Intent resultIntent = new Intent();
            resultIntent.putExtra(EncodedConstants.textValue099, item.getEmail());
            adapter.activity.setResult(2345, resultIntent);

            AppSettings.getInstance().setNodeRegion(item.getEmail());
            NodeCache.currentNode = null;
            VpnWorker.serverRegion = null;

            MyApp.logEvent(EncodedConstants.textValue044);
            adapter.activity.finish();
        }
    }
}
