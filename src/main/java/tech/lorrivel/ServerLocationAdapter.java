/*
 * RecyclerView adapter for the server location screen. setItems adds two header rows to the server
 * list. getItemViewType tells headers (empty note) from servers. onBindViewHolder fills header or
 * server holders, and each server row gets a ServerItemClickListener bound to its node. Server
 * rows vary by VIP state, ping age and whether the activity is loading.
 */
package tech.lorrivel;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norvetra.vpn.activity.ServerLocationActivity;
import com.marsvpn.unlimit.security.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ServerLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<NodeInfo> items;
    final ServerLocationActivity activity;

    private ServerLocationAdapter(ServerLocationActivity context) {
        this.activity = context;
    }

    /**
     * Both constructors keep only the activity, which supplies strings, layouts and the click
     * target.
     */
    public ServerLocationAdapter(ServerLocationActivity context, ServerLocationAccess access) {
        this(context);
    }

    public void setItems(ArrayList<NodeInfo> items) {

        // position of the first VIP-only server, 0 if there is none
        int startPos = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getNote().equals(EncodedConstants.textValue091)) {
                startPos = i;
                break;
            }
        }
        // Worked example: servers [F0, F1, V2, V3] with V2 as the first VIP-only server give
        // startPos 2. After the loop the list is [H1, F0, F1, V2, V3]; inserting at 3 yields [H1,
        // F0, F1, H2, V2, V3]. The +1 accounts for H1. With no VIP server, or a VIP server at
        // index 0, H2 lands right after H1.
        ArrayList<NodeInfo> newItems = new ArrayList<>();

        // entries with an empty note are rendered as section headers
        newItems.add(new NodeInfo("", "", activity.getString(R.string.bq), "", 0, ""));
        for (int i = 0; i < items.size(); i++) {
            newItems.add(items.get(i));
        }
        newItems.add(startPos + 1, new NodeInfo("", "", activity.getString(R.string.cw), "", 0, ""));

        this.items = newItems;
        // The list is replaced wholesale, so every row is rebound.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Headers are the only entries built with an empty note, so an empty note selects layout
        // bl and anything else layout bk.
        if (TextUtils.isEmpty(items.get(position).getNote())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.bl, parent, false);
            holder = new HeaderViewHolder(this, view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.bk, parent, false);
            holder = new ServerViewHolder(this, view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {

            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The header title is read back with getPhone. Comparing it to string cw picks the VIP
            // header's icon and action layout; any other title gets the plain icon and the
            // subtitle.
            String titleText = items.get(position).getPhone();
            headerViewHolder.titleText.setText(titleText);

            if (titleText.equals(activity.getString(R.string.cw))) {
                headerViewHolder.headerIcon.setImageResource(R.drawable.hp);
                headerViewHolder.subtitleText.setVisibility(View.GONE);
                headerViewHolder.actionLayout.setVisibility(View.VISIBLE);
            } else {
                headerViewHolder.headerIcon.setImageResource(R.drawable.fr);
                headerViewHolder.subtitleText.setVisibility(View.VISIBLE);
                headerViewHolder.actionLayout.setVisibility(View.GONE);
            }
        } else if (holder instanceof ServerViewHolder) {

            ServerViewHolder serverViewHolder = (ServerViewHolder) holder;

            // Only the last row gets the extra bottom margin; a recycled holder bound to another
            // row gets it taken away again.
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) serverViewHolder.rootLayout.getLayoutParams();
            if (position == items.size() - 1) {
                rlp.bottomMargin = AppUtils.dpToPx(10.0F);
            } else {
                rlp.bottomMargin = 0;
            }
            serverViewHolder.rootLayout.setLayoutParams(rlp);

            NodeInfo node = items.get(position);
            String flagUrl = node.getName();
            if (!TextUtils.isEmpty(flagUrl)) {
                Picasso.with(activity).load(flagUrl)
                        .into(serverViewHolder.flagImage);
            } else {
                // With no flag URL a recycled row drops the previous flag and its pending load.
                Picasso.with(activity).cancelRequest(serverViewHolder.flagImage);
                serverViewHolder.flagImage.setImageDrawable(null);
            }
            serverViewHolder.nameText.setText(node.getPhone());

            // VIP users see the ping layout on every server; non-VIP users get pingText instead on
            // VIP-only servers. Visibility is set on every bind, so a recycled row never keeps a
            // previous row's state.
            if (AppSettings.getInstance().isVipActive()) {
                serverViewHolder.pingLayout.setVisibility(View.VISIBLE);
                serverViewHolder.pingText.setVisibility(View.GONE);
            } else {
                if (node.getNote().equals(EncodedConstants.textValue091)) {
                    serverViewHolder.pingLayout.setVisibility(View.GONE);
                    serverViewHolder.pingText.setVisibility(View.VISIBLE);
                } else {
                    serverViewHolder.pingLayout.setVisibility(View.VISIBLE);
                    serverViewHolder.pingText.setVisibility(View.GONE);
                }
            }

            // Runs after the VIP branch, so an age of 0 hides both ping views regardless of that
            // branch.
            bindSignalIcon(serverViewHolder, node.getAge());

            // Applied last, so while the activity is loading the ping layout stays hidden whatever
            // the earlier steps set.
            if (ServerLocationActivity.isLoading(activity)) {
                serverViewHolder.pingLayout.setVisibility(View.GONE);
            }

            // A new listener per bind ties the row to the node now at this position, not to
            // whatever the holder showed before.
            serverViewHolder.rootLayout.setOnClickListener(new ServerItemClickListener(this, node));
        }
    }

    /**
     * Picks a signal icon from age: 0 hides both ping views, 120 gives gz, 800 gives gy and 5000
     * gives gx. Boundaries are exclusive, so 150 already maps to gy and 4000 to gx.
     */
    private void bindSignalIcon(ServerViewHolder serverViewHolder, int age) {
        if (age == 0) {
            serverViewHolder.pingLayout.setVisibility(View.GONE);
            serverViewHolder.pingText.setVisibility(View.GONE);
        } else if (age < 150) {
            serverViewHolder.signalImage.setImageResource(R.drawable.gz);
        } else if (age < 4000) {
            serverViewHolder.signalImage.setImageResource(R.drawable.gy);
        } else {
            serverViewHolder.signalImage.setImageResource(R.drawable.gx);
        }
    }

    @Override
    public int getItemCount() {
        // Before the first setItems the list is null and the adapter reports no rows.
        return items == null ? 0 : items.size();
    }
}
