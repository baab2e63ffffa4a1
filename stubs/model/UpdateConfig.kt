// Stand-in for UpdateAppUtils' UpdateConfig (the library is not on Maven Central): how an update
// is downloaded and shown. The app sets it in two styles (the older isForce/isCheckWifi names and
// the newer force/useService names); both are kept.
package model

class UpdateConfig {
    var isForce = false
    var isCheckWifi = false
    var isNeedCheckMd5 = false
    var isShowNotification = true
    var notifyImgRes = 0
    var apkSavePath = ""
    var apkSaveName = ""
    var isAlwaysShowDownLoadDialog = false
    var downloadBy = DOWNLOAD_BY_APP

    @set:JvmName("setForceFlag")
    var force = false
    var useService = true
    @set:JvmName("setShowNotificationFlag")
    var showNotification = true
    var singleLineProgress = false
    var notifyIcon = 0
    var deleteAfterDownload = false
    var updateType = DOWNLOAD_BY_APP
    var versionName = ""
    var alwaysShow = false
    var showEveryTime = false
    var forceShow = false

    companion object {
        const val DOWNLOAD_BY_APP = 257
        const val DOWNLOAD_BY_BROWSER = 258
    }
}
