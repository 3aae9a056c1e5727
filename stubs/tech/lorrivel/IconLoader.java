// Stand-in for the ad service's SDK type IconLoader: every icon is a blank placeholder bitmap.
package tech.lorrivel;

import android.graphics.Bitmap;

public class IconLoader {

    public static Bitmap load(AdIcon icon) {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
}
