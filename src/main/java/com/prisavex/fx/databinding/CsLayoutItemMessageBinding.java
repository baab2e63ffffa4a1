/*
 * Binds the chat message row layout and exposes eleven required child views: an avatar, a message
 * container and a panel for a left and a right side, an ordinary message container, a
 * systemMessage TextView, a sendStatus FrameLayout, a sending ProgressBar and a sendError
 * ImageView. inflate builds the tree from R.layout.cs_layout_item_message, and bind finds each
 * child by id before the private constructor stores them in final fields. A single missing id
 * makes bind throw, so a binding either holds all eleven views or is never created.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class CsLayoutItemMessageBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayout, so the layout's root must be of that type
     * or the cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    private CsLayoutItemMessageBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView leftAvatar,
            @NonNull RelativeLayout leftMessage,
            @NonNull LinearLayout leftPanel,
            @NonNull RelativeLayout ordinaryMessage,
            @NonNull ImageView rightAvatar,
            @NonNull RelativeLayout rightMessage,
            @NonNull RelativeLayout rightPanel,
            @NonNull ImageView sendError,
            @NonNull FrameLayout sendStatus,
            @NonNull ProgressBar sending,
            @NonNull TextView systemMessage) {
        this.rootView = rootView;
        this.leftAvatar = leftAvatar;
        this.leftMessage = leftMessage;
        this.leftPanel = leftPanel;
        this.ordinaryMessage = ordinaryMessage;
        this.rightAvatar = rightAvatar;
        this.rightMessage = rightMessage;
        this.rightPanel = rightPanel;
        this.sendError = sendError;
        this.sendStatus = sendStatus;
        this.sending = sending;
        this.systemMessage = systemMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView leftAvatar;

    @NonNull
    public final RelativeLayout leftMessage;

    /**
     * The two panels differ in type: leftPanel is a LinearLayout while rightPanel is a
     * RelativeLayout, so code that handles both alike must go through their shared ViewGroup type.
     */
    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final RelativeLayout ordinaryMessage;

    @NonNull
    public final ImageView rightAvatar;

    @NonNull
    public final RelativeLayout rightMessage;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final ImageView sendError;

    /**
     * A FrameLayout looked up by its own id, separate from sending and sendError, which have ids
     * of their own.
     */
    @NonNull
    public final FrameLayout sendStatus;

    @NonNull
    public final ProgressBar sending;

    @NonNull
    public final TextView systemMessage;

    @NonNull
    public static CsLayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsLayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches with addView below; with attachToParent true, a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.cs_layout_item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsLayoutItemMessageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, and a null result breaks out of this block with id naming the
        // first missing view in the order listed here.
        missingId: {
            id = R.id.leftAvatar;
            ImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
            if (leftAvatar == null) {
                break missingId;
            }

            id = R.id.leftMessage;
            RelativeLayout leftMessage = ViewBindings.findChildViewById(rootView, id);
            if (leftMessage == null) {
                break missingId;
            }

            id = R.id.leftPanel;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            // Unlike the camelCase ids around it, this id uses underscores; each R.id name must
            // match the layout exactly.
            id = R.id.ordinary_message;
            RelativeLayout ordinaryMessage = ViewBindings.findChildViewById(rootView, id);
            if (ordinaryMessage == null) {
                break missingId;
            }

            id = R.id.rightAvatar;
            ImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rightAvatar == null) {
                break missingId;
            }

            id = R.id.rightMessage;
            RelativeLayout rightMessage = ViewBindings.findChildViewById(rootView, id);
            if (rightMessage == null) {
                break missingId;
            }

            id = R.id.rightPanel;
            RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = R.id.sendError;
            ImageView sendError = ViewBindings.findChildViewById(rootView, id);
            if (sendError == null) {
                break missingId;
            }

            id = R.id.sendStatus;
            FrameLayout sendStatus = ViewBindings.findChildViewById(rootView, id);
            if (sendStatus == null) {
                break missingId;
            }

            id = R.id.sending;
            ProgressBar sending = ViewBindings.findChildViewById(rootView, id);
            if (sending == null) {
                break missingId;
            }

            id = R.id.systemMessage;
            TextView systemMessage = ViewBindings.findChildViewById(rootView, id);
            if (systemMessage == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null views, passed in the
            // constructor's parameter order.
            return new CsLayoutItemMessageBinding((LinearLayout) rootView, leftAvatar, leftMessage,
                    leftPanel, ordinaryMessage, rightAvatar, rightMessage, rightPanel, sendError,
                    sendStatus, sending, systemMessage);
        }
        // Example: if leftAvatar and leftMessage are found but leftPanel is not, id is
        // R.id.leftPanel and the message ends with its resource name in package:id/leftPanel form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
