// Stand-in for the Udesk SDK's navigation item callback (not on Maven Central).
package cn.udesk.callback;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import cn.udesk.model.ChatViewModel;
import cn.udesk.model.NavigationMode;

public interface INavigationItemClickCallBack {
    void callBack(Context context, FragmentManager manager, ChatViewModel viewModel, NavigationMode mode, String customerId);
}
