/*
 * A serializable bean carrying one hot search word in hot_name, readable and settable.
 */
package com.prisavex.fx.activity.quality.model;

import java.io.Serializable;

/**
 * 好物商城搜索热词
 */
public class QSearchKeyEntity implements Serializable {

    private String hot_name;

    public String getHot_name() {
        return hot_name;
    }

    public void setHot_name(String hot_name) {
        this.hot_name = hot_name;
    }
}
