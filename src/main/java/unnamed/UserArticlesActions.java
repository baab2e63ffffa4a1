/*
 * Three click hooks for a list item. Each receives a UserArticlesEntity, an ImageView and a
 * position; the first hook takes an arbitrary Object, the other two a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.widget.ImageView;

import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity;

public interface UserArticlesActions {

    void onPrimaryClick(UserArticlesEntity denuncia, Object model,ImageView imageView, int position);

    void onSecondaryClick(UserArticlesEntity denuncia, Bundle bundle,ImageView imageView, int position);

    void onTertiaryClick(UserArticlesEntity denuncia, Bundle bundle,ImageView imageView, int position);

}
