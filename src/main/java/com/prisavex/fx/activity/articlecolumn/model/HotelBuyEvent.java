/*
 * Event carrying a rate-plans entity, a single rate-plan entity and an int type. All three are set
 * through constructors, and there are no setters.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import com.prisavex.fx.activity.hotel.detail.model.res.RatePlanEntity;
import com.prisavex.fx.activity.hotel.detail.model.res.RatePlansEntity;

import java.io.Serializable;

public class HotelBuyEvent implements Serializable {
    /**
     * Despite the "single" in its name, this field holds the plural RatePlansEntity type.
     */
    private RatePlansEntity mSingleRatePlanEntity;
    private RatePlanEntity  mRatePlanEntity;

    private int             type;

    public HotelBuyEvent(RatePlansEntity mSingleRatePlanEntity, RatePlanEntity mRatePlanEntity,
            int type) {
        this.mSingleRatePlanEntity = mSingleRatePlanEntity;
        this.mRatePlanEntity = mRatePlanEntity;
        this.type = type;
    }

    public RatePlanEntity getRatePlanEntity() {
        return mRatePlanEntity;
    }

    public RatePlansEntity getSingleRatePlanEntity() {
        return mSingleRatePlanEntity;
    }

    public int getType() {
        return type;
    }

    /**
     * This constructor leaves type at its default of 0, so getType cannot tell this case apart
     * from an explicit type of 0.
     */
    public HotelBuyEvent(RatePlansEntity mSingleRatePlanEntity, RatePlanEntity mRatePlanEntity) {
        this.mSingleRatePlanEntity = mSingleRatePlanEntity;
        this.mRatePlanEntity = mRatePlanEntity;
    }
}
