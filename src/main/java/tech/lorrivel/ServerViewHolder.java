/*
 * Caches the views of one server row so ServerLocationAdapter can bind it without repeated
 * lookups: flag image, name, ping layout, signal icon and ping text under the clickable root.
 */
package tech.lorrivel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.marsvpn.unlimit.security.R;

class ServerViewHolder extends RecyclerView.ViewHolder {
    final ServerLocationAdapter adapter;
    RelativeLayout rootLayout;
    ImageView flagImage;
    TextView nameText;
    LinearLayout pingLayout;
    ImageView signalImage;
    TextView pingText;

    public ServerViewHolder(ServerLocationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The adapter casts this view's layout params to RelativeLayout.LayoutParams, so in layout
        // bk it must sit inside a RelativeLayout. It also receives the row's click listener.
        rootLayout = itemView.findViewById(R.id.dh);
        flagImage = itemView.findViewById(R.id.gu);
        nameText = itemView.findViewById(R.id.gv);
        // pingLayout and pingText show in turn depending on VIP state; signalImage is swapped by
        // ping age.
        pingLayout = itemView.findViewById(R.id.gw);
        signalImage = itemView.findViewById(R.id.gx);
        pingText = itemView.findViewById(R.id.gy);
    }
}
