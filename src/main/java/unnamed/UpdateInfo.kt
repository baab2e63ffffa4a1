package unnamed

import model.UiConfig
import model.UpdateConfig
import com.prisavex.fx.R
import com.prisavex.fx.app.App

/**
 * 版本更新的信息实体
 *
 * @param updateTitle 版本更新的标题
 * @param updateContent 版本更新的内容
 * @param apkUrl apk下载地址
 * @param config 版本更新的整体配置
 * @param uiConfig 版本更新的UI配置
 *
 * @see UiConfig
 * @see UpdateConfig
 *
 */
data class UpdateInfo(var updateTitle: CharSequence = App.instance.getString(R.string.update_title),
                      var updateContent: CharSequence = App.instance.getString(R.string.update_content),
                      var apkUrl: String = "",
                      var config: UpdateConfig = UpdateConfig(),
                      var uiConfig: UiConfig = UiConfig())
