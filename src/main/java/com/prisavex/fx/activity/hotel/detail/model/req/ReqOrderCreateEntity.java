/*
 * Wraps one ReqDosOrderEntity under reqDtos, the same property name LiveCheckReqEntity uses for a
 * ReqDtosEntity.
 */
package com.prisavex.fx.activity.hotel.detail.model.req;

public class ReqOrderCreateEntity {
    private ReqDosOrderEntity reqDtos;

    public ReqDosOrderEntity getReqDtos() {
        return reqDtos;
    }

    public void setReqDtos(ReqDosOrderEntity reqDtos) {
        this.reqDtos = reqDtos;
    }
}
