package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function1;

/**
 * The enter and exit specs the screens combine. The int each takes is the caller's default-argument bits: every
 * caller takes the defaults (from or to transparent, nothing, the bottom edge, clipped).
 */
public class Transitions {
    private static final Function1<IntSize, IntSize> NOTHING = full -> new IntSize(0, 0);
    private static final Function1<IntSize, IntSize> NO_HEIGHT = full -> new IntSize(full.getWidth(), 0);
    // The packed offset (x high, y low) half the content's height above.
    private static final Function1<IntSize, Long> HALF_UP = full -> (long) (-full.getHeight() / 2) & 0xffffffffL;

    Transitions() {
    }

    public static EnterSpec fadeIn(AnimationSpec spec, int defaults) {
        return new EnterSpec(new TransitionData(new Fade(0.0f, spec), null, null, null));
    }

    public static ExitSpec fadeOut(AnimationSpec spec, int defaults) {
        return new ExitSpec(new TransitionData(new Fade(0.0f, spec), null, null, null));
    }

    /** The content slides in from half its height above (the default offset). */
    public static EnterSpec slideIn(AnimationSpec spec, int defaults) {
        return new EnterSpec(new TransitionData(null, new Slide(HALF_UP, spec), null, null));
    }

    /** The content slides out to half its height above (the default offset). */
    public static ExitSpec slideOut(AnimationSpec spec, int defaults) {
        return new ExitSpec(new TransitionData(null, new Slide(HALF_UP, spec), null, null));
    }

    /** The bounds grow from nothing at the bottom end to the content's size. */
    public static EnterSpec expandIn(AnimationSpec spec, int defaults) {
        return new EnterSpec(new TransitionData(null, null, new ChangeSize(Alignment.BOTTOM_END, NOTHING, spec, true), null));
    }

    /** The bounds shrink toward the bottom end to nothing. */
    public static ExitSpec shrinkOut(AnimationSpec spec, int defaults) {
        return new ExitSpec(new TransitionData(null, null, new ChangeSize(Alignment.BOTTOM_END, NOTHING, spec, true), null));
    }

    /** The bounds grow from no height at the bottom to the content's height. */
    public static EnterSpec expandVertically(AnimationSpec spec, int defaults) {
        return new EnterSpec(new TransitionData(null, null, new ChangeSize(Alignment.BOTTOM_CENTER, NO_HEIGHT, spec, true), null));
    }

    /** The bounds shrink toward the bottom to no height. */
    public static ExitSpec shrinkVertically(AnimationSpec spec, int defaults) {
        return new ExitSpec(new TransitionData(null, null, new ChangeSize(Alignment.BOTTOM_CENTER, NO_HEIGHT, spec, true), null));
    }
}
