/*
 * Shows a component's articles as an image gallery with a dot indicator and opens an article's
 * target page when its slide is tapped. The constructor computes the gallery and slide sizes once
 * from the screen width. bind copies the article images into a URL array and starts the gallery
 * with them. The gallery calls back onItemClick with a slide index, which is looked up in the
 * articles list kept from the last bind.
 */
package com.prisavex.fx.activity.brand.miniversity.adapter.miniholder;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.miniversity.model.MiniDataEntity;
import com.prisavex.fx.widget.MyAdGallery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.WebNavigator;

public class MiniActiveViewHolder extends RecyclerView.ViewHolder implements MyAdGallery.MyOnItemClickListener {
    @BindView(R.id.adgallery)
    public MyAdGallery adgallery;
    @BindView(R.id.ovalLayout)
    public LinearLayout ovalLayout;
    /**
     * Holds the articles from the latest bind so onItemClick can map a slide index back to its
     * article; it is empty until then.
     */
    public List<MiniDataEntity.ComponentsBean.ArticlesBean> articles = new ArrayList<>();
    public AppCompatActivity activity;
    /**
     * layoutData sizes the gallery inside its RelativeLayout parent, and contentLayoutData sizes
     * each slide inside the Gallery; both share one width.
     */
    public RelativeLayout.LayoutParams layoutData;
    public Gallery.LayoutParams contentLayoutData;

    public MiniActiveViewHolder(AppCompatActivity activity, @NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        WindowManager wm = activity.getWindowManager();
        layoutData = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Worked: on a 1080 px screen with a 60 px dp_20 dimension, the gallery is 1020 px wide
        // and 1020 × 250 / 710 = 359 px tall after truncation, a fixed 710:250 ratio.
        layoutData.width = (int) (wm.getDefaultDisplay().getWidth() - this.activity.getResources().getDimension(R.dimen.dp_20));
        layoutData.height = (int) (Double.valueOf(layoutData.width) * 250 / 710);
        layoutData.leftMargin = (int) this.activity.getResources().getDimension(R.dimen.dp_10);
        layoutData.rightMargin = (int) this.activity.getResources().getDimension(R.dimen.dp_10);

        contentLayoutData = new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.MATCH_PARENT);
        contentLayoutData.width = layoutData.width;
        // Slides take the same width and ratio, so each slide fills the gallery.
        contentLayoutData.height = (int) (Double.valueOf(contentLayoutData.width) * 250 / 710);
        layoutData.leftMargin = (int) this.activity.getResources().getDimension(R.dimen.dp_10);
        layoutData.rightMargin = (int) this.activity.getResources().getDimension(R.dimen.dp_10);
        adgallery.setMyOnItemClickListener(this);
    }

    public void bind(MiniDataEntity.ComponentsBean componentsBean) {
        // A null component or article list leaves the gallery as it was from any earlier bind.
        if (componentsBean != null && componentsBean.getArticles() != null) {
            articles = componentsBean.getArticles();
            adgallery.setLayoutParams(layoutData);
            // URLs keep the articles' order, so gallery index i matches articles.get(i) in
            // onItemClick.
            String[] imgUrls = new String[componentsBean.getArticles().size()];
            for (int i = 0; i < componentsBean.getArticles().size(); i++) {
                imgUrls[i] = componentsBean.getArticles().get(i).getResource();
            }

            adgallery.setMyOnItemClickListener(this);
            // Passes the dot container and the focused and normal dot drawables for the indicator,
            // plus the slide layout computed in the constructor.
            adgallery.start(activity, imgUrls, null, 5000,
                    ovalLayout, R.drawable.ic_gallery_dot_focused, R.drawable.ic_gallery_dot_normal, contentLayoutData);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Tapping an article that has no target does nothing, and no analytics are sent either.
        if (articles != null && articles.get(position) != null && !TextUtils.isEmpty(articles.get(position).getTarget())) {
            AnalyticsTracker.create(activity).trackEvent("A3140");

            WebNavigator.open(activity, articles.get(position).getTarget(), articles.get(position).getTitle());
            // JSONObject.put declares the checked JSONException, so building the analytics payload
            // is wrapped. The page has already been opened, so a failure only loses the tracking
            // event.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("module_name", "欢乐时刻");
                jsonObject.put("element_name", articles.get(position).getTitle());
                SensorsUtils.trackAppClick("MiniversityClick_TCAPP", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
