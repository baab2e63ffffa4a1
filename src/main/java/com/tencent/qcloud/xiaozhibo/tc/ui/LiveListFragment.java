package com.tencent.qcloud.xiaozhibo.tc.ui;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.xiaozhibo.tc.ui.dummy.DummyContent;

/**
 * List of live items; its host is told which item was tapped.
 */
public class LiveListFragment extends Fragment {

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(DummyContent.DummyItem item);
    }
}
