/*
 * Holds one shared table of float multipliers keyed by CloseHelper transitions, published under
 * two field names.
 */
package unnamed;

import java.util.Map;

public abstract class FontWeightDefaults {
    /**
     * Nine pairs: SlideInTransition gets 0.01, ScaleInTransition and SlideOutTransition get 0.4,
     * and the other six get 1.0. defaults refers to this same Map object.
     */
    public static final Map weightMultipliers = so1.U(new k32[]{new k32(CloseHelper.FadeInTransition, Float.valueOf(1.0f)), new k32(CloseHelper.ShrinkTransition, Float.valueOf(1.0f)), new k32(CloseHelper.CollapseTransition, Float.valueOf(1.0f)), new k32(CloseHelper.SlideInTransition, Float.valueOf(0.01f)), new k32(CloseHelper.GrowTransition, Float.valueOf(1.0f)), new k32(CloseHelper.FadeOutTransition, Float.valueOf(1.0f)), new k32(CloseHelper.ExpandTransition, Float.valueOf(1.0f)), new k32(CloseHelper.ScaleInTransition, Float.valueOf(0.4f)), new k32(CloseHelper.SlideOutTransition, Float.valueOf(0.4f))});

    /** weightMultipliers under the name the lazy item's placement default loads it by. */
    public static final Map defaults = weightMultipliers;
}
