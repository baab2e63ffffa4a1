/*
 * Serializable holder of unrelated public fields: a date range, a display flag, a picture list,
 * target and user identifiers, merchant ids and a count. It has no logic, so any field may be null
 * or default.
 */
package com.prisavex.fx.webutils.jsbridge.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JSCommonEntity implements Serializable{

    public String startDate;
    public String endDate;
    public boolean isShow;
    public List<String> picList;

    public String targetType;
    public String targetId;

    public String id;
    public String avatar;
    public String nickName;

    public String articleId;

    public ArrayList<String> merchantIds;
    public String hotelCode;

    /**
     * sourceCode
     */
    public String sourceCode;

    /**
     * 账户类型
     */
    public String accountType;

    /**
     * A plain int, so an absent value reads as 0.
     */
    public int maxCount;

    public String merberId;
}
