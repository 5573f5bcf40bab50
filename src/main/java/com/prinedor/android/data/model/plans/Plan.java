package com.prinedor.android.data.model.plans;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan (list from Episode.getPlans(); the plan paid with PayPal).
 */
public class Plan {

    /** Decimal text, read with new BigDecimal(...). */
    @SerializedName("price")
    private String price;
    @SerializedName("description")
    private String description;

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
