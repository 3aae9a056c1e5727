/*
 * View tag for one FAQ item. It holds the item's position in itemViews, which FaqToggleListener
 * matches against, and whether the item is expanded.
 */
package tech.lorrivel;

import com.norvetra.vpn.activity.FaqActivity;

public class FaqItemTag {

    final FaqActivity activity;

    public int index;
    public boolean expanded;

    public FaqItemTag(FaqActivity activity, int index, boolean expanded) {
        this.activity = activity;
        this.index = index;
        this.expanded = expanded;
    }
}
