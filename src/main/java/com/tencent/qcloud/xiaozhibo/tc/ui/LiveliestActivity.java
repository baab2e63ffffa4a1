/*
 * Shows the static DummyContent items in a vertical scrolling list through LiveListItemAdapter,
 * and hands itself to the adapter as the listener for item interactions.
 */
package com.tencent.qcloud.xiaozhibo.tc.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.tc.ui.dummy.DummyContent;

public class LiveliestActivity extends AppCompatActivity implements LiveListFragment.OnListFragmentInteractionListener {

    private LiveListItemAdapter mAdapter;
    private RecyclerView mLiveList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livelist);
        mLiveList = findViewById(R.id.tc_live_rcl_list);
        // RecyclerView lays out no rows until it has a layout manager, so this must be set for the
        // list to appear.
        mLiveList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LiveListItemAdapter(DummyContent.ITEMS, this);
        mLiveList.setAdapter(mAdapter);
    }

    /**
     * Leaves the chosen item unhandled, so an interaction has no visible effect.
     */
    @Override
    public void onListFragmentInteraction(DummyContent.DummyItem item) {

    }
}
