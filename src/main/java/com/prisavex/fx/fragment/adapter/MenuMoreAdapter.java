/*
 * Shows the menu entries from a JavaScript-bridge menu, each row with a label and an icon, and
 * acts on a tap according to the entry's type. Rows are created through a generated view binding
 * for the item layout. The icon starts as a built-in drawable chosen by type and is replaced by
 * the remote icon when one is given. A tap opens home, messages or a URL, then posts the tapped
 * entry on the default EventBus.
 */
package com.prisavex.fx.fragment.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.MainActivity;
import com.prisavex.fx.activity.message.MessageActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.databinding.ItemMenuMoreBinding;
import com.prisavex.fx.webutils.jsbridge.model.JSMenuEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import unnamed.WebNavigator;

public class MenuMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<JSMenuEntity.MenuBean> menuList;

    public void setListener(MenuListener listener) {

    }

    public interface MenuListener {

    }


    public MenuMoreAdapter(Activity activity, List<JSMenuEntity.MenuBean> menuList) {
        this.activity = activity;
        this.menuList = menuList;
    }

    @Override
    public int getItemCount() {
        // A null menu list yields zero rows.
        return menuList != null ? menuList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MenuViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_menu_more, parent, false);
        // The generated binding is built from the view just inflated, and the holder keeps it to
        // reach label and icon.
        return new MenuViewHolder(ItemMenuMoreBinding.bind(itemView));
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public ItemMenuMoreBinding binding;

        public MenuViewHolder(ItemMenuMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            final JSMenuEntity.MenuBean menuBean = menuList.get(position);
            binding.label.setText(menuBean.getName());

            // The type picks a built-in icon for "home", "message" and "link". Other types leave
            // the icon as it is here.
            if ("home".equals(menuBean.getType())) {
                binding.icon.setImageResource(R.drawable.ic_menu_home);
            } else if ("message".equals(menuBean.getType())) {
                binding.icon.setImageResource(R.drawable.ic_menu_msg);
            } else if ("link".equals(menuBean.getType())) {
                binding.icon.setImageResource(R.drawable.ic_menu_link);
            }

            // A non-empty icon URL is loaded over the built-in drawable, so the remote icon wins
            // when both exist.
            if (!TextUtils.isEmpty(menuBean.getIcon())) {
                GlideImageLoader.loadDefault(activity, menuBean.getIcon(), binding.icon);
            }

            itemView.setOnClickListener(v -> onMenuClick(menuBean, v));
        }

        @SensorsDataInstrumented
        private void onMenuClick(JSMenuEntity.MenuBean menuRow, View v) {
            if ("home".equals(menuRow.getType())) {
                // "home" opens MainActivity with tabIndex 0 in the bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("tabIndex", 0);
                ContentJumpHelper.launchFromActivityWithBundle(activity, MainActivity.class, bundle);
            } else if ("message".equals(menuRow.getType())) {
                // Messages open only when the app's user check returns true. Otherwise the tap
                // only posts the event below.
                if (App.instance.checkUser()) {
                    ContentJumpHelper.launchFromActivity(activity, MessageActivity.class);
                }
            } else {
                // Every type other than home and message, including "link", opens the entry's URL
                // in the web view with its name as the title. An empty URL opens nothing.
                if (!TextUtils.isEmpty(menuRow.getUrl())) {
                    WebNavigator.openUrl(activity, menuRow.getUrl(), menuRow.getName());
                }
            }
            // The tapped entry is posted whichever branch ran, even when nothing was opened.
            org.greenrobot.eventbus.EventBus.getDefault().post(menuRow);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }
}
