/*
 * Presenter that loads page components and tag suggestions for a TagSearchView. Each method builds
 * a request map, sends it through one of three managers, and reports through the view, using a
 * ProgressSubscriber built with the view's host context and false as its last argument. Both tag
 * searches report through onRelativeTagsLoaded and are told apart by its second argument: -1 for
 * searchTags and 1 for searchRelativeTags. The view must be non-null, because its host context is
 * read when each request is made.
 */
package unnamed;

import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.hotelbrand.manager.HotelBrandManager;
import com.prisavex.fx.activity.ugc.entity.QueryTagsEntity;
import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.bean.PageComponentMapBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagSearchPresenter {
  public SearchManager relativeTagApi;
  public HotelBrandManager pageApi;
  public ArticleApiManager tagApi;
  public TagSearchView view;

  public TagSearchPresenter(TagSearchView view) {
    this.view = view;
    pageApi = new HotelBrandManager();
    relativeTagApi = new SearchManager();
    tagApi = new ArticleApiManager();
  }

  /**
   * The code is sent under the key code and passed back to the view with the result, so the view
   * can tell which request finished.
   */
  public void loadPageComponent(String code){
    Map map = new HashMap<>();
    map.put("code", code);
    pageApi.getPageComponent(map,
        new ProgressSubscriber(
            new SubscriberOnNextListener<PageComponentMapBean>() {
              @Override
              public void onNext(PageComponentMapBean pageComponentMapBean) {
                // A null response produces no view callback.
                if(pageComponentMapBean!=null){
                  view.onPageComponentLoaded(pageComponentMapBean, code);
                }
              }

              @Override
              public void onError(int code, String msg) {
              }
            }, view.getHostContext(), false));
  }

  public void searchTags(String searchText) {
    Map<String, Object> map = new HashMap<>();
    map.put("searchData", searchText);
    // searchData carries the raw text to tagApi.updateData; each outcome, whether success, null or
    // error, reaches the view.
    tagApi.updateData(map, new ProgressSubscriber(new SubscriberOnNextListener<QueryTagsEntity>() {
      @Override
      public void onNext(QueryTagsEntity entity) {
        // A null entity, a null tag list and an error all produce the same call with null, so the
        // view cannot tell them apart.
        if (entity == null || entity.getTags() == null) {
          view.onRelativeTagsLoaded(null, -1);
        } else {
          view.onRelativeTagsLoaded(entity.getTags(), -1);
        }
      }

      @Override
      public void onError(int code, String msg) {
        view.onRelativeTagsLoaded(null, -1);
      }
    }, view.getHostContext(), false));
  }

  /**
   * keyword and position are nested under reqDtos, giving {reqDtos={keyword=text, position=pos}}.
   */
  public void searchRelativeTags(String searchText, String position) {
    Map map = new HashMap<>();
    Map reqDtos = new HashMap<>();
    reqDtos.put("keyword", searchText);
    reqDtos.put("position", position);
    map.put("reqDtos", reqDtos);
    relativeTagApi.queryTopic(map,
        new ProgressSubscriber(
            new SubscriberOnNextListener<List<RelativeTagEntity>>() {
              @Override
              public void onNext(List<RelativeTagEntity> list) {
                // The list is passed as received, with no null check.
                view.onRelativeTagsLoaded(list, 1);
              }

              @Override
              public void onError(int code, String msg) {
              }
            }, view.getHostContext(), false));
  }
}
