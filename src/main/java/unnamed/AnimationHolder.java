package unnamed;

import java.util.Map;

public final class AnimationHolder extends ModifierFactory implements androidx.compose.foundation.lazy.LazyItemScope {
    public RevisionCounter enterSpec;
    public RevisionCounter exitSpec;
    /** The spec its values move by (GlassesCleanupTask); null leaves each value its default. */
    public AnimationSpec spec;

    /**
     * Appends an item animation element built from three default specs, all using 400f.
     */
    public static Modifier applyAnimation(AnimationHolder state, Modifier modifier) {
        ShadowElement defaultEnter = ColorUtils.createDefaultSpec(400.0f, 5, null);
        Map multipliers = FontWeightDefaults.weightMultipliers;
        ShadowElement defaultNeighbor = ColorUtils.createDefaultSpec(400.0f, 1, new PackedPair(4294967297L));
        ShadowElement defaultExit = ColorUtils.createDefaultSpec(400.0f, 5, null);
        // A null state throws a NullPointerException here.
        state.getClass();
        return modifier.andThen(new LazyAnimateItemElement(defaultEnter, defaultNeighbor, defaultExit));
    }

    /** applyAnimation under the name the automations list's rows (RuleListContent) call it by. */
    public static Modifier applyAnimator(AnimationHolder state, Modifier modifier) {
        return applyAnimation(state, modifier);
    }
}
