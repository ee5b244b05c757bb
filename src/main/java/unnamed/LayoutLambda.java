/*
 * Composable lambda that redraws one text line. It captures every argument of
 * LineMeasurement.render at construction, then replays them through h with the Composer passed in.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutLambda implements zs0 {
    public final int $changed;
    public final ServiceRepository $modifier;
    public final float $paddingH;
    public final float $paddingV;
    public final long $texts;
    public final vs0 $translation;
    public final TextTarget $view;

    public LayoutLambda(ServiceRepository modifier, float paddingH, float paddingV, long texts, TextTarget view, vs0 translation, int changed) {
        this.$modifier = modifier;
        this.$paddingH = paddingH;
        this.$paddingV = paddingV;
        this.$texts = texts;
        this.$view = view;
        this.$translation = translation;
        this.$changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured flags have their lowest bit forced on before q11.d0 receives them. For
        // example, $changed 6 becomes 7 and 7 stays 7.
        LineMeasurement.render(this.$modifier, this.$paddingH, this.$paddingV, this.$texts, this.$view, this.$translation, composer, q11.d0(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
