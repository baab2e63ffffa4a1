/*
 * Shows or hides a recommendation card based on a stored preference string of the form
 * flag|imageUrl|linkUrl. An empty value hides both the image and its body. A valid value with flag
 * 1 sizes the image to the screen, loads it, and makes a click open the link.
 */
package com.prisavex.fx.fragment.bind;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prisavex.fx.R;
import com.prisavex.fx.app.App;
import unnamed.BoolPrefs;
import com.prisavex.fx.util.image.FxImageLoader;
import com.prisavex.fx.util.statis.UMStatisUtil;
import com.prisavex.fx.webutils.WebPagerUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ForyouCommendView {
    public static void setCardView(Activity context, ImageView img, View body, boolean in) {
        String foryouCommend = BoolPrefs.getString("foryouCommend", "");
        if (TextUtils.isEmpty(foryouCommend)) {
            img.setVisibility(View.GONE);
            body.setVisibility(View.GONE);
        } else {
            // Format: flag|imageUrl|linkUrl
            String[] split = foryouCommend.split("\\|");
            // The pipe is escaped because split takes a regular expression, and trailing empty
            // parts are dropped. A value like 1|url| therefore gives only two parts. In that case,
            // or when the flag is not 1, both views keep their current visibility.
            if (split.length >= 3) {
                if ("1".equals(split[0])) {
                    WindowManager wm = context.getWindowManager();
                    LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    para.width = (int) (wm.getDefaultDisplay().getWidth()
                            - context.getResources().getDimension(R.dimen.dim24));
                    // The height keeps a 150:690 ratio against the full screen width, not the
                    // reduced card width. A 1080-pixel screen gives 150 × 1080 / 690 ≈ 234.8,
                    // which is truncated to 234.
                    para.height = (int) (150f * Double.valueOf(wm.getDefaultDisplay().getWidth()) / 690f);
                    img.setOnClickListener(v -> {
                        // Only a user who passes checkUser triggers the event and the link; click
                        // tracking below runs on every click.
                        if (App.instance.checkUser()) {
                            UMStatisUtil.getInstance(context).umStatis("A4002");
                            WebPagerUtil.openWebPage(context, split[2], context.getResources().getString(R.string.fx_common_foryou_recomm));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    img.setVisibility(View.VISIBLE);
                    body.setVisibility(View.VISIBLE);
                    img.setLayoutParams(para);
                    FxImageLoader.displayImage(context, split[1], img);
                }
            }
        }

    }
}
