package server;

/**
 * Stand-in for the app store's billing service, which can't be had here.
 * It answers unpaid; only a test's own call to setPaid makes it answer paid.
 */
public final class BillingServer {
    private static boolean paid;

    private BillingServer() {
    }

    /** For tests only. */
    public static void setPaid(boolean paid) {
        BillingServer.paid = paid;
    }

    /** Whether the account paid for the plan. */
    public static boolean pay(String account, int plan) {
        return paid;
    }
}
