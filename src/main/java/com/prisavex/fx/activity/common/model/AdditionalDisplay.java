package com.prisavex.fx.activity.common.model;

import java.io.Serializable;

/**
 * Extra display texts of a content item: a sales tag (also used as a colour by some cards) and a
 * price-unit / caption text.
 */
public class AdditionalDisplay implements Serializable {

    private String salestags;
    private String priceunts;

    public String getSalestags() {
        return salestags;
    }

    public void setSalestags(String salestags) {
        this.salestags = salestags;
    }

    public String getPriceunts() {
        return priceunts;
    }

    public void setPriceunts(String priceunts) {
        this.priceunts = priceunts;
    }
}
