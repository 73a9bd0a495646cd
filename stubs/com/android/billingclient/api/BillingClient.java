// Stand-in for Google Play Billing's BillingClient, 5.x API shape (the Play Store service can't be
// had here). It talks to StandInPlayStore: the catalogue and purchases a test put there, none
// otherwise. Connecting always succeeds; a purchase flow started from the app is launched (OK) and
// then ends as the user cancelling it. Every answer comes later on the main looper, as the real
// service's do; a client that is not connected yet answers SERVICE_DISCONNECTED.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean connected;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here; Play Billing's builder keeps it, and its build() throws when
     * the context is null.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            connected = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    /**
     * Answers OK for any feature once connected, whereas Play Billing can answer
     * FEATURE_NOT_SUPPORTED.
     */
    public BillingResult isFeatureSupported(String feature) {
        return connected ? result(BillingResponseCode.OK, "") : disconnected();
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return disconnected();
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        return result(BillingResponseCode.OK, "");
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        boolean ready = connected;
        mainHandler.post(() -> {
            if (!ready) {
                listener.onSkuDetailsResponse(disconnected(), null);
                return;
            }
            try {
                listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), StandInPlayStore.skuDetails(params));
            } catch (JSONException e) {
                listener.onSkuDetailsResponse(result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage()), null);
            }
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        boolean ready = connected;
        mainHandler.post(() -> {
            if (!ready) {
                listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
                return;
            }
            try {
                listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), StandInPlayStore.productDetails(params));
            } catch (JSONException e) {
                listener.onProductDetailsResponse(result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage()), new ArrayList<>());
            }
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        boolean ready = connected;
        mainHandler.post(() -> {
            List<Purchase> purchases = ready ? StandInPlayStore.purchases(params.productType) : new ArrayList<>();
            listener.onQueryPurchasesResponse(ready ? result(BillingResponseCode.OK, "") : disconnected(), purchases);
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean ready = connected;
        mainHandler.post(() -> {
            if (!ready) {
                listener.onAcknowledgePurchaseResponse(disconnected());
            } else if (StandInPlayStore.acknowledge(params.purchaseToken)) {
                listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
            } else {
                listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned"));
            }
        });
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Has no effect in this stub; Play Billing's build() throws when this was never called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with a null listener, where Play Billing throws IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
