/*
 * Glide transition that fades from the drawable the target view currently shows into the newly
 * loaded one, building a new TransitionDrawable on every call.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements Transition<Drawable> {
    public final boolean crossFade;
    public final int duration;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable current, Transition.ViewAdapter adapter) {
        Drawable previous = adapter.getCurrentDrawable();
        // With no prior drawable, a transparent ColorDrawable (color 0) becomes the first layer,
        // so the fade still runs from an empty view.
        if (previous == null) {
            previous = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, current});
        // With cross-fade off, the first layer stays fully drawn while the second fades in over
        // it.
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        transitionDrawable.startTransition(this.duration);
        adapter.setDrawable(transitionDrawable);
        // Returning true tells Glide that this method already set the drawable on the view.
        return true;
    }
}
