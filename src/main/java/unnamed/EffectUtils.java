package unnamed;

/** EffectsUi.animatedVisibility under the name PairingScreen calls, with its enter spec typed as the screen types it. */
public final class EffectUtils {
    private EffectUtils() {
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterAnim enter, ExitSpec exit, String label,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        EffectsUi.animatedVisibility(visible, modifier, (EnterSpec) enter, exit, label, content, composer, changed, defaults);
    }

    /** A glass sheet's shade as the paint its shadow is tinted with: the shade's colour, keeping the shadow's alpha (SrcIn). */
    public static PaintSource toPaintSource(ShadeSpec shade) {
        return new PaintSource(shade.color, 5);
    }
}
