// Stand-in for the ad service's SDK type DetailView (what happens to a hidden or reported ad).
package tech.lorrivel;

import android.content.Context;
import android.view.View;

public class DetailView extends View {

    public DetailView(Context context, AdInfo adInfo, AdData ad, AdIcon icon) {
        super(context);
    }
}
