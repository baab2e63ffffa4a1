// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

public enum TIMMessageStatus { Sending, SendSucc, SendFail, HasDeleted, HasRevoked }
