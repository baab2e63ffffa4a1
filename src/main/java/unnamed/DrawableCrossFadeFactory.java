/*
 * Supplies Glide transitions for drawables. Images served from the memory cache appear with no
 * animation. Any other source gets one lazily built cross-fade, configured by duration and the
 * cross-fade flag, and shared across calls.
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {

	public final int duration;
	public final boolean crossFadeEnabled;
	public CrossFadeTransition transition;

	public DrawableCrossFadeFactory(int duration, boolean isCrossFadeEnabled) {
		this.duration = duration;
		crossFadeEnabled = isCrossFadeEnabled;
	}

	@Override
	public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
		// Memory-cache hits skip the fade so images that are already available appear at once;
		// isFirstResource is not consulted.
		return dataSource == DataSource.MEMORY_CACHE ? NoTransition.get() : buildTransition();
	}

	public final Transition<Drawable> buildTransition() {
		// Built on first use and then returned unchanged for every later call, so duration and
		// flag are fixed at construction.
		if (transition == null) {
			transition = new CrossFadeTransition(duration, crossFadeEnabled);
		}
		return transition;
	}
	
	public static class Builder {
		public final int duration;
		public boolean crossFadeEnabled;

		public Builder() {
			// The default duration is 300, and crossFadeEnabled stays false unless it is set on
			// the builder before build().
			this(300 /* duration */);
		}

		public Builder(int duration) {
			this.duration = duration;
		}

		public DrawableCrossFadeFactory build() {
			return new DrawableCrossFadeFactory(duration, crossFadeEnabled);
		}

	}
	

}
