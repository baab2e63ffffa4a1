/*
 * Shows a full-screen loading overlay with a frame animation. onCreate calls initViews, which
 * inflates the layout, stretches the window to the whole screen and looks up the image view.
 * show() then loads and starts the animation in that view. super.show() comes first because Dialog
 * creates itself on its first show, and that creation is what assigns imageView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisavex.fx.R;

public class FullScreenLoadingDialog extends Dialog {
    /**
     * Assigned only in initViews, so it is null until onCreate has run.
     */
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews(getContext());
    }

    @Override
    public void show() {
        super.show();
        try {
            super.show();
            // A new drawable is loaded and started on every show. A missing resource or a drawable
            // that is not an AnimationDrawable ends in the catch below, which only logs it, so the
            // dialog stays up without animation.
            AnimationDrawable drawable = (AnimationDrawable)this.getContext().getResources().getDrawable(R.drawable.loading_dialog_anim);
            this.imageView.setImageDrawable(drawable);
            drawable.start();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public FullScreenLoadingDialog(Context context, int i) {
        super(context, i);
    }

    public FullScreenLoadingDialog(Context context) {
        this(context, R.style.loading_dialog);
    }

    public final void initViews(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);
        // The window attributes are read after setContentView and written back with setAttributes.
        // MATCH_PARENT in both directions makes the dialog window cover the screen rather than
        // wrap its content.
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(attributes);
        this.getWindow().setBackgroundDrawableResource(R.color.loading_dialog_bg);
        TextView view = (TextView)this.findViewById(R.id.tv_load_dialog);
        this.imageView = (ImageView)this.findViewById(R.id.imageViewLoadingDialog2);
        StatusBarUtils.setStatusBarColor(getWindow(), Color.BLACK);
    }
}
