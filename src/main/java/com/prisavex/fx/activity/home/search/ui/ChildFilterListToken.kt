/*
 * Captures the generic type List<MFilterChildEntity> so Gson can deserialize lists of that type.
 */
package com.prisavex.fx.activity.home.search.ui

import com.google.gson.reflect.TypeToken
import com.prisavex.fx.activity.home.search.model.MFilterChildEntity

class ChildFilterListToken : TypeToken<List<MFilterChildEntity>>()
