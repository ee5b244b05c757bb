package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;

/**
 * animateColorAsState under the name the chat panel calls: the colour animates packed, and the state hands it out as a
 * Color, as every reader takes it (LinkComposablesKt's seam, link and planet, the voice tones, the status line).
 */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static State animate(long targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        State packed = AnimateAsStateKt.animateColorAsState(targetValue, spec, label, composer, changed, 0);
        boolean packedChanged = composer.changed(packed);
        Object boxed = composer.rememberedValue();
        if (packedChanged || boxed == EmptyMarker.EMPTY) {
            boxed = new BoxedColor(packed);
            composer.updateRememberedValue(boxed);
        }
        return (State) boxed;
    }

    /** The animated packed colour read as a Color. */
    private static final class BoxedColor implements State {
        private final State packed;

        BoxedColor(State packed) {
            this.packed = packed;
        }

        @Override
        public Object getValue() {
            return new Color((Long) packed.getValue());
        }
    }
}
