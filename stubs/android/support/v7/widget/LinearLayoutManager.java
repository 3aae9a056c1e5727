/*
 * Stand-in for the Android support library's LinearLayoutManager (the support library is not
 * served here): it only carries the orientation that the RecyclerView stand-in lays its rows in.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {

    public static final int HORIZONTAL = 0;

    public static final int VERTICAL = 1;

    final int orientation;

    /**
     * reverseLayout is ignored here, unlike the library, which lays the rows out in reverse.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
