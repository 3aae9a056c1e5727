// Stand-in for the ad service's SDK type FeedbackType (what the user tells about an ad).
package tech.lorrivel;

public enum FeedbackType {
    HIDE,
    REPORT
}
