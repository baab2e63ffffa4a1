package unnamed;

import com.prisavex.fx.bean.PageComponentContentBean;

/**
 * Called with the page component content once it has loaded.
 */
public interface BannerClickListener  {
    void onBannerClick(PageComponentContentBean content);
}
