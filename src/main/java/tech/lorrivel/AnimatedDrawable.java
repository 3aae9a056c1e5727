package tech.lorrivel;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Something a view draws with its own paint and animates; each animation step redraws the view.
 */
public abstract class AnimatedDrawable {

    /**
     * Null until setView is called; subclasses redraw through it.
     */
    protected View view;

    public void setView(View view) {
        this.view = view;
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract void start();

    public abstract void stop();
}
