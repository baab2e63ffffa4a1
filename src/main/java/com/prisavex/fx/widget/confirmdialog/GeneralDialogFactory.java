/*
 * Builds DialogEntity objects for the common dialog layouts and shows them through
 * GeneralDialogFragment. showSimpleDialogWithTitle creates a new fragment on every call. The other
 * show methods fill one shared fragment, created lazily in a static field: each replaces its
 * entity and calls show only when that fragment is not already added. dismissDialog closes a
 * fragment and clears any text left in its input field.
 */
package com.prisavex.fx.widget.confirmdialog;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

public class GeneralDialogFactory {

    /**
     * Shared instance used by every show method except showSimpleDialogWithTitle; it is created on
     * first access through getmGeneralDialogFragment.
     */
    public static GeneralDialogFragment mGeneralDialogFragment;

    /**
     * Returns a new, unshared fragment on each call, so a dialog built with it can be open at the
     * same time as the shared one.
     */
    public static GeneralDialogFragment getGeneralDialogFragment(){
        return new GeneralDialogFragment();
    }

    /**
     * Synchronized so that two concurrent first calls cannot create two shared instances; every
     * later call returns the same object.
     */
    public static synchronized GeneralDialogFragment getmGeneralDialogFragment() {
        if(mGeneralDialogFragment==null){
            mGeneralDialogFragment = new GeneralDialogFragment();
        }
        return mGeneralDialogFragment;
    }

    /**
     * Works on the shared fragment only. Reading input_ET requires the fragment's views to be
     * bound, which happens once it has been shown.
     */
    public static void dismissDialog(){
        getmGeneralDialogFragment().dismissAllowingStateLoss();
        // Clears leftover input, and skips setText when the field is already empty.
        if(!TextUtils.isEmpty(mGeneralDialogFragment.input_ET.getText().toString()))
            getmGeneralDialogFragment().input_ET.setText("");
    }

    /**
     * Variant for any fragment, including those from getGeneralDialogFragment; a null argument
     * does nothing.
     */
    public static void dismissDialog(GeneralDialogFragment generalDialogFragment){
        if(generalDialogFragment!=null){
            generalDialogFragment.dismissAllowingStateLoss();
            if(!TextUtils.isEmpty(generalDialogFragment.input_ET.getText().toString()))
                generalDialogFragment.input_ET.setText("");
        }
    }

    /**
     * Uses a new fragment shown under the tag ThirdLogin, so it appears even while the shared
     * dialog is open.
     */
    public static void showSimpleDialogWithTitle(FragmentManager fragmentManager, String title,
                                                 String content, String leftButton, String rightButton, DialogEntity.NormalButtonClickEvent normalButtonClickEvent){
        GeneralDialogFragment fragment = GeneralDialogFactory.getGeneralDialogFragment();
        DialogEntity entity = new DialogEntity(fragment);
        entity.dialogTitle=title;
        entity.dialogContent=content;
        entity.leftButton=leftButton;
        entity.rightButton=rightButton;
        entity.setNormalButtonClickEvent(normalButtonClickEvent);
        fragment.setEntity(entity);
        fragment.show(fragmentManager,"ThirdLogin");
    }

    public static void showSimpleDialog(FragmentManager fragmentManager, String content,
                                        String leftButton, String rightButton,
                                        DialogEntity.NormalButtonClickEvent normalButtonClickEvent){
        // The new entity is tied to the shared fragment and replaces whatever entity it held
        // before.
        DialogEntity entity = new DialogEntity(getmGeneralDialogFragment());
        entity.dialogContent=content;
        entity.leftButton=leftButton;
        entity.rightButton=rightButton;
        entity.setNormalButtonClickEvent(normalButtonClickEvent);
        getmGeneralDialogFragment().setEntity(entity);
        // If the shared dialog is already added, show is skipped. The new entity is stored, but
        // its texts appear only when the view is next created, because initView runs from
        // onCreateView.
        if(getmGeneralDialogFragment()!=null&&!getmGeneralDialogFragment().isAdded())
            getmGeneralDialogFragment().show(fragmentManager,"tag123");
    }

    public static void showEditText(FragmentManager fragmentManager, String title,
                                    String content, String hint, String leftButton,
                                    String rightButton, DialogEntity.NormalButtonClickEventForEdit normalButtonClickEventForEdit){
        DialogEntity entity = new DialogEntity(getmGeneralDialogFragment());
        entity.dialogTitle=title;
        entity.dialogContent=content;
        entity.leftButton=leftButton;
        entity.rightButton=rightButton;
        // withEditText makes initView show the input container. Taps go through the input
        // interface, so the callbacks receive the typed text.
        entity.withEditText=true;
        entity.editTextHint=hint;
        entity.setNormalButtonClickEventForEdit(normalButtonClickEventForEdit);
        getmGeneralDialogFragment().setEntity(entity);
        if(!getmGeneralDialogFragment().isAdded())
            getmGeneralDialogFragment().show(fragmentManager,"tag123");
    }

    public static void showSingleButtonDialog(FragmentManager fragmentManager, String content,
                                              String longButton1,
                                              DialogEntity.SingLongButtonClickEvent normalButtonClickEvent){
        // Only longButton1 is set, so initView hides the second long button and, with no left or
        // right label, the whole horizontal button row.
        DialogEntity entity = new DialogEntity(getmGeneralDialogFragment());
        entity.dialogContent=content;
        entity.longButton1=longButton1;
        entity.setSingLongButtonClickEvent(normalButtonClickEvent);
        getmGeneralDialogFragment().setEntity(entity);
        if(!getmGeneralDialogFragment().isAdded())
            getmGeneralDialogFragment().show(fragmentManager,"tag123");
    }

    public static void showDoubleLongBtn(FragmentManager fragmentManager, String content,
                                         String longButton1, String longButton2,
                                         DialogEntity.DoubleLongButtonClickEvent doubleLongButtonClickEvent){
        DialogEntity entity = new DialogEntity(getmGeneralDialogFragment());
        entity.dialogContent=content;
        entity.longButton1=longButton1;
        entity.longButton2=longButton2;
        entity.setDoubleLongButtonClickEvent(doubleLongButtonClickEvent);
        getmGeneralDialogFragment().setEntity(entity);
        if(!getmGeneralDialogFragment().isAdded())
            getmGeneralDialogFragment().show(fragmentManager,"tag123");
    }
}
