package unnamed;

/**
 * Events of the one-key sign-in page's own views: code, event code and a message.
 */
public interface CustomUiConfig {
    void onEvent(int code, int eventCode, String result);
}
