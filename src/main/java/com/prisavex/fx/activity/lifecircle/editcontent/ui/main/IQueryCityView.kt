/*
 * Receives city query results. A null entity means the query failed or returned no body.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.ui.main

import com.prisavex.fx.activity.lifecircle.editcontent.model.CityBean
import com.prisavex.fx.base.view.IBaseView

interface IQueryCityView : IBaseView {
    fun onQueryCityResult(entity: CityBean?)
}
