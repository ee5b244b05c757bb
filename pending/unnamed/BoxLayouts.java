package unnamed;

/**
 * Holds the cached box measure policies and a plain box container, all reached through static
 * members.
 */
public abstract class BoxLayouts
{
    /** Measure policies keyed by alignment, built with the flag set. */
    public static final ListStore enabledStyles = createStyleMap(true);

    /** Measure policies keyed by alignment, built with the flag cleared. */
    public static final ListStore disabledStyles = createStyleMap(false);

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
            final Modifier modifier2 = Background.rememberBlurModifierGroup($composer, modifier);
            final CompositionLocalMap compositeLocals = $composer.currentCompositionLocalMap();
            ComposerDefaults.defaults.getClass();
            $composer.endDefaults();
            // A new node is created only while inserting. On recomposition the node already at
            // this slot is reused instead.
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.CONSTRUCTOR);
            }
            else {
                $composer.useNode();
            }
            // The measure policy and composition locals are set before endUpdate. The modifier and
            // key hash are set after it.
            Applier.set(CodexParser.SetEmitter, $composer, BoxLayouts.defaultStyle);
            Applier.set(CodexParser.SetCompositeLocals, $composer, compositeLocals);
            NodeUpdater.endUpdate($composer);
            Applier.set(CodexParser.SetModifier, $composer, modifier2);
            NodeUpdater.setCompositeKeyHash($composer, $hash);
            $composer.endNode(true);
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
     * Places the placeable using the alignment stored on the measurable's StyleOverride target, or
     * the given alignment if there is none. Each pair is packed as one long with the mask, so a
     * negative low value cannot spread sign bits into the high half. For example, x=3 and y=5 pack
     * to 0x0000000300000005.
     */
    public static final void applyStyle(final OffsetWriter $this$applyStyle, final PointOffset placeable, final LayoutHolder measurable, final Density2 constraints, final int measuredWidth, final int measuredHeight, final AlignmentFunction alignment) {
        final Object target = measurable.getTarget();
        final StyleOverride styleOverride;
        if (target instanceof StyleOverride) {
            styleOverride = (StyleOverride)target;
        }
        else {
            styleOverride = null;
        }
        AlignmentFunction alignmentOverride;
        if (styleOverride == null || (alignmentOverride = styleOverride.alignment) == null) {
            alignmentOverride = alignment;
        }
        // Sizes are packed with the first value in the high 32 bits and the second in the low 32 bits.
        OffsetWriter.write($this$applyStyle, placeable, alignmentOverride.align((long)placeable.x << 32 | placeable.y & 0xffffffffL, (long)measuredWidth << 32 | measuredHeight & 0xffffffffL, constraints));
    }

    /**
     * Builds one policy for each of the nine standard alignments so resolveStyle can reuse them.
     * The initial capacity of 9 matches that count.
     */
    public static final ListStore createStyleMap(final boolean propagateMinConstraints) {
        final ListStore listStore = new ListStore(9);
        listStore.put(CodexParser.topStart, new StackMeasurePolicy(CodexParser.topStart, propagateMinConstraints));
        listStore.put(CodexParser.topCenter, new StackMeasurePolicy(CodexParser.topCenter, propagateMinConstraints));
        listStore.put(CodexParser.topEnd, new StackMeasurePolicy(CodexParser.topEnd, propagateMinConstraints));
        listStore.put(CodexParser.centerStart, new StackMeasurePolicy(CodexParser.centerStart, propagateMinConstraints));
        listStore.put(CodexParser.center, new StackMeasurePolicy(CodexParser.center, propagateMinConstraints));
        listStore.put(CodexParser.centerEnd, new StackMeasurePolicy(CodexParser.centerEnd, propagateMinConstraints));
        listStore.put(CodexParser.bottomStart, new StackMeasurePolicy(CodexParser.bottomStart, propagateMinConstraints));
        listStore.put(CodexParser.bottomCenter, new StackMeasurePolicy(CodexParser.bottomCenter, propagateMinConstraints));
        listStore.put(CodexParser.bottomEnd, new StackMeasurePolicy(CodexParser.bottomEnd, propagateMinConstraints));
        return listStore;
    }

    /**
     * Looks up the map that matches the flag. An alignment outside the nine gets a new policy on
     * every call.
     */
    public static final MeasureStrategy resolveStyle(final AlignmentFunction alignment, final boolean propagateMinConstraints) {
        final MeasureStrategy measurePolicy = (MeasureStrategy)(propagateMinConstraints ? BoxLayouts.enabledStyles : BoxLayouts.disabledStyles).get(alignment);
        return (measurePolicy == null) ? new StackMeasurePolicy(alignment, propagateMinConstraints) : measurePolicy;
    }
}
