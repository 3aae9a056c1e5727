/*
 * Caches the views of a section header row in ServerLocationAdapter. onBindViewHolder sets the
 * title and, depending on which header it is, the icon and whether the subtitle or the action
 * layout shows.
 */
package tech.lorrivel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.marsvpn.unlimit.security.R;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    final ServerLocationAdapter adapter;
    ImageView headerIcon;
    TextView titleText;
    TextView subtitleText;
    LinearLayout actionLayout;

    public HeaderViewHolder(ServerLocationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // All four lookups run once per holder, so rebinding a recycled row never searches the
        // view tree again.
        headerIcon = itemView.findViewById(R.id.h0);
        titleText = itemView.findViewById(R.id.dy);
        subtitleText = itemView.findViewById(R.id.h1);
        actionLayout = itemView.findViewById(R.id.h2);
    }
}
