package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;

/**
 * 实时可订校验结果: available, or a code (900001 stock, 900002 price, 900003 bed type, 900004 cancel
 * policy) with a message and, on a price change, the new price.
 */
public class LiveCheckResEntity implements Serializable {
    private boolean available;
    private int code;
    private String msg;
    private LiveCheckDTOEntity liveCheckDTO;

    public boolean isAvailable() {
        return available;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LiveCheckDTOEntity getLiveCheckDTO() {
        return liveCheckDTO;
    }
}
