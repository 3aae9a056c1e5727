/*
 * Stand-in for the MoPub ad SDK (an ad service, not served here).
 */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    /**
     * This stub has only NO_FILL, while the SDK's enum has many error codes.
     */
    NO_FILL
}
