package soldazo.game.whathappenedearlier.adsv2;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

public class AdsManager {
    private static final String INTERSTITIAL_ID = "interstitial";
    private static boolean initialized;

    /** Starts the ad network and calls back once it is ready. */
    public static void init(Activity activity, Runnable onReady) {
        MobileAds.initialize(activity.getApplicationContext(), () -> {
            initialized = true;
            onReady.run();
        });
    }

    public static boolean isAdsInitialized() { return initialized; }

    /** A full-screen ad, only while ads are on and the network is ready. */
    public static void showInterstitial(Activity activity) {
        if (initialized && AdsHelper.isAdsEnabled(activity)) {
            MobileAds.showInterstitial(activity, INTERSTITIAL_ID);
        }
    }
}
