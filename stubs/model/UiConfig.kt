// Stand-in for UpdateAppUtils' UiConfig (not on Maven Central): the update dialog's look.
package model

class UiConfig {
    var uiType = "SIMPLE"
    var cancelBtnText: CharSequence = ""
    var updateBtnText: CharSequence = ""
    var updateLogoImgRes: Int? = null
    var topImageRes: Int? = null
    var progressImageRes: Int? = null
    var updateBtnBgRes: Int? = null
    var updateBtnTextColor: Int? = null
    var cancelBtnTextColor: Int? = null
    var titleTextColor: Int? = null
    var titleTextSize: Float? = null
    var contentTextColor: Int? = null
    var contentTextSize: Float? = null
    var downloadingToastText: CharSequence = ""
}
