// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

import java.util.Map;

public class TIMGroupTipsElem extends TIMElem {
    private TIMGroupTipsType tipsType;
    private String groupId;
    private TIMUserProfile opUserInfo;
    private Map<String, TIMUserProfile> changedUserInfo;

    public TIMGroupTipsType getTipsType() { return tipsType; }
    public void setTipsType(TIMGroupTipsType type) { tipsType = type; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public TIMUserProfile getOpUserInfo() { return opUserInfo; }
    public void setOpUserInfo(TIMUserProfile p) { opUserInfo = p; }
    public Map<String, TIMUserProfile> getChangedUserInfo() { return changedUserInfo; }
    public void setChangedUserInfo(Map<String, TIMUserProfile> m) { changedUserInfo = m; }

    @Override
    public TIMElemType getType() { return TIMElemType.GroupTips; }
}
