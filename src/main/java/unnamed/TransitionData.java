package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** The parts of an enter or exit; a part that is null does not take part. */
public class TransitionData {
    public final Fade fade;
    public final Slide slide;
    public final ChangeSize changeSize;
    public final Scale scale;

    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }

    /** The form the callers build it in: the fifth value and the default bits add nothing here. */
    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, Object unused, int defaults) {
        this(fade, slide, changeSize, scale);
    }

    /**
     * The part's animation as the screens' transitions run it: a tween as it is, the carried tween
     * (LayoutSpecFactory: duration, delay, easing) as a tween; any other (a spring) jumps to its end.
     */
    static AnimationSpec specOf(Object spec) {
        if (spec instanceof AnimationSpec) {
            return (AnimationSpec) spec;
        }
        if (spec instanceof LayoutSpecFactory) {
            LayoutSpecFactory tween = (LayoutSpecFactory) spec;
            return new TweenSpec(tween.$columns, tween.$rows,
                    tween.alignment instanceof Easing ? (Easing) tween.alignment : androidx.compose.animation.core.TweenKt.getFastOutSlowInEasing());
        }
        return null;
    }

    /** Each part of this, or of other where this has none. */
    TransitionData plus(TransitionData other) {
        return new TransitionData(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                changeSize != null ? changeSize : other.changeSize, scale != null ? scale : other.scale);
    }
}
