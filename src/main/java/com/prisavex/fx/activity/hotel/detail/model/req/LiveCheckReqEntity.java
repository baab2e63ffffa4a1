/*
 * Wraps a single ReqDtosEntity as the reqDtos property, giving the request a one-field outer
 * object.
 */
package com.prisavex.fx.activity.hotel.detail.model.req;

public class LiveCheckReqEntity {
    private ReqDtosEntity reqDtos;

    public ReqDtosEntity getReqDtos() {
        return reqDtos;
    }

    public void setReqDtos(ReqDtosEntity reqDtos) {
        this.reqDtos = reqDtos;
    }
}
