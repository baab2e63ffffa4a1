/*
 * Loads countries through CountryModel and shows them in the view. A success passes the list. A
 * failure passes null and shows the server message as a toast. Both happen only while view is
 * non-null.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.bean.CountryBean;

import java.util.List;
import java.util.Map;

public class CountryPresenter implements CountryLoader {
    public CountryView view;
    public Context context;
    public CountryModel model;

    public CountryPresenter(CountryView view) {
        this.view = view;
        this.context = view.getHostContext();
        this.model = new CountryModel();
    }

    @Override
    public void loadCountries(Map<String, Object> params) {

        // A fresh listener is built on each call, and false is passed as the ProgressSubscriber
        // flag.
        model.requestCountries(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<CountryBean>>() {
            @Override
            public void onNext(List<CountryBean> list) {
                if (view != null) {
                    view.showCountries(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null) {
                    view.showCountries(null);
                    ToastUtils.showToast(msg);
                }
            }
        }, context, false));
    }
}
