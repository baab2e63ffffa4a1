/*
 * Runs a bottom-anchored comment composer with a text field, a horizontal strip of attached
 * photos, and send and expand controls. The constructor builds a separate inner Dialog from the
 * comment layout and binds the views onto this object; show and hideDialog act on that inner
 * dialog. Keyboard events, the expand toggle and text edits feed refreshDescLayout and the send
 * button's state. Sends and photo picks are reported through the CommentCallback given at
 * construction.
 */
package com.prisavex.fx.activity.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.common.model.CommentSendEvent;
import com.prisavex.fx.activity.life.adapter.SelectPhotoAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;
import unnamed.KeyboardHelper;
import unnamed.ToastUtils;

public class CommentDialog extends Dialog {

    public Activity activity;
    /**
     * The window actually displayed; show and hideDialog act on it rather than on this Dialog's
     * own window.
     */
    public Dialog dialog;

    public CommentCallback listener;
    @BindView(R.id.commentTitleTV)
    public TextView commentTitleTV;
    @BindView(R.id.commentUnfoldIV)
    public ImageView commentUnfoldIV;
    @BindView(R.id.commentDescET)
    public EditText commentDescET;
    @BindView(R.id.commentImgRcv)
    public RecyclerView commentImgRcv;
    @BindView(R.id.commentDescCountTV)
    public TextView commentDescCountTV;
    @BindView(R.id.commentSendTV)
    public TextView commentSendTV;
    @BindView(R.id.commentBottomLayout)
    public RelativeLayout commentBottomLayout;

    /**
     * onCommentSend receives length-checked text with the adapter's current photo paths;
     * onPhotosPicked receives media chosen through the photo adapter.
     */
    public interface CommentCallback {
        void onCommentSend(CommentSendEvent event);

        void onPhotosPicked(List<MediaBean> mediaList);
    }

    public SelectPhotoAdapter photoAdapter;


    /**
     * Last state reported by KeyboardHelper; keyboardHeight is 0 while hidden and feeds the
     * expanded height in refreshDescLayout.
     */
    public boolean keyboardShown;
    public int keyboardHeight;

    public CommentDialog(Activity activity, CommentCallback listener) {
        super(activity, 0);
        this.activity = activity;
        this.listener = listener;

        init();
    }

    private void init() {

        if (isShowing()) hideDialog();

        dialog = new Dialog(activity, R.style.comment_dialog_style);
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_comment_view, null);

        dialog.setContentView(layout);
        // 初始化容器
        ButterKnife.bind(this, layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Bottom gravity, no decor padding and full-width, wrap-content layout make the composer
        // span the screen edge to edge along the bottom.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setupViews();
    }


    public final void setupViews() {

        photoAdapter = new SelectPhotoAdapter(activity);

        commentImgRcv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        commentImgRcv.setAdapter(photoAdapter);
        photoAdapter.setUploadFileListener(mediaList -> {
            handlePhotosSelected(mediaList);
        });

        // Each show or hide stores the height and re-runs refreshDescLayout, so an expanded field
        // shrinks or grows with the keyboard.
        KeyboardHelper.addKeyboardListener(activity, new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardStatus) {
                keyboardShown = true;
                keyboardHeight = keyboardStatus;

                refreshDescLayout();
            }

            @Override
            public void onKeyboardHidden() {
                keyboardShown = false;
                keyboardHeight = 0;

                refreshDescLayout();
            }

        });

        commentDescET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text shows the characters left out of 1000, e.g. 120 typed shows 880.
                // Empty text shows the 3 to 1000 prompt and clears the send button's selected
                // state.
                if (charSequence.length() > 0)
                    commentDescCountTV.setText("剩余"+(1000 - charSequence.length())+"个字");
                else {
                    commentDescCountTV.setText("请输入3～1000字");
                    commentSendTV.setSelected(false);
                }

                // Send becomes selected from 3 characters up; lengths 1 and 2 leave its state as
                // it was.
                if (charSequence.length() > 2)
                    commentSendTV.setSelected(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        setupRcv();
    }

    public void setTitleText(String title){
        commentTitleTV.setText(title);
    }

    public void setPhotoPaths(List<String> paths){
        this.imagePaths = paths;
        photoAdapter.setImagePaths(paths);
    }

    /**
     * When expanded, the field gets the display height minus the keyboard, status bar, unfold
     * icon, photo strip, bottom bar and one input height, e.g. 2000 - 800 - 60 - 40 - 200 - 100 -
     * 150 = 650 px; collapsed uses just the input height. View heights read here are 0 before the
     * first layout pass.
     */
    public final void refreshDescLayout() {
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

        WindowManager wm = activity.getWindowManager();

        if (commentUnfoldIV.isSelected()) {
            descParams.height = (int) (wm.getDefaultDisplay().getHeight() - keyboardHeight - AppUtils.getStatusBarHeight(activity)
                    - commentUnfoldIV.getHeight() - commentImgRcv.getHeight() - commentBottomLayout.getHeight()
                    - activity.getResources().getDimension(R.dimen.comment_dialog_input_height));
        } else
            descParams.height = (int) (activity.getResources().getDimension(R.dimen.comment_dialog_input_height));

        descParams.leftMargin = (int) activity.getResources().getDimension(R.dimen.dp_15);
        descParams.rightMargin = (int) activity.getResources().getDimension(R.dimen.dp_15);
        commentDescET.setLayoutParams(descParams);

    }

    @OnClick({R.id.commentSendTV, R.id.commentUnfoldIV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commentSendTV:
                String content = commentDescET.getText().toString();
                // The limits are inclusive, 3 to 1000. Outside them a toast is shown and the
                // callback is skipped; this handler never dismisses the dialog.
                if(TextUtils.isEmpty(content)||content.length()<3 || content.length()>1000){
                    ToastUtils.showToast("请输入3～1000字评论");
                    return;
                }
                listener.onCommentSend(new CommentSendEvent(content, photoAdapter.getImagePaths()));
                break;

            case R.id.commentUnfoldIV:
                // Flips the expanded state and resizes the field before tracking, so the tracked
                // value is the state after the click.
                if (commentUnfoldIV.isSelected()) {
                    commentUnfoldIV.setSelected(false);
                } else
                    commentUnfoldIV.setSelected(true);

                refreshDescLayout();

                trackUnfoldClick();
                break;
        }
    }

    /**
     * Set by setPhotoPaths and refreshed from the adapter's order each time a drag ends.
     */
    public List<String> imagePaths;

    private void setupRcv() {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Horizontal drag only, with swipe flags 0, so photos can be reordered but never
                // swiped away.
                final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Swaps on each step of the drag and returns true, so ItemTouchHelper treats every
                // move as accepted.
                if (photoAdapter != null)
                    photoAdapter.swapImages(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Any non-idle state (idle is 0) dims the picked item to 0.9 alpha; clearView
                // restores full opacity.
                if (actionState != 0)
                    viewHolder.itemView.setAlpha(0.9f);
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setAlpha(1);

                if (photoAdapter != null) {

                    // Takes the order left by the drag, then rebinds every item so the positions
                    // shown match the adapter's list.
                    imagePaths = photoAdapter.getImagePaths();

                    photoAdapter.notifyDataSetChanged();
                }
            }


        });
        itemTouchHelper.attachToRecyclerView(commentImgRcv);
    }

    public final void showKeyboardDelayed() {
        // Posts with a 100 ms delay to a Handler on the calling thread's looper, so the keyboard
        // request runs after show has returned.
        new Handler().postDelayed(this::showKeyboard, 100);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's visibility rather than forcing it open; focus then
        // moves to the field with the cursor after any existing text.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        commentDescET.requestFocus();
        commentDescET.setSelection(commentDescET.length());
    }

    private void handlePhotosSelected(List<MediaBean> mediaList) {
        listener.onPhotosPicked(mediaList);
    }

    @Override
    public void show() {

        // Acts only when the inner dialog is not already showing, so repeat calls queue no extra
        // keyboard toggle. super.show is never called, so this Dialog's own window stays hidden.
        if (dialog == null || (dialog != null && !dialog.isShowing())) {
            dialog.show();
            showKeyboardDelayed();
        }

    }

    public void hideDialog() {
        dialog.dismiss();
    }

    public List<String> getSelectedPaths() {
        return photoAdapter.getImagePaths();
    }

    /**
     * is_bigger_click carries the toggle's state after the click; a JSONException is printed and
     * the event is not sent.
     */
    public void trackUnfoldClick() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("is_bigger_click", commentUnfoldIV.isSelected());
            SensorsUtils.trackAppClick("ReplyPopupClick_TCAPP", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
