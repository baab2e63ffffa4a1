package unnamed

import com.teprinciple.updateapputils.R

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
data class UpdateInfo(var updateTitle: CharSequence = AppGlobals.getString(R.string.update_title),
                      var updateContent: CharSequence = AppGlobals.getString(R.string.update_content),
                      var apkUrl: String = "",
                      var config: UpdateConfig = UpdateConfig(),
                      var uiConfig: UiConfig = UiConfig())
