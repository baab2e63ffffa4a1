/*
 * Contract the audience screen uses to drive AudiencePresenter. It covers room-info loading and
 * polling, live counters, product parsing and analytics, following, winner lists, mini-program
 * codes, login and replay records. onDestroy ends its use.
 */
package com.tencent.qcloud.xiaozhibo.presenter;

import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.entity.ProductInfoEntity;

public interface IAudiencePresenter {
    void getLiveRoomInfo(int type, String mHostId, String mRoomId, int timeOut);

    /**
     * In AudiencePresenter, types 4 and 5 run at once and other types wait 3 s; a new call
     * replaces any pending one.
     */
    void startQueryLiveRoomInfo(int type, int timeOut);

    void getLiveRoomCustomInfo();

    ProductInfoEntity getPushProduct(String loundspeaker);

    void setProductInfoEntity(ProductInfoEntity productInfoEntity);

    void trackAppClick(String mEvent);

    void followLiveRoom(String mHostId, String mCurrentId, boolean mIsFollow);

    void getLiveWinList(String mCurrentId, String mHostId);

    void onDestroy();

    void loginMLVB(TCHTTPMgr.Callback callback);

    void getMiniProgramAppCode(String liveRoomId);

    void getGenerateCode(String liveRoomId);

    void getLiveRecord(int type, String liveRoomId);
}
