// Stand-in for the ad service's SDK type ViewUtils (view helpers).
package tech.lorrivel;

import android.content.res.Resources;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void resetView(View view) {
        view.clearAnimation();
    }

    public static void clearTransitions(ViewGroup group) {
        TransitionManager.endTransitions(group);
    }

    public static void restoreLayout(View view) {
        view.requestLayout();
    }
}
