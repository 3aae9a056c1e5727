package com.norvetra.vpn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import tech.lorrivel.AppContext;
import tech.lorrivel.RotatingArcDrawable;

/**
 * Native graphics mode makes Canvas drawing put real pixels in the bitmaps; the sameAs and
 * getPixel checks below compare those pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadingViewsTest {

    private Application app;
    /**
     * The statuses the view reported to its listener, in the order it reported them.
     */
    private final List<Integer> told = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        // Frames wait for the test's clock, so the endless animations cannot run ahead of it.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Makes a view whose listener records into told, laid out at 400 by 400 so that it has a size
     * to draw in.
     */
    private CircleLoadingView circle() {
        CircleLoadingView view = new CircleLoadingView(app, Robolectric.buildAttributeSet().build());
        view.setStatusChangeListener(told::add);
        layOut(view);
        return view;
    }

    private static void layOut(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 400, 400);
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Runs the main looper for the given time, one frame at a time. */
    private static void idle(long millis) {
        // Runs in steps of 10 ms, so a time that is not a multiple of 10 runs over: 15 gives 20.
        for (long step = 0; step < millis; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void eachStatusDrawsItsOwnPicture() {
        CircleLoadingView view = circle();
        List<Bitmap> pictures = new ArrayList<>();
        for (int status = 1; status <= 4; status++) {
            view.setStatus(status);
            pictures.add(draw(view));
        }
        // Setting status 1 at the start is not reported, so only the three changes after it
        // appear.
        assertEquals(Arrays.asList(2, 3, 4), told);
        for (int i = 0; i < 4; i++) {
            // Every status draws something at the centre pixel.
            assertTrue(pictures.get(i).getPixel(200, 200) != 0);
            for (int j = i + 1; j < 4; j++) {
                assertFalse("status " + (i + 1) + " looks like " + (j + 1), pictures.get(i).sameAs(pictures.get(j)));
            }
        }
    }

    @Test
    public void viewMadeInCodeDrawsToo() {
        CircleLoadingView view = new CircleLoadingView(app);
        layOut(view);
        assertTrue(draw(view).getPixel(200, 200) != 0);
    }

    @Test
    public void setStatusWithoutListenerStillChangesItThenThrows() {
        CircleLoadingView view = new CircleLoadingView(app, Robolectric.buildAttributeSet().build());
        // The status is stored before the missing listener is called, so the call throws but
        // status 3 is kept.
        assertThrows(NullPointerException.class, () -> view.setStatus(3));
        assertEquals(3, view.getStatus());
    }

    @Test
    public void connectingSweepLoopsThenDrawsTheCheckAndEndsInStatusTwo() {
        CircleLoadingView view = circle();
        view.setStatus(3);
        // The test sends message 3 to the view's handler itself to start the sweep.
        view.handler.sendEmptyMessage(3);
        idle(750);
        float halfway = CircleLoadingView.getSweepOffset(view);
        // After 750 ms, the sweep is partway through one turn.
        assertTrue(halfway > 0 && halfway < 360);

        idle(1000);
        // At 1750 ms, an offset below the one at 750 means the sweep wrapped past 360 and began
        // again.
        assertTrue("a second round runs", CircleLoadingView.getSweepOffset(view) < halfway);

        view.setStatus(4);
        // The view is still at 4 after 1500 ms and at 2 by 2700 ms, so the check ends between
        // those times.
        idle(1500);
        assertEquals(4, view.getStatus());
        idle(1200);
        assertEquals(2, view.getStatus());
        // The test set 3 and 4; the view set 2 by itself.
        assertEquals(Arrays.asList(3, 4, 2), told);
    }

    @Test
    public void loadingIndicatorStartsItsDotsOnLayoutAndMovesThem() {
        LoadingIndicator indicator = new LoadingIndicator(app, Robolectric.buildAttributeSet().build());
        layOut(indicator);
        Bitmap first = draw(indicator);
        idle(200);
        Bitmap later = draw(indicator);
        assertTrue(first.getPixel(200, 200) != 0);
        // Nothing here starts the dots, so a changed picture means layout started them.
        assertFalse(first.sameAs(later));
    }

    @Test
    public void loadingIndicatorStopsItsDotsWhenDetached() {
        // The view is shown in a real activity window so that removing it detaches it from the
        // window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingIndicator indicator = new LoadingIndicator(activity);
        activity.setContentView(indicator);
        idle(200);
        ((ViewGroup) indicator.getParent()).removeView(indicator);
        Bitmap first = draw(indicator);
        idle(200);
        // The same picture 200 ms after removal means the dots have stopped.
        assertTrue(first.sameAs(draw(indicator)));
    }

    @Test
    public void serverListSpinnerTurnsItsArcWhileStarted() {
        View host = new View(app);
        RotatingArcDrawable spinner = new RotatingArcDrawable(app, host);
        spinner.setColors(new int[] {Color.BLUE});
        spinner.setDimensions(100, 10);
        spinner.setBounds(0, 0, 100, 100);
        Bitmap stopped = drawSpinner(spinner);

        spinner.start();
        idle(100);
        Bitmap first = drawSpinner(spinner);
        idle(300);
        Bitmap later = drawSpinner(spinner);
        spinner.stop();

        // Before start, the drawable draws nothing, matching a fresh transparent bitmap.
        assertTrue(stopped.sameAs(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertFalse(first.sameAs(later));
        // After stop, it draws nothing again.
        assertTrue(drawSpinner(spinner).sameAs(stopped));
    }

    private static Bitmap drawSpinner(RotatingArcDrawable spinner) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        spinner.draw(new Canvas(bitmap));
        return bitmap;
    }
}
