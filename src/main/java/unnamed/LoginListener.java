package unnamed;

/**
 * 一键登录预取号/登录结果: the SDK's result code and its result text.
 */
public interface LoginListener {
    void onLoginStatus(int code, String result);
}
