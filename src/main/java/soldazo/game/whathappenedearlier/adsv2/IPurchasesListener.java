package soldazo.game.whathappenedearlier.adsv2;

import soldazo.game.whathappenedearlier.adsv2.billing.DataWrappers;

/** Told by PurchasesManager of a completed purchase and of each product already owned. */
public interface IPurchasesListener {
    void onPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onProductRestored(DataWrappers.PurchaseInfo purchaseInfo);
}
