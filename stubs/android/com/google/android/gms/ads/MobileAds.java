package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad network's client (the ad network is not rebuilt here): it is ready at once
 * and shows no ad; it only counts the interstitials that it was asked to show.
 */
public final class MobileAds {
    private static int interstitialsShown;

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }

    public static void showInterstitial(Activity activity, String adUnitId) {
        interstitialsShown++;
    }

    public static int getInterstitialsShown() { return interstitialsShown; }
}
