/*
 * Wraps the product id that billing reports for a purchase or an owned product.
 */
package soldazo.game.whathappenedearlier.adsv2.billing;

/** What billing reports. */
public class DataWrappers {
    public static class PurchaseInfo {
        private final String sku;

        public PurchaseInfo(String sku) { this.sku = sku; }

        public String getSku() { return sku; }
    }
}
