/*
 * MoPub SDK initialization listener that takes no action when initialization finishes.
 */
package tech.lorrivel;

import com.norvetra.vpn.MyApp;
import com.mopub.common.SdkInitializationListener;

public class SdkInitListener implements SdkInitializationListener {

    final MyApp app;

    public SdkInitListener(MyApp app) {
        this.app = app;
    }

    @Override
    public void onInitializationFinished() {
    }
}
