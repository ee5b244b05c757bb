/*
 * When run, applies the held layout parameters and view state to the view through
 * AnimatorHelper.applyLayout, then starts the animator. The layout is always applied first, so the
 * animation starts from that layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorStartRunnable implements Runnable {
    public final View view;
    public final InterpolatorHolder layout;
    public final TypedRecord viewState;
    public final ValueAnimator animator;

    public AnimatorStartRunnable(final View view, final InterpolatorHolder params,
                                 final TypedRecord vstate, final ValueAnimator a) {
        this.view = view;
        this.layout = params;
        this.viewState = vstate;
        this.animator = a;
    }

    @Override
    public void run() {
        AnimatorHelper.applyLayout(this.view, this.layout, this.viewState);
        this.animator.start();
    }
}
