package com.prisavex.fx.activity.quality.model;

import java.io.Serializable;

/**
 * 好物商城搜索历史关键词; the list is cached as a whole under "qHistoryKeys", so it must stay
 * serializable.
 */
public class QHistoryKeyEntity implements Serializable {

    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
