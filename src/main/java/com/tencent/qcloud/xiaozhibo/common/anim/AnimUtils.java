/*
 * Loads the gift entry and exit animations from resources and casts each one to the concrete type
 * its resource must inflate to.
 */
package com.tencent.qcloud.xiaozhibo.common.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.prisavex.fx.R;

public class AnimUtils {
    public static Animation getInAnimation(Context context) {
        // Throws ClassCastException unless gift_in inflates to a single TranslateAnimation.
        return (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in);
    }

    public static AnimationSet getOutAnimation(Context context) {
        return (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.gift_out);
    }
}
