// Stand-in for the ad service's SDK type ChoiceView (one row of the feedback menu).
package tech.lorrivel;

import android.content.Context;
import android.widget.TextView;

public class ChoiceView extends TextView {

    public ChoiceView(Context context) {
        super(context);
    }

    public void setup(String text, AdIcon icon) {
        setText(text);
    }
}
