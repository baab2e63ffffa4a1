// Stand-in for the Udesk SDK's photo view callbacks (the SDK is not on Maven Central).
package cn.udesk.xphotoview;

public interface IXphotoView {
    void onLongTab();

    void onSingleTab();

    void interceptParentTouchEvent(boolean intercept);
}
