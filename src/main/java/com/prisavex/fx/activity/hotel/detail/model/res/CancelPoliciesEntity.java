/*
 * Holds one cancellation policy as plain mutable fields: an effective date and an expiry date kept
 * as unparsed strings, two separate rule lists with different element types, two integer codes and
 * a text. The getters and setters only read and write the fields, with no validation and no
 * copying.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;
import java.util.List;

/**
 * 取消政策
 */
public class CancelPoliciesEntity implements Serializable {

    private String effectDate;
    private String expireDate;
    /**
     * Both lists are stored and returned by reference, so a caller that changes a list it passed
     * in or got back also changes this policy. Either list is null if it was never set.
     */
    private List<RatePlanRuleDetails> ratePlanRuleDetails;
    private List<RuleDetailsEntity> ruleDetails;
    private int ruleType;
    private String text;
    private int type;

    public String getEffectDate() {
        return effectDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public List<RatePlanRuleDetails> getRatePlanRuleDetails() {
        return ratePlanRuleDetails;
    }

    public List<RuleDetailsEntity> getRuleDetails() {
        return ruleDetails;
    }

    public int getRuleType() {
        return ruleType;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setRatePlanRuleDetails(List<RatePlanRuleDetails> ratePlanRuleDetails) {
        this.ratePlanRuleDetails = ratePlanRuleDetails;
    }

    public void setRuleDetails(List<RuleDetailsEntity> ruleDetails) {
        this.ruleDetails = ruleDetails;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
