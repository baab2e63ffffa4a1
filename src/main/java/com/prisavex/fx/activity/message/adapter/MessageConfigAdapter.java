/*
 * Shows one row per message category in a RecyclerView, each with an icon, a title, the time of
 * the last message, its text and an unread badge. setList replaces the backing list and redraws
 * every row, and onBindViewHolder hands the position to MyDetailHolder.setData, which reads the
 * bean at that index. Tapping a row with a message group opens the message list for that group.
 * Tapping a row with no group opens the online service page, clears the row's unread count locally
 * and posts the bean on EventBus. Both paths then report an analytics click.
 */
package com.prisavex.fx.activity.message.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.PageUtils;
import com.prisavex.fx.activity.message.model.MessageConfigBean;
import com.prisavex.fx.activity.message.MessageListActivity;
import com.prisavex.fx.util.image.FxImageLoader;
import com.prisavex.fx.util.sensors.SensorsUtils;
import com.prisavex.fx.util.time.TimeUtil;
import com.prisavex.fx.widget.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MessageConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MessageConfigBean> list;
    private int type = -1;
    private Activity mAc;
    /**
     * Each row's lastTime is parsed with this formatter, so that string must match this pattern
     * exactly.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * This is taken once in the constructor, so the year checks in setData compare against the
     * year when the adapter was created, not the current year.
     */
    private Calendar calendar;

    public MessageConfigAdapter(Activity ac) {
        calendar = Calendar.getInstance();
        mAc = ac;
    }

    /**
     * The list is held by reference, not copied, and null is allowed and gives zero rows.
     */
    public void setList(List<MessageConfigBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    public void setType(int t) {
        type = t;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        View view = LayoutInflater.from(mAc).inflate(R.layout.item_message_config, viewGroup, false);
        return new MyDetailHolder(view, mAc);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyDetailHolder holder = (MyDetailHolder) viewHolder;
        holder.setData(i);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class MyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemMessageTypeIcon)
        CircleImageView itemMessageTypeIcon;
        @BindView(R.id.itemMessageTypeName)
        TextView itemMessageTypeName;
        @BindView(R.id.itemMessageLastMessageTimeTV)
        TextView itemMessageLastMessageTimeTV;
        @BindView(R.id.itemMessageLastMessageContentTV)
        TextView itemMessageLastMessageContentTV;
        @BindView(R.id.itemMessageUnReadCountTV)
        TextView itemMessageUnReadCountTV;

        public MyDetailHolder(@NonNull View view, Activity ac) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int position) {
            // Any exception, such as a ParseException for a lastTime that does not fit the
            // pattern, stops binding at that point and is only printed, so the row's later views
            // keep what they showed before.
            try {
                MessageConfigBean config = list.get(position);
                FxImageLoader.displayImageForSmallTC(mAc, config.getIcon(), itemMessageTypeIcon);
                itemMessageTypeName.setText(config.getTitle());
                if (!TextUtils.isEmpty(config.getLastTime())) {
                    Date d = sdf.parse(config.getLastTime());
                    String t = TimeUtil.DateDistance(d, new Date());
                    Calendar c = Calendar.getInstance();
                    c.setTime(d);
                    // An empty distance text falls back to an absolute date: month format when the
                    // year matches the adapter's year, and year format when the year is earlier. A
                    // later year leaves the text empty.
                    if (t.isEmpty() && c.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                        t = TimeUtil.DATE_FORMAT_DATE_MONTH.format(d);
                    } else if (t.isEmpty() && c.get(Calendar.YEAR) < calendar.get(Calendar.YEAR)) {
                        t = TimeUtil.DATE_FORMAT_DATE_YEAR.format(d);
                    }
                    itemMessageLastMessageTimeTV.setText(t);
                } else {
                    itemMessageLastMessageTimeTV.setText("");
                }
                itemMessageLastMessageContentTV.setText(config.getLastMessage());
                itemMessageLastMessageContentTV.setVisibility(TextUtils.isEmpty(config.getLastMessage()) ? View.GONE : View.VISIBLE);
                // For example, an unread count of 3 shows "3", and a count of 0 hides the badge.
                itemMessageUnReadCountTV.setText(config.getUnReadCount() + "");
                itemMessageUnReadCountTV.setVisibility(config.getUnReadCount() == 0 ? View.GONE : View.VISIBLE);
                // The listener captures this bind's config and position, and position is reused
                // below for notifyItemChanged and as element_rank.
                itemView.setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(config.getMessageGroup())) {
                        Intent intent = new Intent(mAc, MessageListActivity.class);
                        intent.putExtra("type", config.getMessageGroup());
                        intent.putExtra("title", config.getTitle());
                        mAc.startActivity(intent);
                    } else {
                        PageUtils.openOnlineServer(mAc);
                        //刷新自己本地的未读消息数
                        config.setUnReadCount(0);
                        // Rebinding the row hides its badge now that the count is 0, and posting
                        // the same bean lets EventBus subscribers to MessageConfigBean react to
                        // the cleared count.
                        notifyItemChanged(position);
                        EventBus.getDefault().post(config);
                    }
                    // Analytics runs after navigation in its own try, so a JSON error cannot undo
                    // or block the click's main effect.
                    try {
                        JSONObject object = new JSONObject();
                        object.put("page_name", "我的消息列表页");
                        object.put("page_title", config.getTitle());
                        object.put("element_name", config.getTitle());
                        object.put("element_rank", position);
                        object.put("element_receive_time", config.getLastTime());
                        SensorsUtils.trackAppClick("MyMessageClick_TCAPP", object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
