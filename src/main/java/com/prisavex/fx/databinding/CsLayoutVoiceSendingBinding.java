/*
 * Ties the voice-sending layout, which has a RelativeLayout root, to three typed views: a time
 * text, a voice image and a tips text. inflate turns the layout resource into a view tree and
 * forwards its root to bind. bind finds each child by ID in a set order and throws a
 * NullPointerException naming the first one absent. The binding's fields are final, so updating
 * the display means writing to these views, not replacing them.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class CsLayoutVoiceSendingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose covariant return type gives callers a
     * RelativeLayout without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final ImageView voiceImageIv;

    @NonNull
    public final TextView voiceTipsTv;

    private CsLayoutVoiceSendingBinding(@NonNull RelativeLayout rootView, @NonNull TextView timeTv,
                                        @NonNull ImageView voiceImageIv, @NonNull TextView voiceTipsTv) {
        this.rootView = rootView;
        this.timeTv = timeTv;
        this.voiceImageIv = voiceImageIv;
        this.voiceTipsTv = voiceTipsTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsLayoutVoiceSendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLayoutVoiceSendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent lets the inflater give the root layout params that suit the parent, even though
        // attaching waits for the check below.
        View root = inflater.inflate(R.layout.cs_layout_voice_sending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLayoutVoiceSendingBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // Lookups go time_tv, voice_image_iv, voice_tips_tv; if voice_image_iv is missing, the
        // error names it and voice_tips_tv is not checked.
        missingId:
        {
            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.voice_image_iv;
            ImageView voiceImageIv = ViewBindings.findChildViewById(rootView, id);
            if (voiceImageIv == null) {
                break missingId;
            }

            id = R.id.voice_tips_tv;
            TextView voiceTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (voiceTipsTv == null) {
                break missingId;
            }

            return new CsLayoutVoiceSendingBinding((RelativeLayout) rootView, timeTv, voiceImageIv, voiceTipsTv);
        }
        // Reached only through a break, with id naming the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
