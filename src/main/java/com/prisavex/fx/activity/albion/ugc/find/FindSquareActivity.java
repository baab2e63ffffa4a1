/*
 * Hosts FindSquareFragment in the container view, has StatusBarUtils adjust the status bar, and
 * releases Glide memory when the system asks the app to trim.
 */
package com.prisavex.fx.activity.albion.ugc.find;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.prisavex.fx.R;
import com.prisavex.fx.base.BaseActivity;

import unnamed.StatusBarUtils;

public class FindSquareActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ugc_square_activity);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it.
        if (null == savedInstanceState) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FindSquareFragment.newInstance("s"))
                    .commitNow();
        }
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
    }

    @Override
    public String getScreenName() {
        return "AHXHomePage";
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Clears Glide's memory cache fully once the UI is hidden, and also lets Glide trim by
        // level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }
}
