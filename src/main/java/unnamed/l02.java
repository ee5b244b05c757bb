package unnamed;

/** A holder several files reach under this short name; each member hands on to the one name. */
public final class l02 {
    /** The rectangle, a background's shape when none is given. */
    public static final ShapeSpec d = EdgeShape.RECTANGLE;
    /** A float animated as a one-component vector (the float type converter). */
    public static final ScreenPair g = new ScreenPair(
            value -> new AnimationVector1D(((Number) value).floatValue()),
            vector -> ((AnimationVector1D) vector).value);

    private l02() {
    }

    /** modifier with onDraw run on its draw scope behind the content. */
    public static Modifier J(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return CloseHelper.drawBehind(modifier, onDraw instanceof Mapper2 ? (Mapper2) onDraw : onDraw::invoke);
    }

    /** J under the name the voice status row (ComposeLambdaHolder body 14) calls, with its draw block as a Mapper2. */
    public static Modifier M(Modifier modifier, Mapper2 onDraw) {
        return CloseHelper.drawBehind(modifier, onDraw);
    }

    /** modifier with onDraw run on its draw scope, which draws the content itself (CloseHelper.drawWithContent): the table's. */
    public static Modifier N(Modifier modifier, vs0 onDraw) {
        return CloseHelper.drawWithContent(modifier, onDraw);
    }

    /** LayoutComposables.FlowRow, the flow row, as AppHelpers' chip flow calls it. */
    public static void k(Modifier modifier, SpacedAlignedArrangement horizontal, SpacedAlignedArrangement vertical, VerticalAlignment alignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        LayoutComposables.FlowRow(modifier, horizontal, vertical, alignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /** A Box: content in one node, each child placed by alignment (AppHelpers' slider: its track under its pointer input). */
    public static void f(Modifier modifier, AlignmentFunction alignment, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int defaults) {
        LayoutPolicy policy = BoxLayouts.measurePolicy(alignment, false);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        Applier.set(NodeConstants.MEASURE_POLICY_SETTER, composer, policy);
        KeyHashUpdater.update(composer, locals, NodeConstants.LOCALS_SETTER, keyHash, composer);
        NodeUpdater.markUpdated(composer);
        Applier.set(NodeConstants.MODIFIER_SETTER, composer, materialized);
        // 6: the scope argument is static.
        content.invoke(ContentScope.INSTANCE, composer, 6);
        composer.end(true);
    }

    /**
     * A layout that composes its content while it measures (SubcomposeLayout, the lazy layout's): its node takes the
     * state's slots (the state itself, the composition its slots compose in, the measure block that gets the subcompose
     * state and the constraints) and the modifier.
     */
    public static void A(z13 state, Modifier modifier, zs0 measurePolicy, Composer composer, int changed) {
        SubcomposeSlotHolder slots = state.slots;
        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(slots.primarySlot, composer, slots);
        Applier.set(slots.secondarySlot, composer, composer);
        Applier.set(slots.tertiarySlot, composer, measurePolicy);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
        composer.end(true);
    }
}
