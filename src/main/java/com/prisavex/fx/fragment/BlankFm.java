/*
 * Shows the fm_blank layout and nothing else: initView runs right after inflation but is empty,
 * and the lifecycle overrides only call super.
 */
package com.prisavex.fx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisavex.fx.R;
import com.prisavex.fx.base.BaseFragment;

public class BlankFm extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // With a null parent, the root's XML layout parameters are not applied at inflation time.
        View view = inflater.inflate(R.layout.fm_blank, null);
        initView();

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void initView() {

    }
}
