/*
 * Sends Umeng analytics events and page timings through MobclickAgent, always using the context
 * given to getInstance.
 */
package com.prisavex.fx.util.statis;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

public class UMStatisUtil {

	Context mContext;

	/**
	 * A new wrapper is created on every call, and nothing is cached.
	 */
	public static UMStatisUtil getInstance(Context context) {
		return new UMStatisUtil(context);
	}

	private UMStatisUtil(Context context) {
		mContext = context;
	}

	public void umStatis(String statisId) {
		// A null or empty id is skipped. A whitespace-only id passes this check and is sent as the
		// empty string after trimming.
		if (!TextUtils.isEmpty(statisId)) {
			MobclickAgent.onEvent(mContext, statisId.trim());
		}
	}

	// umeng onPageStart umeng onResume
	public void onPageStart(String pageId){
		MobclickAgent.onPageStart(pageId);
		MobclickAgent.onResume(mContext);
	}

	// umeng onPageEnd umeng onPause
	public void onPageEnd(String pageId){
		MobclickAgent.onPageEnd(pageId);
		MobclickAgent.onPause(mContext);
	}

}
