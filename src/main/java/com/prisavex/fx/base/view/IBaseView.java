/*
 * Views implementing this show and hide a progress dialog and supply a Context.
 */
package com.prisavex.fx.base.view;

import android.content.Context;

/**
 * IBaseView基础视图类接口
 * 
 */
public interface IBaseView
{

    void showProgressDialog();

    void dismissProgressDialog();

    Context getViewRealContext();
}
