/*
 * Fills a RecyclerView with the profile page's common-tool entries and routes each tap. Code
 * outside this class sets the activity and tools fields, and they are read at bind and click time.
 * Each row binds either from a content bean, with its title and remote picture, or from a local
 * tool name and icon resource, and the click handler chosen matches that source. Both handlers
 * dispatch on the displayed name to a settings screen, a web page or a generic content jump, then
 * report the tap to the analytics SDK.
 */
package com.prisavex.fx.fragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.mine.SettingActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.fragment.model.CommToolEntity;
import com.prisavex.fx.https.HttpUrl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONObject;

import unnamed.ContentJumpHelper;
import unnamed.GlideImageLoader;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.WebNavigator;

public class MineCommToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Serves as the inflation context, image-loading context and launch source, so it must be set
     * before the first row is created.
     */
    public Activity activity;
    /**
     * A null list shows no rows. Rows bound to a null entry return early and keep whatever they
     * showed before.
     */
    public List<CommToolEntity> tools;

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MenuDataItemViewHolder)holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_mine_comm_tool, parent, false);
        return new MenuDataItemViewHolder(view);
    }

    public class MenuDataItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.toolImgIV)
        public ImageView toolImgIV;
        @BindView(R.id.toolNameTV)
        public TextView toolNameTV;

        public MenuDataItemViewHolder(View itemView) {
            super(itemView);
            // Fills toolImgIV and toolNameTV through the generated binding, so bind must not run
            // before this constructor finishes.
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position){
            final CommToolEntity toolEntity = tools.get(position);
            if (toolEntity == null){
                return;
            }
            // A content bean takes precedence over the local name and icon, and its picture is
            // sized from the dp_24 and dp_13_5 dimensions truncated to whole pixels.
            if(toolEntity.getContentBean() != null){
                toolNameTV.setText(toolEntity.getContentBean().getTitle());
                GlideImageLoader.loadGifOrDetailed(
                        activity,
                        toolEntity.getContentBean().getThemePicUri(),
                        (int)activity.getResources().getDimension(R.dimen.dp_24),
                        (int)activity.getResources().getDimension(R.dimen.dp_13_5),
                        Priority.NORMAL,
                        toolImgIV);
                // The listener is replaced on every bind, so a recycled row does not keep its
                // previous entry's handler. The lambda captures the entity itself rather than
                // looking it up by position at click time.
                itemView.setOnClickListener(view -> onContentClick(toolEntity, view));
            }else{
                // With no content bean, getToolIcon is used directly as a drawable resource id.
                toolNameTV.setText(toolEntity.getToolName());
                toolImgIV.setImageResource(toolEntity.getToolIcon());
                itemView.setOnClickListener(view -> onToolClick(toolEntity, view));
            }
        }

        @SensorsDataInstrumented
        private void onContentClick(CommToolEntity toolEntity, View view) {
            // A null title is switched on as an empty string, so it takes the generic jump.
            String title = toolEntity.getContentBean().getTitle();
            switch (title == null ? "" : title) {
                // The four fixed names must match exactly, including script and case. Anything
                // else falls to the generic jump.
                case "设置":
                    ContentJumpHelper.launchFromActivity(activity, SettingActivity.class);
                    reportClick("常用功能", "设置");
                    break;

                case "Q&A":
                    WebNavigator.openWebPage(activity, HttpUrl.question, activity.getResources().getString(R.string.question_title));
                    reportClick("常用功能", "Q&A");
                    break;

                case "客户投诉":
                    // The complaint page opens and is reported only when checkUser passes.
                    // Otherwise the tap reaches only the auto-track call below.
                    if (App.instance.checkUser()) {
                        WebNavigator.openWebPage(activity, HttpUrl.complain, "客户投诉");
                        reportClick("常用功能", "客户投诉");
                    }
                    break;

                case "会员章程":
                    // Only an exact "en" picks the English article, so any other value, including
                    // null, gets the default URL.
                    if ("en".equals(App.appLanguage)) {
                        WebNavigator.openWebPage(activity, HttpUrl.memberArticleEN, activity.getString(R.string.member_article_title));
                    } else {
                        WebNavigator.openWebPage(activity, HttpUrl.memberArticle, activity.getString(R.string.member_article_title));
                    }
                    reportClick("常用功能", "会员章程");
                    break;

                default:
                    // Tags the bean with the profile page's name and title before the jump. The
                    // tags are written into the entity's own bean, so they stay on it afterwards.
                    if (toolEntity.getContentBean() != null){
                        toolEntity.getContentBean().setPageName("个人中心页");
                        toolEntity.getContentBean().setPageTitle("个人中心页");
                        ContentJumpHelper.handleContentJump(activity, toolEntity.getContentBean(), true);
                    }
                    break;
            }
            // Runs after every branch, including a complaint tap that opened nothing, so
            // auto-track records each tap.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onToolClick(CommToolEntity toolEntity, View view) {
            String toolName = toolEntity.getToolName();
            switch (toolName) {
                case "设置":
                    ContentJumpHelper.launchFromActivity(activity, SettingActivity.class);
                    reportClick("常用功能", "设置");
                    break;

                case "Q&A":
                    WebNavigator.openWebPage(activity, HttpUrl.question, activity.getResources().getString(R.string.question_title));
                    reportClick("常用功能", "Q&A");
                    break;

                case "客户投诉":
                    if (App.instance.checkUser()) {
                        WebNavigator.openWebPage(activity, HttpUrl.complain, "客户投诉");
                        reportClick("常用功能", "客户投诉");
                    }
                    break;

                case "会员章程":
                    if ("en".equals(App.appLanguage)) {
                        WebNavigator.openWebPage(activity, HttpUrl.memberArticleEN, activity.getString(R.string.member_article_title));
                    } else {
                        WebNavigator.openWebPage(activity, HttpUrl.memberArticle, activity.getString(R.string.member_article_title));
                    }

                    reportClick("常用功能", "会员章程");
                    break;

                default:
                    if (toolEntity.getContentBean() != null){
                        toolEntity.getContentBean().setPageName("个人中心页");
                        toolEntity.getContentBean().setPageTitle("个人中心页");
                        ContentJumpHelper.handleContentJump(activity, toolEntity.getContentBean(), true);
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Sends MyPageClick_TCAPP with the module and element names. Any exception while building the
     * JSON or tracking is printed and swallowed, so analytics cannot break a click.
     */
    public final void reportClick(String moduleName,String elementName) {
        try {
            JSONObject data = new JSONObject();
            data.put("module_name",moduleName);
            data.put("element_name",elementName);
            SensorsUtils.trackAppClick("MyPageClick_TCAPP",data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
