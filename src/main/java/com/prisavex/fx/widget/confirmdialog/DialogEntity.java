/*
 * Holds the texts and click callbacks for one dialog shown by GeneralDialogFragment, and routes
 * each button tap from the fragment to the callback interfaces that have been set. Left and right
 * buttons go to NormalButtonClickEvent or, for the input variant, to NormalButtonClickEventForEdit
 * with the typed text and the error TextView. The vertical long buttons go to
 * SingLongButtonClickEvent or DoubleLongButtonClickEvent. The entity keeps its fragment so that
 * the input callbacks can read the fragment's views when a button is tapped.
 */
package com.prisavex.fx.widget.confirmdialog;

import android.widget.TextView;

public class DialogEntity {

    //普通对话框样式
    public String dialogTitle;//对话框标题
    public String dialogContent;//对话框内容
    public String leftButton;
    public String rightButton;

    /**
     * Passed to NormalButtonClickEvent callbacks, and read for input_ET and errorTips_TV by the
     * input callbacks, so those views must be bound before any button is tapped.
     */
    public GeneralDialogFragment generalDialogFragment;

    //带输入框
    public boolean withEditText;
    public String editTextHint;

    //竖列两个按钮对话框样式
    public String longButton1;
    public String longButton2;

    public NormalButtonClickEvent normalButtonClickEvent;
    public SingLongButtonClickEvent singLongButtonClickEvent;
    public DoubleLongButtonClickEvent doubleLongButtonClickEvent;
    public NormalButtonClickEventForEdit normalButtonClickEventForEdit;

    public DialogEntity(GeneralDialogFragment generalDialogFragment) {
        this.generalDialogFragment=generalDialogFragment;
    }

    /**
     * If both callbacks are set, both run, the plain one first; with neither set the tap does
     * nothing. The input variant reads the field's text at the moment of the tap.
     */
    public void leftBtnClick(){
        if(normalButtonClickEvent!=null)
            normalButtonClickEvent.leftBtnClickEvent(generalDialogFragment);
        if(normalButtonClickEventForEdit!=null)
            normalButtonClickEventForEdit.leftBtnClickEvent(generalDialogFragment.input_ET.getText().toString(), generalDialogFragment.errorTips_TV);
    }
    public void rightBtnClick(){
        if(normalButtonClickEvent!=null)
            normalButtonClickEvent.rightBtnClickEvent(generalDialogFragment);
        if(normalButtonClickEventForEdit!=null)
            normalButtonClickEventForEdit.rightBtnClickEvent(generalDialogFragment.input_ET.getText().toString(), generalDialogFragment.errorTips_TV);
    }
    /**
     * The first long button serves both the single-button and the two-button vertical layouts, so
     * it fires the single callback and then the top callback of the pair, whichever of them are
     * non-null.
     */
    public void longBtn1Click(){
        if(singLongButtonClickEvent!=null)
            singLongButtonClickEvent.btnClick();
        if(doubleLongButtonClickEvent!=null)
            doubleLongButtonClickEvent.topBtnClickEvent();
    }
    /**
     * Only the two-button vertical layout has a second long button, so only
     * DoubleLongButtonClickEvent is notified.
     */
    public void longBtn2Click(){
        if(doubleLongButtonClickEvent!=null)
            doubleLongButtonClickEvent.bottomBtnClickEvent();
    }

    //一个长按钮的点击
    public void setSingLongButtonClickEvent(SingLongButtonClickEvent singLongButtonClickEvent) {
        this.singLongButtonClickEvent = singLongButtonClickEvent;
    }

    //一个长按钮的接口
    public interface SingLongButtonClickEvent{

        void btnClick();

    }


    //带编辑框的双按钮对话框
    public void setNormalButtonClickEventForEdit(NormalButtonClickEventForEdit normalButtonClickEventForEdit) {
        this.normalButtonClickEventForEdit = normalButtonClickEventForEdit;
    }

    //带编辑框的双按钮对话框接口
    public interface NormalButtonClickEventForEdit{
        /**
         * errorTips is handed over so the callback can show a validation message; the fragment
         * hides it again on the next change to the input text.
         */
        void leftBtnClickEvent(String text, TextView errorTips);
        void rightBtnClickEvent(String text, TextView errorTips);
    }

    //普通双按钮对话框
    public void setNormalButtonClickEvent(NormalButtonClickEvent normalButtonClickEvent) {
        this.normalButtonClickEvent = normalButtonClickEvent;
    }

    //普通双按钮对话框接口
    public interface NormalButtonClickEvent{
        /**
         * 左边按钮
         */
        void leftBtnClickEvent(GeneralDialogFragment generalDialogFragment);
        /**
         * 右边按钮
         */
        void rightBtnClickEvent(GeneralDialogFragment generalDialogFragment);
    }

    public void setDoubleLongButtonClickEvent(DoubleLongButtonClickEvent doubleLongButtonClickEvent) {
        this.doubleLongButtonClickEvent = doubleLongButtonClickEvent;
    }

    //竖列双按钮对话框接口
    public interface DoubleLongButtonClickEvent{
        //上面的按钮的点击事件
        void topBtnClickEvent();
        //下面的按钮的点击事件
        void bottomBtnClickEvent();
    }
}
