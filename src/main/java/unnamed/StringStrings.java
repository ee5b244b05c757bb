package unnamed;

/** Text helpers of the link rows (LinkComposablesKt.seam's loading title). */
public final class StringStrings {
    private StringStrings() {
    }

    /**
     * A line of text that shimmers while something loads: its colour (the muted text colour when unspecified) fades
     * between 45% and full on the live clock, or stays full when not animated or motion is reduced.
     */
    public static void shimmer(String text, boolean animate, Modifier modifier, TextStyle2 style, long color, int changed, Composer composer, int defaults) {
        composer.startRestartGroup(-1504771360);
        long base = color == 0L || color == 16L ? ColorPalette.surfaceGray : color;
        float amount = 1.0f;
        if (animate && !((MotionPrefs) composer.consume(TextComposables.localMotion)).reduceMotion) {
            float time = ((Animator) composer.consume(ContentRenderer3.modifierLocal)).getLevel(AnimationStyle.Live);
            amount = 0.45f + 0.55f * (0.5f + 0.5f * (float) Math.cos(time / 1.4f * 2 * Math.PI));
        }
        TextComposables.text(text, modifier, style, Color.withAlpha(Color.alpha(base) * amount, base), 1, 0, composer, 0, modifier == null ? 2 : 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (next, ignored) -> {
                shimmer(text, animate, modifier, style, color, changed | 1, (Composer) next, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
