package unnamed

import model.UiConfig
import model.UpdateConfig
import android.view.View

/**
 * All three arguments may be null, so implementations must check them.
 */
interface DialogBinder {
    /**
     * 绑定控件和事件
     *
     * @param layout       dialog的视图
     * @param updateConfig 更新配置
     * @param uiConfig     Ui配置
     */
    fun bind(
        layout: View?,
        updateConfig: UpdateConfig?,
        uiConfig: UiConfig?
    )
}
