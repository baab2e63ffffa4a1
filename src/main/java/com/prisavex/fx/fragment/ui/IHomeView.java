/*
 * Declares the callbacks a home screen view receives as its network requests finish: page content
 * for a section, the section list, liked content ids, feed items and brand hall page data. It also
 * shares a page-change callback constant whose overrides only forward each event to the
 * superclass.
 */
package com.prisavex.fx.fragment.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.fragment.model.ContentIdsEntity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.fragment.model.SectionEntity;

import java.util.List;

public interface IHomeView extends IBaseView {
    //-----网络请求回调-----

    void onLoadHomeData(PageContentEntity data);//根据栏目加载页面

    void onLoadHomeSectionData(SectionEntity data);//加载栏目

    void onLoadMyLikeIdsData(ContentIdsEntity data);//我喜欢的ids数据

    void onLoadHomeFeedsData(List<HomeFeedsEntity> list);

    void onLoadHomeBrandData(PageContentEntity data);//获取品牌馆首页数据


    //-----公共模块-----
    ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
}
