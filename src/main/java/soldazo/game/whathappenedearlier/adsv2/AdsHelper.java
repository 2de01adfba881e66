/*
 * Static helpers shared by the screens. The ads flag sits in the same "Save" preferences as the
 * settings, so clearing those preferences turns ads back on until something stores false again.
 * The offline check blocks the calling screen with a dialog.
 */
package soldazo.game.whathappenedearlier.adsv2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import soldazo.game.whathappenedearlier.R;

public class AdsHelper {
    private static final String ADS_ENABLED = "ads_enabled";

    /** Ads are on until the remove-ads purchase turns them off. */
    public static boolean isAdsEnabled(Context context) {
        return context.getSharedPreferences("Save", Context.MODE_PRIVATE).getBoolean(ADS_ENABLED, true);
    }

    public static void setAdsEnabled(Context context, boolean enabled) {
        // apply writes in the background, while isAdsEnabled sees the new value straight away.
        context.getSharedPreferences("Save", Context.MODE_PRIVATE).edit().putBoolean(ADS_ENABLED, enabled).apply();
    }

    /** Without a network, a dialog that can't be cancelled says so, and its button closes the screen. */
    public static void showExitDialogIfOffline(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no network. In that case, or when the
        // network isn't connected, the code falls through to the dialog.
        if (network != null && network.isConnected()) return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.offline_title)
                .setMessage(R.string.offline_text)
                .setCancelable(false)
                .setPositiveButton(R.string.offline_exit, (dialog, which) -> activity.finish())
                .show();
    }
}
