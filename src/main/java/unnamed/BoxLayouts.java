package unnamed;

/**
 * Holds the cached box measure policies and a plain box container, all reached through static
 * members.
 */
public abstract class BoxLayouts
{
    /** Measure policies keyed by alignment, built with the flag set. */
    public static final java.util.HashMap enabledStyles = createStyleMap(true);

    /** Measure policies keyed by alignment, built with the flag cleared. */
    public static final java.util.HashMap disabledStyles = createStyleMap(false);

    /** Measure policy used by the plain container. */
    public static final StyleMode defaultStyle = StyleMode.DEFAULT;

    /**
     * Emits a layout node that carries the given modifier and the default measure policy.
     */
    public static final void StyledContainer(final Modifier modifier, Composer $composer, final int $changed)
    {
        $composer.startRestartGroup(-211209833);
        int $dirty = $changed;
        // A zero under mask 6 means the caller sent no change state for modifier, so it is
        // compared here: 4 marks it changed and 2 marks it unchanged.
        if (($changed & 6) == 0) {
            $dirty = $changed | (($composer.changed(modifier)) ? 4 : 2);
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x3) != 2)) {
            final int $hash = Long.hashCode($composer.compoundKeyHash);
            final Modifier modifier2 = ModifierMaterializer.materialize($composer, modifier);
            final CompositionLocalMap compositeLocals = $composer.currentCompositionLocalMap();
            $composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the node already at
            // this slot is reused instead.
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.CONSTRUCTOR);
            }
            else {
                $composer.useNode();
            }
            // The measure policy and composition locals are set before the modifier.
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, $composer, BoxLayouts.defaultStyle);
            Applier.set(ComposeConstants.SET_COMPOSITION_LOCALS, $composer, compositeLocals);
            Applier.set(ComposeConstants.SET_MODIFIER, $composer, modifier2);
            $composer.end(true);
        }
        else {
            $composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = $composer.endRestartGroup();
        // A non-null scope gets a listener that re-runs this function with the same modifier and
        // original $changed.
        if (endRestartGroup != null) {
            endRestartGroup.block = new StyledContainerUpdate(modifier, $changed);
        }
    }

    /**
     * Places the placeable using the alignment stored in the measurable's BoxChildInfo, or
     * the given alignment if there is none. Each pair is packed as one long with the mask, so a
     * negative low value cannot spread sign bits into the high half. For example, x=3 and y=5 pack
     * to 0x0000000300000005.
     */
    public static final void applyStyle(final OffsetWriter $this$applyStyle, final PointOffset placeable, final MeasurableChild measurable, final LayoutDirection constraints, final int measuredWidth, final int measuredHeight, final AlignmentFunction alignment) {
        final Object target = measurable.parentData();
        final BoxChildInfo styleOverride;
        if (target instanceof BoxChildInfo) {
            styleOverride = (BoxChildInfo)target;
        }
        else {
            styleOverride = null;
        }
        AlignmentFunction alignmentOverride;
        if (styleOverride == null || (alignmentOverride = styleOverride.alignment) == null) {
            alignmentOverride = alignment;
        }
        // Sizes are packed with the first value in the high 32 bits and the second in the low 32 bits.
        OffsetWriter.place($this$applyStyle, placeable, alignmentOverride.align((long)placeable.width << 32 | placeable.height & 0xffffffffL, (long)measuredWidth << 32 | measuredHeight & 0xffffffffL, constraints));
    }

    /**
     * Builds one policy for each of the nine standard alignments so resolveStyle can reuse them.
     * The initial capacity of 9 matches that count.
     */
    public static final java.util.HashMap createStyleMap(final boolean propagateMinConstraints) {
        final java.util.HashMap listStore = new java.util.HashMap(9);
        listStore.put(Alignment.TOP_START, new BoxMeasurePolicy(Alignment.TOP_START, propagateMinConstraints));
        listStore.put(Alignment.TOP_CENTER, new BoxMeasurePolicy(Alignment.TOP_CENTER, propagateMinConstraints));
        listStore.put(Alignment.TOP_END, new BoxMeasurePolicy(Alignment.TOP_END, propagateMinConstraints));
        listStore.put(Alignment.CENTER_START, new BoxMeasurePolicy(Alignment.CENTER_START, propagateMinConstraints));
        listStore.put(Alignment.CENTER, new BoxMeasurePolicy(Alignment.CENTER, propagateMinConstraints));
        listStore.put(Alignment.CENTER_END, new BoxMeasurePolicy(Alignment.CENTER_END, propagateMinConstraints));
        listStore.put(Alignment.BOTTOM_START, new BoxMeasurePolicy(Alignment.BOTTOM_START, propagateMinConstraints));
        listStore.put(Alignment.BOTTOM_CENTER, new BoxMeasurePolicy(Alignment.BOTTOM_CENTER, propagateMinConstraints));
        listStore.put(Alignment.BOTTOM_END, new BoxMeasurePolicy(Alignment.BOTTOM_END, propagateMinConstraints));
        return listStore;
    }

    /**
     * Looks up the map that matches the flag. An alignment outside the nine gets a new policy on
     * every call.
     */
    public static final MeasurePolicy resolveStyle(final AlignmentFunction alignment, final boolean propagateMinConstraints) {
        final MeasurePolicy measurePolicy = (MeasurePolicy)(propagateMinConstraints ? BoxLayouts.enabledStyles : BoxLayouts.disabledStyles).get(alignment);
        return (measurePolicy == null) ? new BoxMeasurePolicy(alignment, propagateMinConstraints) : measurePolicy;
    }

    /** resolveStyle under the name the indicator calls, as the Box policy it is. */
    public static final BoxMeasurePolicy measurePolicy(final AlignmentFunction alignment, final boolean propagateMinConstraints) {
        return (BoxMeasurePolicy) resolveStyle(alignment, propagateMinConstraints);
    }

    /** A Box's measure policy (Boxes.boxPolicy) under the name the usage panel calls it by. */
    public static BoxMeasurePolicy boxPolicy(AlignmentFunction alignment, boolean propagateMinConstraints) {
        return Boxes.boxPolicy(alignment, propagateMinConstraints);
    }

}
