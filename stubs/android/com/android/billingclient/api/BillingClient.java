package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the store's billing client (billing is not rebuilt here). It answers unpaid: it owns
 * nothing and every purchase ends cancelled. Only a test's own call to answerPaidForTest makes a
 * purchase of those products complete; what is bought then stays owned.
 */
public class BillingClient {
    public interface PurchasesListener {
        void onPurchased(String sku);
    }

    private static final Set<String> paid = new HashSet<>();
    private static final Set<String> owned = new HashSet<>();
    private final PurchasesListener listener;

    public BillingClient(Context context, PurchasesListener listener) {
        this.listener = listener;
    }

    /** For tests only: purchases of these products complete; with none, billing answers unpaid again. */
    public static void answerPaidForTest(String... skus) {
        paid.clear();
        owned.clear();
        paid.addAll(Arrays.asList(skus));
    }

    public void startConnection(Runnable onReady) { onReady.run(); }

    public List<String> queryOwnedProducts() { return new ArrayList<>(owned); }

    public void launchBillingFlow(Activity activity, String sku) {
        if (!paid.contains(sku)) return;
        owned.add(sku);
        listener.onPurchased(sku);
    }

    public void endConnection() { }
}
