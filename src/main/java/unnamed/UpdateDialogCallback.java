/*
 * Lets a caller continue once the update dialog has gone away.
 */
package unnamed;

/**
 * 更新弹窗关闭
 */
public interface UpdateDialogCallback {
    void onDialogClosed();
}
