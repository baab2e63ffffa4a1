/*
 * Lists member-rights entries, each with a picture and a name, and every row opens the same
 * member-rights web page chosen by the adapter's rightsType. The activity, rights and rightsType
 * fields are set from outside. Each holder sizes its image once from the screen width when it is
 * created, and bind shows a spacer only after the last entry.
 */
package com.prisavex.fx.fragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.fragment.model.RightsEntity;
import com.prisavex.fx.https.HttpUrl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.WebNavigator;

public class MineMemberRightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<RightsEntity> rights;
    /**
     * Appended to the memberRightsMore URL at click time, so a change also affects rows that are
     * already bound.
     */
    public int rightsType;

    @Override
    public int getItemCount() {
        return rights != null ? rights.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyDetailHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_mine_member_rights_rcv, parent, false);
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.empty_VIEW)
        public View empty_VIEW;
        @BindView(R.id.rightImg_IV)
        public ImageView rightImg_IV;
        @BindView(R.id.rightsName_TV)
        public TextView rightsName_TV;

        public MyDetailHolder(View view, Activity activity) {
            super(view);
            ButterKnife.bind(this, view);
            WindowManager wm = activity.getWindowManager();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            // About 2.8 images across the usable screen width, kept at a 228:152 aspect ratio
            int width = (int) ((wm.getDefaultDisplay().getWidth() -
                    activity.getResources().getDimension(R.dimen.dp_16)) / 2.8);
            // Worked example: with a 1080 px display and dp_16 at 48 px, width = (1080 − 48) / 2.8
            // = 368.57, truncated to 368. Height = 368 × 152 / 228 = 245 after integer division.
            int height = width * 152 / 228;
            lp.width = width;
            lp.height = height;
            rightImg_IV.setLayoutParams(lp);
        }

        public void bind(final int position) {
            final RightsEntity rightEntity = rights.get(position);
            // Only the final position shows the spacer. The else branch matters because holders
            // are recycled, and a former last row would otherwise keep the spacer visible.
            if (position == rights.size() - 1){
                empty_VIEW.setVisibility(View.VISIBLE);
            }else{
                empty_VIEW.setVisibility(View.GONE);
            }
            rightsName_TV.setText(rightEntity.getName());
            // Loads the special picture with a radius argument of 10 into the image sized in the
            // constructor.
            GlideImageLoader.loadRoundedRadiusTransition(activity, rightEntity.getSpecialPicture(), 10, rightImg_IV);

            itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // The URL ignores the tapped position, so every row leads to the same page.
                    String url = HttpUrl.memberRightsMore + rightsType;
                    WebNavigator.openWebPage(activity,url,activity.getString(R.string.member_rights_title));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
