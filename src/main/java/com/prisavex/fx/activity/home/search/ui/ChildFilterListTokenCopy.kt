/*
 * Captures the same List<MFilterChildEntity> type as ChildFilterListToken, for Gson
 * deserialization.
 */
package com.prisavex.fx.activity.home.search.ui

import com.google.gson.reflect.TypeToken
import com.prisavex.fx.activity.home.search.model.MFilterChildEntity

class ChildFilterListTokenCopy : TypeToken<List<MFilterChildEntity>>()
