/*
 * Binds the chat input bar layout to eight required child views: three ImageView and two TextView
 * buttons, the project's own EmoticonsEditText and FuncLayout, and a RelativeLayout input area.
 * inflate builds the tree from R.layout.cs_layout_keyboard_view, and bind finds every child by id
 * and throws on the first one that is absent. Only when all are found does the private constructor
 * store them. The object keeps no state besides these final references.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.im.base.view.EmoticonsEditText;
import com.prisavex.fx.activity.im.base.view.FuncLayout;

public final class CsLayoutKeyboardViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CsLayoutKeyboardViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnFace,
            @NonNull ImageView btnMultimedia,
            @NonNull TextView btnSend,
            @NonNull TextView btnVoice,
            @NonNull ImageView btnVoiceOrText,
            @NonNull EmoticonsEditText etChat,
            @NonNull FuncLayout lyKvml,
            @NonNull RelativeLayout rlInput) {
        this.rootView = rootView;
        this.btnFace = btnFace;
        this.btnMultimedia = btnMultimedia;
        this.btnSend = btnSend;
        this.btnVoice = btnVoice;
        this.btnVoiceOrText = btnVoiceOrText;
        this.etChat = etChat;
        this.lyKvml = lyKvml;
        this.rlInput = rlInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView btnFace;

    @NonNull
    public final ImageView btnMultimedia;

    /**
     * btnSend and btnVoice are TextViews while the other three btn fields are ImageViews, so only
     * these two can show text.
     */
    @NonNull
    public final TextView btnSend;

    @NonNull
    public final TextView btnVoice;

    @NonNull
    public final ImageView btnVoiceOrText;

    /**
     * Typed as the project's EmoticonsEditText rather than a plain EditText; the found view is
     * cast to that type, so the layout must declare that class at et_chat, and likewise FuncLayout
     * at ly_kvml.
     */
    @NonNull
    public final EmoticonsEditText etChat;

    @NonNull
    public final FuncLayout lyKvml;

    @NonNull
    public final RelativeLayout rlInput;

    @NonNull
    public static CsLayoutKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLayoutKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate, with the parent used only for layout params; attaching happens in the
        // next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.cs_layout_keyboard_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLayoutKeyboardViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order, and the first one that returns null breaks out with id still
        // set to its id.
        missingId: {
            id = R.id.btn_face;
            ImageView btnFace = ViewBindings.findChildViewById(rootView, id);
            if (btnFace == null) {
                break missingId;
            }

            id = R.id.btn_multimedia;
            ImageView btnMultimedia = ViewBindings.findChildViewById(rootView, id);
            if (btnMultimedia == null) {
                break missingId;
            }

            id = R.id.btn_send;
            TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            TextView btnVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.btn_voice_or_text;
            ImageView btnVoiceOrText = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceOrText == null) {
                break missingId;
            }

            id = R.id.et_chat;
            EmoticonsEditText etChat = ViewBindings.findChildViewById(rootView, id);
            if (etChat == null) {
                break missingId;
            }

            id = R.id.ly_kvml;
            FuncLayout lyKvml = ViewBindings.findChildViewById(rootView, id);
            if (lyKvml == null) {
                break missingId;
            }

            id = R.id.rl_input;
            RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
            if (rlInput == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root is cast to LinearLayout to
            // match getRoot.
            return new CsLayoutKeyboardViewBinding((LinearLayout) rootView, btnFace, btnMultimedia,
                    btnSend, btnVoice, btnVoiceOrText, etChat, lyKvml, rlInput);
        }
        // Example: if every view up to btn_voice_or_text is found but et_chat is not, the thrown
        // message names the et_chat resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
