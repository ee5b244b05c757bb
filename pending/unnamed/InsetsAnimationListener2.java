/*
 * Listens for window insets on a view and turns each change that arrives after layout into an
 * inset animation. Before layout, or while no earlier insets are known, it only records the insets
 * in lastInsets. After layout it compares the new insets with lastInsets type by type, builds an
 * InsetsAnimation with an interpolator and a duration, dispatches the prepare step, and hands a
 * ValueAnimator to a starter run from a one-time pre-draw listener. In every path the view's own
 * onApplyWindowInsets result is returned unless the view carries the tag_on_apply_window_listener
 * tag, in which case the insets pass through unchanged.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.pelritra.hypernova.R;

import java.util.Objects;

/**
 * Applies window insets to a view and, once the view is laid out, animates the change between the
 * previous and the new insets.
 */
public final class InsetsAnimationListener2 implements View.OnApplyWindowInsetsListener {
    public final InsetsAnimationCallback callback;
    /**
     * Baseline that the next change is diffed against; null until root insets or a first apply
     * provide one. Every branch of onApplyWindowInsets replaces it except the one where the view's
     * callback already dispatched the same insets.
     */
    public InsetsCompat lastInsets;

    public InsetsAnimationListener2(View view, InsetsAnimationCallback callback) {
        this.callback = callback;
        int ready = ViewCompatSupport.READY;
        InsetsCompat rootInsets = RootInsetsReader.getRootWindowInsets(view);
        InsetsCompat copied;
        // When root insets are unavailable, lastInsets starts null and onApplyWindowInsets tries
        // to read them again on its first call after layout.
        if (rootInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Copy the root insets so later changes are diffed against a snapshot.
            copied = (sdk >= 36 ? new InsetsBuilder36(rootInsets)
                    : sdk >= 35 ? new InsetsBuilder35(rootInsets)
                    : sdk >= 34 ? new InsetsBuilder34(rootInsets)
                    : sdk >= 31 ? new InsetsBuilder31(rootInsets)
                    : sdk >= 30 ? new InsetsBuilder30(rootInsets) : new InsetsBuilderBase(rootInsets)).build();
        } else {
            copied = null;
        }
        lastInsets = copied;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Before layout no animation is set up; the insets only become the new baseline.
        if (!view.isLaidOut()) {
            this.lastInsets = InsetsCompat.wrap(insets, view);
            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return insets;
            }
            return view.onApplyWindowInsets(insets);
        }
        InsetsCompat targetInsets = InsetsCompat.wrap(insets, view);
        WindowInsetsImpl targetImpl = targetInsets.impl;
        if (this.lastInsets == null) {
            int ready = ViewCompatSupport.READY;
            this.lastInsets = RootInsetsReader.getRootWindowInsets(view);
        }
        // If no baseline exists even after reading the root insets, the target becomes the
        // baseline and nothing animates.
        if (this.lastInsets == null) {
            this.lastInsets = targetInsets;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(insets);
            }
        } else {
            InsetsAnimationCallback current = InsetsAnimations.getCallback(view);
            // When the view's installed callback already dispatched exactly these insets, no
            // second animation is built and lastInsets is left as it was.
            if (current != null && Objects.equals(current.dispatchedInsets, targetInsets)) {
                if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                    return view.onApplyWindowInsets(insets);
                }
            } else {
                int[] showingTypes = new int[1];
                int[] hidingTypes = new int[1];
                InsetsCompat previous = this.lastInsets;
                // Sort every inset type into growing (showing) or shrinking (hiding).
                for (int type = 1; type <= 512; type <<= 1) {
                    // Each pass reads the box for one type bit from both insets; the loop covers
                    // the ten bits 1, 2, 4 up to 512.
                    InsetBox target = targetImpl.getInsets(type);
                    InsetBox start = previous.impl.getInsets(type);
                    int targetLeft = target.left;
                    int targetBottom = target.bottom;
                    int targetRight = target.right;
                    int targetTop = target.top;
                    int startLeft = start.left;
                    int startBottom = start.bottom;
                    int startRight = start.right;
                    int startTop = start.top;
                    // grew is 1 when any side of the target exceeds the same side of the start.
                    int grew;
                    if (targetLeft <= startLeft && targetTop <= startTop && targetRight <= startRight
                            && targetBottom <= startBottom) {
                        grew = 0;
                    } else {
                        grew = 1;
                    }
                    // The second operand is 1 when any side shrank, and a type is recorded only
                    // when exactly one of the two holds: showing if it grew, hiding if it shrank.
                    // Example: bottom 0 to 100 with the other sides equal gives 1 and 0, so the
                    // type is showing; top up and bottom down gives 1 and 1, so the type is
                    // skipped, as is an unchanged type.
                    if (grew != (targetLeft >= startLeft && targetTop >= startTop && targetRight >= startRight
                            && targetBottom >= startBottom ? 0 : 1)) {
                        if (grew != 0) {
                            showingTypes[0] |= type;
                        } else {
                            hidingTypes[0] |= type;
                        }
                    }
                }
                int showing = showingTypes[0];
                int hiding = hidingTypes[0];
                int animatedTypes = showing | hiding;
                // No type moved in a single direction, so the target just becomes the baseline and
                // no animation is built.
                if (animatedTypes == 0) {
                    this.lastInsets = targetInsets;
                    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return view.onApplyWindowInsets(insets);
                    }
                } else {
                    InsetsCompat startInsets = this.lastInsets;
                    // Bit 8 takes precedence over the 0x207 bits, and within each group showing
                    // wins over hiding; with none of these bits set the interpolator is null.
                    Interpolator interpolator = (showing & 8) != 0 ? InsetsAnimations.SHOW_IME_INTERPOLATOR
                            : (hiding & 8) != 0 ? InsetsAnimations.HIDE_IME_INTERPOLATOR
                            : (showing & 0x207) != 0 ? InsetsAnimations.SHOW_SYSTEM_BARS_INTERPOLATOR
                            : (hiding & 0x207) != 0 ? InsetsAnimations.HIDE_SYSTEM_BARS_INTERPOLATOR : null;
                    // Duration is 160 ms when bit 8 is among the animated types and 250 ms
                    // otherwise; the animator reads it back from the animation.
                    InsetsAnimation animation = new InsetsAnimation(animatedTypes, interpolator,
                            (animatedTypes & 8) != 0 ? 160L : 250L);
                    animation.animationImpl.setFraction(0.0F);
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F)
                            .setDuration(animation.animationImpl.getDurationMillis());
                    // lower and upper hold the side-by-side minimum and maximum of the combined
                    // boxes for all animated types. Example: start bottom 0 and target bottom 300
                    // give lower bottom 0 and upper bottom 300.
                    InsetBox target = targetImpl.getInsets(animatedTypes);
                    InsetBox start = startInsets.impl.getInsets(animatedTypes);
                    int minLeft = Math.min(target.left, start.left);
                    int targetTop = target.top;
                    int startTop = start.top;
                    int minTop = Math.min(targetTop, startTop);
                    int targetRight = target.right;
                    int startRight = start.right;
                    int minRight = Math.min(targetRight, startRight);
                    int targetBottom = target.bottom;
                    int startBottom = start.bottom;
                    InsetBox lower = InsetBox.of(minLeft, minTop, minRight, Math.min(targetBottom, startBottom));
                    InsetBox upper = InsetBox.of(Math.max(target.left, start.left), Math.max(targetTop, startTop),
                            Math.max(targetRight, startRight), Math.max(targetBottom, startBottom));
                    BoundsPair bounds = new BoundsPair(6, lower, upper);
                    // Prepare is dispatched here; the animator itself is only handed to the
                    // starter, which the one-time pre-draw listener runs, and the same listener
                    // also receives attach-state changes.
                    InsetsAnimations.dispatchPrepare(view, animation, targetInsets, false);
                    animator.addUpdateListener(
                            new InsetsUpdateListener(animation, targetInsets, startInsets, animatedTypes, view));
                    animator.addListener(new InsetsAnimationEndListener(animation, view));
                    InsetsAnimationStarter starter = new InsetsAnimationStarter(view, animation, bounds, animator);
                    OneTimePreDrawListener preDraw = new OneTimePreDrawListener(view, starter);
                    view.getViewTreeObserver().addOnPreDrawListener(preDraw);
                    view.addOnAttachStateChangeListener(preDraw);
                    // The target becomes the baseline immediately, so a further change is diffed
                    // against these insets rather than the ones being animated from.
                    this.lastInsets = targetInsets;
                    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return view.onApplyWindowInsets(insets);
                    }
                }
            }
        }
        // Reached only from the branches above where the view carries the tag.
        return insets;
    }
}
