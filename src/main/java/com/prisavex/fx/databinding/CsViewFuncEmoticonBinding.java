/*
 * Binds the emoticon panel layout, under a RelativeLayout root, to three custom views (indicator,
 * func view and toolbar) and to a nested binding for the view under view_spit. inflate loads the
 * layout and hands its root to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first missing one. It then delegates the view_spit subtree to
 * CsIcSpitviewHorizontalBinding.bind, so this binding exposes that one as a binding object rather
 * than a view.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.im.base.view.EmoticonsFuncView;
import com.prisavex.fx.activity.im.base.view.EmoticonsIndicatorView;
import com.prisavex.fx.activity.im.base.view.EmoticonsToolBarView;

public final class CsViewFuncEmoticonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmoticonsIndicatorView viewEiv;

    @NonNull
    public final EmoticonsFuncView viewEpv;

    @NonNull
    public final EmoticonsToolBarView viewEtv;

    /**
     * Not a view but a binding, built by passing the view found under view_spit to
     * CsIcSpitviewHorizontalBinding.bind.
     */
    @NonNull
    public final CsIcSpitviewHorizontalBinding viewSpit;

    private CsViewFuncEmoticonBinding(@NonNull RelativeLayout rootView, @NonNull EmoticonsIndicatorView viewEiv,
                                      @NonNull EmoticonsFuncView viewEpv, @NonNull EmoticonsToolBarView viewEtv, @NonNull CsIcSpitviewHorizontalBinding viewSpit) {
        this.rootView = rootView;
        this.viewEiv = viewEiv;
        this.viewEpv = viewEpv;
        this.viewEtv = viewEtv;
        this.viewSpit = viewSpit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsViewFuncEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsViewFuncEmoticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_view_func_emoticon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsViewFuncEmoticonBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.view_eiv;
            // findChildViewById casts to the declared type at this assignment, so a view with this
            // ID but a different class throws ClassCastException instead of breaking out.
            EmoticonsIndicatorView viewEiv = ViewBindings.findChildViewById(rootView, id);
            if (viewEiv == null) {
                break missingId;
            }

            id = R.id.view_epv;
            EmoticonsFuncView viewEpv = ViewBindings.findChildViewById(rootView, id);
            if (viewEpv == null) {
                break missingId;
            }

            id = R.id.view_etv;
            EmoticonsToolBarView viewEtv = ViewBindings.findChildViewById(rootView, id);
            if (viewEtv == null) {
                break missingId;
            }

            id = R.id.view_spit;
            // Looked up as a plain View because it is handed to the nested binding rather than
            // stored directly.
            View viewSpit = ViewBindings.findChildViewById(rootView, id);
            if (viewSpit == null) {
                break missingId;
            }
            // The nested bind does its own lookups; if it throws, that exception propagates
            // unchanged, since the label here handles only null results from this method's own
            // lookups.
            CsIcSpitviewHorizontalBinding binding_viewSpit = CsIcSpitviewHorizontalBinding.bind(viewSpit);

            return new CsViewFuncEmoticonBinding((RelativeLayout) rootView, viewEiv, viewEpv, viewEtv, binding_viewSpit);
        }
        // For example, if view_eiv and view_epv are present but view_etv is missing, id holds
        // view_etv, that name is reported, and view_spit is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
