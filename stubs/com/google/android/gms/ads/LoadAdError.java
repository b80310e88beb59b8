/*
 * Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): only the members this
 * app calls. Loading always hands back an ad; showing it reports showing and dismissal to its callback.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
