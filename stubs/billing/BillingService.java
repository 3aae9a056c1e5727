/*
 * Stand-in for the Google Play billing service (not served here). It answers every purchase
 * unpaid (declined); only a test's own call to setPaid may make it answer paid.
 */
package billing;

public final class BillingService {

    private static boolean paid;

    /** For tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /**
     * Asks to buy a product: the purchase when paid, null when declined.
     */
    public static Purchase purchase(String sku) {
        return paid ? new Purchase(sku, System.currentTimeMillis()) : null;
    }

    public static final class Purchase {

        public final String sku;

        public final long purchaseTime;

        Purchase(String sku, long purchaseTime) {
            this.sku = sku;
            this.purchaseTime = purchaseTime;
        }
    }
}
