package tech.lorrivel;

import billing.BillingService;

/**
 * The paid purchase of this run and its plan (the product bought).
 */
public class SessionInfo2 {

    /**
     * Null until set. The value is shared by the whole process.
     */
    public static BillingService.Purchase session;

    public static String plan;
}
