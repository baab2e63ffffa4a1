/*
 * Lists quality-life articles, showing at most two, each in a holder whose image is sized from the
 * screen width. activity and articles are public and set by the caller. activity is needed both
 * for inflation and for the sizing done in the holder's constructor.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.fragment.model.HomeDataEntity;

import java.util.List;

/**
 * 品质生活
 */
public class QualityLifeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<HomeDataEntity.ComponentsBean.ArticlesBean> articles ;

    @Override
    public int getItemCount() {
        // The count is capped at two: a null list gives 0, one article gives 1, and five give 2.
        return articles != null ? articles.size() <= 2 ? articles.size() : 2 : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyDetailHolder myHolder = (MyDetailHolder)holder;
        myHolder.bindItem(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.holder_quality_bootom_rcv_layout, parent, false);
        // The outer activity is passed in so the constructor can read the display width and margin
        // before any bind.
        return new MyDetailHolder(view, activity);
    }

    public class MyDetailHolder extends RecyclerView.ViewHolder{

       @BindView(R.id.rcv_bottom_img)
        public ImageView lifeImg_IV;

       @BindView(R.id.rcv_bottom_title)
        public TextView lifeTitle_TV;

       @BindView(R.id.rcv_bottom_price)
        public TextView lifePrice_TV;

       @BindView(R.id.rcv_bottom_points)
       public TextView lifePoints_TV;

       @BindView(R.id.rcv_bottom_desc)
        public TextView lifeDesc_TV;


        public MyDetailHolder(View view, Activity activity) {
            super(view);
            ButterKnife.bind(this, view);

            WindowManager wm = activity.getWindowManager();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The cast applies to the difference before the integer halving. For a 1080-pixel
            // display and a 36-pixel margin, the width is (1080 - 36) / 2 = 522.
            params.width = (int) (wm.getDefaultDisplay().getWidth() -activity.getResources().getDimension(R.dimen.margin_12dp))   / 2 ;
            // Height keeps a 313:255 width-to-height ratio: 522 * 255 / 313 = 425.27, truncated to
            // 425.
            Double height = Double.valueOf(params.width) * 255 / 313;
            params.height = height.intValue();

            lifeImg_IV.setLayoutParams(params);

        }

        public void bindItem(int position){



        }
    }


}
