package tech.lorrivel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norvetra.vpn.view.CircleLoadingView;

/**
 * The loading view's handler: any message starts one sweep round while the view is in status 3.
 */
public class LoadingHandler extends Handler {

    final CircleLoadingView view;

    public LoadingHandler(CircleLoadingView view) {
        // Bound to the main looper, so the sweep starts on the UI thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is ignored, and messages that arrive in any other status are dropped.
        if (CircleLoadingView.getCurrentStatus(view) == 3) {
            CircleLoadingView.startSweep(view);
        }
    }
}
