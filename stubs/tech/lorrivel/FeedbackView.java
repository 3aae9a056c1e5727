// Stand-in for the ad service's SDK type FeedbackView (the feedback form); it shows its title.
package tech.lorrivel;

import android.content.Context;
import android.widget.TextView;

public class FeedbackView extends TextView {

    public FeedbackView(Context context, String title) {
        super(context);
        setText(title);
    }
}
