package unnamed;

import org.jivesoftware.smack.XMPPConnection;

/**
 * Callbacks for an XMPP connection's lifecycle: connect, error, close and authentication.
 */
public interface XmppConnectionListener {
    /*
    * 已经连接服务器
    * */
    void onConnected(XMPPConnection connection);

    /**
     * 连接发生错误
     */
    void onError(Exception e);

    /**
     * 关闭连接
     */
    void onClosed();

    /**
     * 授权登录
     *
     * @param connection xmpp链接
     * @param isRegister 是否注册成功
     */
    void onAuthenticated(XMPPConnection connection, boolean isRegister);
}
