/*
 * Callback for a view that receives a list of country entries.
 */
package unnamed;

import com.prisavex.fx.bean.CountryBean;

import java.util.List;

public interface CountryView extends UploadCallbackBase {

    void showCountries(List<CountryBean> countries);

}
