// Stand-in for the ad service's SDK type AdStrings (the feedback panel's texts).
package tech.lorrivel;

import android.content.Context;

public class AdStrings {

    public static String getHideAdText(Context context) {
        return "Hide ad";
    }

    public static String getReportAdText(Context context) {
        return "Report ad";
    }

    public static String getReportAdTitle(Context context) {
        return "Report this ad";
    }

    public static String getAdChoicesText(Context context) {
        return "AdChoices";
    }

    public static String getCloseLabel(Context context) {
        return "Close";
    }
}
