// Stand-in for Google Play Billing's QueryPurchasesParams (the Play Store service can't be had here):
// the product type whose purchases a query asks for.
package com.android.billingclient.api;

public final class QueryPurchasesParams {

    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        private Builder() {
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            // A null type is built here, where Play Billing throws IllegalArgumentException.
            return new QueryPurchasesParams(productType);
        }
    }
}
