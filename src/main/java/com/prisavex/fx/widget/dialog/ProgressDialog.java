/*
 * Loading dialog built from progress_dialog_layout, with an animated progress bar and an optional
 * message. The message is cached in a field so it can be set before the views exist. onCreate
 * applies the cached message, and later setters write to the TextView directly. show and hide
 * start and stop the bar around the Dialog calls.
 */
package com.prisavex.fx.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prisavex.fx.R;

import com.prisavex.fx.widget.IndeterminateProgressBar;

public class ProgressDialog extends Dialog {

    public static final String TAG = "ProgressDialog";
    public Context context;

    private IndeterminateProgressBar progressBar;

    private TextView tvMessage;

    private String message;

    private long number;

    /**
     * Uses the MyDialog theme with no message until one is set.
     */
    public ProgressDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;

    }

    public ProgressDialog(Context context, String message) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.message = message;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog_layout);

        // These views stay null until Dialog runs onCreate during the first super.show, which is
        // why every other method checks them for null.
        progressBar = (IndeterminateProgressBar) findViewById(R.id.progressbar);
        tvMessage = (TextView) findViewById(R.id.message);
        if (message != null) {
            tvMessage.setText(message);
        }
    }

    @Override
    public void hide() {
        if (progressBar != null) progressBar.stop();
        super.hide();
    }

    @Override
    public void show() {
        if (progressBar != null) progressBar.start();
        super.show();
    }

    /**
     * Returns this so calls can be chained. Before onCreate it only caches the text.
     */
    public ProgressDialog setMesage(String message) {
        this.message = message;
        if (tvMessage != null && message != null) {
            tvMessage.setText(message);
        }
        return this;
    }

    public ProgressDialog setMesage(int res) {
        this.message = getContext().getString(res);
        if (tvMessage != null && message != null) {
            tvMessage.setText(message);
        }
        return this;
    }

    /**
     * On the first call, onCreate runs inside super.show and still sees the old message. The lines
     * after it then write the new one, since tvMessage now exists.
     */
    public void show(String message) {
        if (progressBar != null) progressBar.start();
        super.show();
        this.message = message;
        if (tvMessage != null && message != null) {
            tvMessage.setText(message);
        }
    }

    public void show(int res) {
        show(getContext().getString(res));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }


}
