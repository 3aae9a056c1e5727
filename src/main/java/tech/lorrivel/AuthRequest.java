package tech.lorrivel;

/**
 * What a purchase flow asked for: the product.
 */
public class AuthRequest {

    /**
     * The same sku that launchPurchaseFlow was given.
     */
    public final String sku;

    public AuthRequest(String sku) {
        this.sku = sku;
    }
}
