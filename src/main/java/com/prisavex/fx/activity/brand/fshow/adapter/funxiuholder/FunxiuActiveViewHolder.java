/*
 * Shows a component's articles as slides in a MyAdGallery and opens an article's web page when its
 * slide is clicked. The constructor computes two size objects once, from the screen width. bind
 * copies each article's resource into a url array, in list order, and hands it to the gallery
 * together with ovalLayout and two drawables. The gallery calls onItemClick with a position that
 * indexes the same articles list, so the list and the url array must stay in the same order.
 */
package com.prisavex.fx.activity.brand.fshow.adapter.funxiuholder;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;
import com.prisavex.fx.widget.MyAdGallery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.WebNavigator;

public class FunxiuActiveViewHolder extends RecyclerView.ViewHolder implements MyAdGallery.MyOnItemClickListener {

    @BindView(R.id.adgallery)
    public MyAdGallery adgallery;
    @BindView(R.id.oval_layout)
    public LinearLayout ovalLayout;
    public AppCompatActivity activity;
    public RelativeLayout.LayoutParams layoutParams;
    public Gallery.LayoutParams galleryLayoutParams;
    /**
     * This is the list that onItemClick indexes. Each bind that passes its null check replaces it.
     */
    public List<FunXiuDataEntity.ComponentsBean.ArticlesBean> articles = new ArrayList<>();

    public FunxiuActiveViewHolder(AppCompatActivity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        WindowManager wm = activity.getWindowManager();
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The width is the screen width minus a dimension in pixels, truncated to int. For
        // example, 1080 - 40 gives 1040.
        layoutParams.width = (int) (wm.getDefaultDisplay().getWidth() - this.activity.getResources().getDimension(R.dimen.d_2_50_w));
        // Keeps a 710:270 aspect, computed in double: 1040 * 270 / 710 = 395.49, cast to 395.
        layoutParams.height = (int) ((Double.valueOf(layoutParams.width) * 270) / 710);
        layoutParams.leftMargin = (int) this.activity.getResources().getDimension(R.dimen.d_0_75_w);
        layoutParams.rightMargin = (int) this.activity.getResources().getDimension(R.dimen.d_0_75_w);

        // These sizes are passed to the gallery in bind. The width copies the gallery width and
        // the height uses the same ratio, which gives 395 again in the example.
        galleryLayoutParams = new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        galleryLayoutParams.width = layoutParams.width;
        galleryLayoutParams.height = (int) ((Double.valueOf(galleryLayoutParams.width) * 270) / 710);
        layoutParams.leftMargin = (int) this.activity.getResources().getDimension(R.dimen.d_0_75_w);
        layoutParams.rightMargin = (int) this.activity.getResources().getDimension(R.dimen.d_0_75_w);
        adgallery.setMyOnItemClickListener(this);
    }

    public void bind(FunXiuDataEntity.ComponentsBean dataBean) {
        // A null component or a null article list returns at once, leaving the previous slides and
        // articles in place.
        if (dataBean == null || dataBean.getArticles() == null) return;

        articles = dataBean.getArticles();
        adgallery.setLayoutParams(layoutParams);
        // There is one url per article, in list order, so gallery position i maps back to
        // articles.get(i).
        String[] urls = new String[dataBean.getArticles().size()];
        for (int i = 0; i < dataBean.getArticles().size(); i++) {
            urls[i] = dataBean.getArticles().get(i).getResource();
        }
        adgallery.setMyOnItemClickListener(this);
        adgallery.start(activity, urls, null, 5000, ovalLayout, R.drawable.point_focused, R.drawable.point_normal, galleryLayoutParams);
    }

    @Override
    public void onItemClick(int postion) {
        if (articles != null) {
            // Opens the clicked article's target with its title, then reports a click event. If
            // building or sending the event fails, the error is printed and the page still opens.
            WebNavigator.open(activity, articles.get(postion).getTarget(), articles.get(postion).getTitle());
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("module_name", "活动Banner");
                jsonObject.put("element_name", articles.get(postion).getTitle());
                SensorsUtils.trackAppClick("CshowClick_TCAPP", jsonObject);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }
}
