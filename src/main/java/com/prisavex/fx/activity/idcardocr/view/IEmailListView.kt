/*
 * Callbacks a view implements for the results of marking an e-mail as default and of deleting one
 * at a list position.
 */
package com.prisavex.fx.activity.idcardocr.view

import com.prisavex.fx.activity.idcardocr.module.EmailEntity
import com.prisavex.fx.base.view.IBaseView

interface IEmailListView : IBaseView {

    fun onCheckDefaultEmailSuccessResult(any: Any?, emailEntity: EmailEntity?)

    fun onDeleteEmailSuccessResult(o: Any?, emailEntity: EmailEntity?, position: Int)
}
