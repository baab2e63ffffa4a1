/*
 * Builds the chat input bar as a vertical LinearLayout. It inflates the bar into itself, and it
 * inflates a separate emoticon panel and registers it in the function layout under
 * FUNC_TYPE_EMOTION. The function grid is added later through addFuncView under FUNC_TYPE_APPS.
 * The buttons switch between text and voice input or toggle one of the two panels, hiding the soft
 * keyboard first in both cases, and typing swaps the multimedia button for the send button.
 * setAdapter must run before the emoticon pager and its dots work, because showIndicator reads the
 * adapter it stores.
 */
package com.prisavex.fx.activity.im.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prisavex.fx.activity.im.base.adpater.PageSetAdapter;
import com.prisavex.fx.activity.im.base.data.EmoticonPageSetEntity;
import com.prisavex.fx.activity.im.base.view.EmoticonsEditText;
import com.prisavex.fx.activity.im.base.view.FuncLayout;
import com.prisavex.fx.databinding.CsLayoutKeyboardViewBinding;
import com.prisavex.fx.databinding.CsViewFuncEmoticonBinding;

/**
 * The chat's input bar: a text field with send button, a hold-to-talk voice button (switched with
 * the voice/text button), and a panel under the bar that shows the emoticons or the function
 * grid.
 */
public class MyEmotionsKeyBoard extends LinearLayout {

    /**
     * Hold-to-talk: recording starts on press, ends on release, and is cancelled when the finger
     * is released after sliding up; showVoiceView(false) shows the cancel state while it is up.
     */
    public interface OnSendVoiceListener {
        /**
         * Called on every press, immediately before startSendVoice; the bar does not wait for any
         * result.
         */
        void checkMicPermission();

        void startSendVoice();

        void endSendVoice();

        void cancelSendVoice();

        void showVoiceView(boolean cancel);
    }

    /**
     * Negative keys name the two panels in the function layout. The constructor registers the
     * emoticon panel under -1, and addFuncView registers the apps grid under -2.
     */
    public static final int FUNC_TYPE_EMOTION = -1;
    public static final int FUNC_TYPE_APPS = -2;

    /**
     * Public so other code can reach the text field. Its text watcher decides whether the send
     * button or the multimedia button shows.
     */
    public final EmoticonsEditText etChat;
    public final TextView btnSend;
    private final CsLayoutKeyboardViewBinding binding;
    private final CsViewFuncEmoticonBinding emoticonPanel;
    private OnSendVoiceListener onSendVoiceListener;
    private PageSetAdapter pageSetAdapter;

    public MyEmotionsKeyBoard(Context context) {
        this(context, null);
    }

    public MyEmotionsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = CsLayoutKeyboardViewBinding.inflate(LayoutInflater.from(context), this, true);
        etChat = binding.etChat;
        btnSend = binding.btnSend;
        // Inflated without a parent, so it is not attached anywhere until the function layout adds
        // it.
        emoticonPanel = CsViewFuncEmoticonBinding.inflate(LayoutInflater.from(context));
        binding.lyKvml.addFuncView(FUNC_TYPE_EMOTION, emoticonPanel.getRoot());
        // The panel area starts hidden, so nothing shows under the bar until a panel is toggled.
        binding.lyKvml.setVisibility(GONE);
        initInputBar();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initInputBar() {
        binding.btnVoiceOrText.setOnClickListener(v -> {
            // Reads the current mode before reset(). If the text row is visible the tap switches
            // to voice, otherwise it switches back to text.
            boolean toVoice = binding.rlInput.getVisibility() == VISIBLE;
            reset();
            binding.rlInput.setVisibility(toVoice ? GONE : VISIBLE);
            binding.btnVoice.setVisibility(toVoice ? VISIBLE : GONE);
            if (!toVoice) {
                // Only switching back to text focuses the field. Switching to voice leaves the
                // keyboard hidden by reset().
                etChat.requestFocus();
            }
        });
        binding.btnFace.setOnClickListener(v -> toggleFuncView(FUNC_TYPE_EMOTION));
        binding.btnMultimedia.setOnClickListener(v -> toggleFuncView(FUNC_TYPE_APPS));
        etChat.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A press on the field closes any open panel. Returning false lets the EditText
                // still handle the touch, so focus and cursor placement proceed normally.
                binding.lyKvml.hideAllFuncView();
            }
            return false;
        });
        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = TextUtils.isEmpty(s);
                // Empty text shows the multimedia button and any text shows the send button; the
                // two are never visible together.
                btnSend.setVisibility(empty ? GONE : VISIBLE);
                binding.btnMultimedia.setVisibility(empty ? VISIBLE : GONE);
            }
        });
        // 50 dp converted to pixels. At density 3, for example, the finger must move 150 px above
        // the button's top edge to enter the cancel zone.
        final float cancelDistance = 50 * getResources().getDisplayMetrics().density;
        binding.btnVoice.setOnTouchListener(new OnTouchListener() {
            // Cancel state for the current gesture. It is reset on each press and flips only when
            // the finger crosses the threshold.
            private boolean cancel;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (onSendVoiceListener == null) {
                    // With no listener the touch is not consumed, so the button does no press
                    // handling here.
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        cancel = false;
                        onSendVoiceListener.checkMicPermission();
                        onSendVoiceListener.startSendVoice();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // getY is relative to the button, so negative values lie above its top
                        // edge. Only a finger more than cancelDistance above that edge counts as
                        // up.
                        boolean up = event.getY() < -cancelDistance;
                        // showVoiceView fires only when the zone changes, not on every move event.
                        // It receives !cancel, so it gets false while the finger is in the cancel
                        // zone.
                        if (up != cancel) {
                            cancel = up;
                            onSendVoiceListener.showVoiceView(!cancel);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The release decides the outcome: still in the cancel zone cancels the
                        // recording, otherwise endSendVoice is called.
                        if (cancel) {
                            onSendVoiceListener.cancelSendVoice();
                        } else {
                            onSendVoiceListener.endSendVoice();
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        // A gesture taken away by the system or a parent view is always treated as
                        // a cancel, wherever the finger was.
                        onSendVoiceListener.cancelSendVoice();
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    private void toggleFuncView(int key) {
        // Opening either panel first hides the keyboard and forces text mode, so the voice button
        // is gone whenever a panel is toggled.
        hideSoftInput();
        binding.rlInput.setVisibility(VISIBLE);
        binding.btnVoice.setVisibility(GONE);
        binding.lyKvml.toggleFuncView(key);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and in that case hiding the keyboard is skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(etChat.getWindowToken(), 0);
        }
    }

    public void setOnSendVoiceListener(OnSendVoiceListener listener) {
        this.onSendVoiceListener = listener;
    }

    /**
     * The emoticon sets: their pages in the pager, one toolbar icon per set, dots for the pages of
     * the set being shown.
     */
    public void setAdapter(final PageSetAdapter adapter) {
        // Stored for showIndicator, which walks the same set list to map a pager position to a
        // page within its set.
        pageSetAdapter = adapter;
        emoticonPanel.viewEpv.setAdapter(adapter);
        // One toolbar item per set, in list order, so the toolbar matches the order of pages in
        // the pager.
        for (EmoticonPageSetEntity set : adapter.getPageSetEntityList()) {
            emoticonPanel.viewEtv.addToolItem(set);
        }
        // Tapping a set jumps the pager to that set's first page. With sets of 3 and 2 pages, for
        // example, the second set starts at position 3.
        emoticonPanel.viewEtv.setOnToolBarItemClickListener(set -> emoticonPanel.viewEpv.setCurrentItem(adapter.getFirstPosition(set)));
        emoticonPanel.viewEpv.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each newly selected page redraws the dots for the set that page belongs to.
                showIndicator(position);
            }
        });
        // Draws the dots for position 0 right away, because the pager does not report its starting
        // page as a selection.
        showIndicator(0);
    }

    private void showIndicator(int position) {
        // Subtracts each set's page count until the position falls inside a set. With sets of 3
        // and 2 pages, position 4 becomes index 1 of size 2, so the second of two dots is shown. A
        // position past every set draws nothing.
        int index = position;
        for (EmoticonPageSetEntity set : pageSetAdapter.getPageSetEntityList()) {
            int size = set.getPageEntityList().size();
            if (index < size) {
                emoticonPanel.viewEiv.playTo(index, size);
                return;
            }
            index -= size;
        }
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        binding.lyKvml.addOnKeyBoardListener(listener);
    }

    public void addFuncView(View view) {
        // Registers the apps grid under FUNC_TYPE_APPS, the key the multimedia button toggles.
        binding.lyKvml.addFuncView(FUNC_TYPE_APPS, view);
    }

    /**
     * Closes the soft keyboard and the panel.
     */
    public void reset() {
        // Hides the keyboard, then the panel, so one call closes both. The voice/text button
        // relies on this before it changes mode.
        hideSoftInput();
        binding.lyKvml.hideAllFuncView();
    }

    /**
     * In a full-screen window the back key first closes an open panel.
     */
    public boolean dispatchKeyEventInFullScreen(KeyEvent event) {
        // Only a back press while the panel area is visible is consumed. Other keys, and a back
        // press with no panel showing, return false and are left to the caller.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && binding.lyKvml.getVisibility() == VISIBLE) {
            reset();
            return true;
        }
        return false;
    }
}
