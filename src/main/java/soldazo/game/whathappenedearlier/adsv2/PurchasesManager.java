package soldazo.game.whathappenedearlier.adsv2;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

import soldazo.game.whathappenedearlier.adsv2.billing.DataWrappers;

/**
 * The connection to billing. Each menu inits it and releases it when destroyed; a new menu is made
 * before the old one is destroyed, so the connection ends when the last one releases it.
 */
public class PurchasesManager {
    private static BillingClient client;
    private static IPurchasesListener listener;
    private static int users;

    public static void init(Activity activity, IPurchasesListener purchasesListener) {
        listener = purchasesListener;
        users++;
        if (client == null) {
            client = new BillingClient(activity.getApplicationContext(),
                    sku -> listener.onPurchased(new DataWrappers.PurchaseInfo(sku)));
        }
        client.startConnection(() -> {
            for (String sku : client.queryOwnedProducts()) {
                listener.onProductRestored(new DataWrappers.PurchaseInfo(sku));
            }
        });
    }

    public static void buy(Activity activity, String sku) {
        client.launchBillingFlow(activity, sku);
    }

    public static void release() {
        if (--users > 0) return;
        users = 0;
        if (client != null) client.endConnection();
        client = null;
    }
}
