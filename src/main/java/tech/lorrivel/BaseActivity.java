/*
 * Sets up a window without a title bar that is drawn under the status bar, starts Appsee analytics
 * and reports each resume and pause to PageTracker. onCreate styles the window before any content
 * exists. onResume then shifts the view with id dh down by the status bar height so it is not
 * covered.
 */
package tech.lorrivel;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.appsee.Appsee;
import com.marsvpn.unlimit.security.R;

public class BaseActivity extends Activity {

    private RelativeLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature must run before any content view is set, so it comes ahead of
        // super.onCreate and any subclass setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        applyWindowStyle();
        Appsee.start();
        Appsee.setUserId(AdIdHelper.getAdId(AppContext.getContext()));
    }

    private void applyWindowStyle() {

        try {
            // API 19 and 20 only offer the translucent-status flag. From API 21 the layout extends
            // under the bar and the bar is made transparent; setStatusBarColor does not exist
            // below 21.
            if (Build.VERSION.SDK_INT >= 19) {//4.4

                Window window = this.getWindow();
                if (Build.VERSION.SDK_INT < 21) {
                    window.addFlags(
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                } else {
                    //浸入状态栏
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        PageTracker.onResume(this);
        try {
            // If the layout has no view dh, or its parent is not a FrameLayout, the lookup or cast
            // throws and is only logged, so no margin is applied.
            rootLayout = findViewById(R.id.dh);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
            params.topMargin = AppUtils.getStatusBarHeight();
            rootLayout.setLayoutParams(params);
        } catch (Throwable e) {
            Log.i("appsee", "rlRoot 出错了 " + e.getMessage());
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        PageTracker.onPause(this);
    }

    @Override
    protected void onStop() {

        super.onStop();

    }
}
