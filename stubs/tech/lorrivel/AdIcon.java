// Stand-in for the ad service's SDK type AdIcon (the feedback panel's icons).
package tech.lorrivel;

public enum AdIcon {
    CROSS,
    BACK_ARROW,
    HIDE_AD,
    REPORT_AD,
    AD_CHOICES_ICON
}
