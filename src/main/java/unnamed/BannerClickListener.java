package unnamed;

import com.prisavex.fx.bean.PageComponentContentBean;

/**
 * Called with the page component content of the banner that was clicked.
 */
public interface BannerClickListener  {
    void onBannerClick(PageComponentContentBean content);
}
