package unnamed;

/** animateFloatAsState over the first commit's tween (Animations.animateFloat) under the name the voice planet calls. */
public final class FloatSpring {
    private FloatSpring() {
    }

    public static State animateFloat(float targetValue, LayoutSpecFactory spec, String label, Composer composer, int changed) {
        return Animations.animateFloat(targetValue, spec, label, composer, changed);
    }
}
