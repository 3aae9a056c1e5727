package tech.lorrivel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import billing.BillingService;

/**
 * Runs the purchase flow through the billing service. The store's answer comes back as an
 * activity result for the flow's request code; a paid answer fills SessionInfo2.
 */
public class AuthHelper {

    /**
     * -1 until a flow starts.
     */
    private int requestCode = -1;

    private String sku;

    private ActivityCallback callback;

    private BillingService.Purchase purchase;

    public static AuthHelper create(Context context, String publicKey) {
        // context and publicKey are not used; each call returns a new helper.
        return new AuthHelper();
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, ActivityCallback callback) {
        this.sku = sku;
        this.requestCode = requestCode;
        this.callback = callback;
        purchase = BillingService.purchase(sku);
        int resultCode = purchase != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        // The result is posted to the main looper rather than handled inline, so
        // launchPurchaseFlow returns before the callback runs.
        new Handler(Looper.getMainLooper()).post(() -> handleActivityResult(requestCode, resultCode, new Intent()));
    }

    /**
     * Returns false for a result that is not this flow's, so the activity handles it itself.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (callback == null || requestCode != this.requestCode) {
            return false;
        }
        ActivityCallback done = callback;
        // Cleared before the callback runs, so each flow reports at most once even if the same
        // result arrives again.
        callback = null;
        boolean paid = resultCode == Activity.RESULT_OK && purchase != null;
        if (paid) {
            // Only a paid result writes SessionInfo2; a declined one leaves any earlier purchase
            // in place.
            SessionInfo2.session = purchase;
            SessionInfo2.plan = purchase.sku;
        }
        done.onAuthResult(new AuthState(paid), new AuthRequest(sku));
        return true;
    }

    public void release() {
        callback = null;
    }
}
