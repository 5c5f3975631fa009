// Stand-in for com.android.billingclient.api.BillingClient: no store here; the SKU is found but nothing is ever bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    /** In-app purchases made so far: only tests add to it (recordPurchaseForTest). */
    private static final List<Purchase> purchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** TEST ONLY: records an in-app purchase of sku that later queryPurchases calls return. The app never calls this. */
    public static synchronized Purchase recordPurchaseForTest(String sku) {
        Purchase purchase = new Purchase(sku, "test-" + sku + "-" + (purchases.size() + 1));
        purchases.add(purchase);
        return purchase;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup here always succeeds on the next main-looper pass and never calls
     * onBillingServiceDisconnected; the library's client can finish with an error code or drop the
     * connection.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    /** Every asked in-app SKU exists (this store sells in-app items only, as queryPurchases). */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : SkuType.INAPP.equals(params.getSkuType()) ? params.getSkusList() : new ArrayList<String>()) {
            details.add(new SkuDetails(sku));
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /** There is no store to pay in: the flow opens and the user leaves it without buying (an owned item is refused). */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult launched = result(BillingResponseCode.OK);
        if (launched.getResponseCode() == BillingResponseCode.OK) {
            // The store refuses to sell an item the user already owns.
            int code = queryPurchases(SkuType.INAPP).getPurchasesList().stream().anyMatch(p -> p.getSku().equals(params.getSku()))
                    ? BillingResponseCode.ITEM_ALREADY_OWNED : BillingResponseCode.USER_CANCELED;
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(code, "No store here"), null));
        }
        return launched;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.OK), null);
        }
        List<Purchase> found = new ArrayList<>();
        if (SkuType.INAPP.equals(skuType)) {
            synchronized (BillingClient.class) {
                found.addAll(purchases);
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), found);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (BillingClient.class) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledged = true;
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult billingResult = result(code);
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(billingResult));
    }

    /** Before the connection is set up every call answers SERVICE_DISCONNECTED, as the real client does. */
    private BillingResult result(int code) {
        return new BillingResult(ready ? code : BillingResponseCode.SERVICE_DISCONNECTED, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored here; no purchase is ever pending, since getPurchaseState always returns
         * PURCHASED.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
