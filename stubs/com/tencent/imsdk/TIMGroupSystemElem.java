// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

public class TIMGroupSystemElem extends TIMElem {
    private TIMGroupSystemElemType subtype;
    private String groupId;
    private byte[] userData;

    public TIMGroupSystemElemType getSubtype() { return subtype; }
    public void setSubtype(TIMGroupSystemElemType subtype) { this.subtype = subtype; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public byte[] getUserData() { return userData; }
    public void setUserData(byte[] userData) { this.userData = userData; }

    @Override
    public TIMElemType getType() { return TIMElemType.GroupSystem; }
}
