/*
 * A two-argument composable lambda that draws content for one key inside a Box. The Box fades
 * according to whether that key is the transition's current and target state. It keeps 1 or 0
 * flags for "key is current" and "key is target", plus a TransitionValue remembered against the
 * transition and updated with those flags. A disposable effect and a layer block are tied to that
 * TransitionValue, and the layer block is applied as the Box modifier. The remembered slots rely
 * on the same sequence of rememberedValue calls on every recomposition.
 */
package unnamed;

public final class AnimatedComposable extends AlignmentBase implements BinaryFunction {
    public final ModifierState2 scope;
    public final AnimatedTransition state;
    public final Object key;
    public final ComposableLambdaImpl content;

    public AnimatedComposable(AnimatedTransition transition, ModifierState2 modifierState, Object obj, ComposableLambdaImpl marker) {
        super(2);
        this.state = transition;
        this.scope = modifierState;
        this.key = obj;
        this.content = marker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();

        // Bit 0 and the low two flag bits decide whether to run; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            VectorConverter converter = VectorConverters.FLOAT;

            AnimatedTransition transition = this.state;
            Mapper2 observer = null;
            boolean seeking = transition.isSeeking();
            Object currentState;

            // When not seeking, the current state is read once inside the snapshot and remembered
            // until the transition changes. The finally block restores the previous snapshot and
            // read observer even if reading throws. While seeking, it is read fresh on each
            // composition.
            if (!seeking) {
                composer.startReplaceGroup(1666573488);
                boolean changed = composer.changed(transition);
                currentState = composer.rememberedValue();

                if (changed || currentState == ComposerConstants.EMPTY) {
                    SnapshotScope snapshot = AwakeUiKt.currentSnapshot();
                    Mapper2 previousObserver;

                    if (snapshot != null) {
                        previousObserver = snapshot.readObserver();
                    } else {
                        previousObserver = null;
                    }

                    SnapshotScope previous = AwakeUiKt.makeCurrent(snapshot);

                    try {
                        currentState = transition.currentState();
                    } finally {
                        AwakeUiKt.restore(snapshot, previous, previousObserver);
                    }

                    composer.updateRememberedValue(currentState);
                }

                composer.end(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.end(false);
                currentState = transition.currentState();
            }

            composer.startReplaceGroup(1378811975);

            // 0x3F800000 is the bit pattern of 1.0f, so f is 1 when the key is the current state
            // and 0 otherwise. For example, with key "A", current "A" and target "B", f is 1 and
            // f2 below is 0, so this content animates out.
            boolean bl = Equality.areEqual(currentState, this.key);
            if (bl) {
                i = 0x3F800000;
            } else {
                i = 0;
            }

            Float f = Float.intBitsToFloat(i);
            composer.end(false);

            boolean bl2 = composer.changed(transition);
            Object targetHolder = composer.rememberedValue();

            if (bl2 || targetHolder == ComposerConstants.EMPTY) {
                // The target state comes from a derived state over the transition, remembered and
                // rebuilt only when the transition instance changes.
                targetHolder = ComposeCallback2.derivedState(new TransitionLambda(transition, 0));
                composer.updateRememberedValue(targetHolder);
            }

            Object target = ((StateValue) targetHolder).getValue();
            composer.startReplaceGroup(1378811975);

            boolean bl3 = Equality.areEqual(target, this.key);
            if (bl3) {
                i = 0x3F800000;
            } else {
                i = 0;
            }

            Float f2 = Float.intBitsToFloat(i);
            composer.end(false);

            boolean bl4 = composer.changed(transition);
            Object segmentHolder = composer.rememberedValue();

            if (bl4 || segmentHolder == ComposerConstants.EMPTY) {
                segmentHolder = ComposeCallback2.derivedState(new TransitionLambda(transition, 1));
                composer.updateRememberedValue(segmentHolder);
            }

            // The segment is read from a second derived state, but this block does not use it
            // further.
            TransitionSegment segment = (TransitionSegment) ((StateValue) segmentHolder).getValue();

            composer.startReplaceGroup(955869654);
            composer.end(false);

            boolean bl6 = composer.changed(transition);
            Object valueHolder = composer.rememberedValue();

            if (bl6 || valueHolder == ComposerConstants.EMPTY) {
                SnapshotScope snapshot = AwakeUiKt.currentSnapshot();

                if (snapshot != null) {
                    observer = snapshot.readObserver();
                }

                SnapshotScope previous = AwakeUiKt.makeCurrent(snapshot);
                TransitionValue created;

                try {
                    // The new TransitionValue starts from f, with a vector converted from the
                    // target flag f2 and reset. Like the state read above, it is created inside
                    // the current snapshot and then restored.
                    ValueVector vector = (ValueVector) converter.toVector.map(f2);
                    vector.reset();
                    created = new TransitionValue(transition, f, vector, converter);
                } finally {
                    AwakeUiKt.restore(snapshot, previous, observer);
                }

                composer.updateRememberedValue(created);
                valueHolder = created;
            }

            TransitionValue transitionValue = (TransitionValue) valueHolder;

            // Each composition pushes the latest current and target flags and the modifier scope
            // into the remembered TransitionValue.
            UpdateCallback.update(
                    transition,
                    transitionValue,
                    f,
                    f2,
                    this.scope,
                    composer,
                    0
            );

            boolean bl7 = composer.changed(transition) | composer.changed(transitionValue);
            Object effect = composer.rememberedValue();

            // The effect is rebuilt when either the transition or the value changes, and it is
            // keyed to the TransitionValue for disposal.
            if (bl7 || effect == ComposerConstants.EMPTY) {
                effect = new Continuation2(12, transition, transitionValue);
                composer.updateRememberedValue(effect);
            }

            Effects.disposableEffect(transitionValue, (Mapper2) effect, composer);

            boolean bl8 = composer.changed(transitionValue);
            Object layerBlock = composer.rememberedValue();

            if (bl8 || layerBlock == ComposerConstants.EMPTY) {
                LayerLambda layerLambda = new LayerLambda(4, transitionValue);
                composer.updateRememberedValue(layerLambda);
                layerBlock = layerLambda;
            }

            Mapper2 block = (Mapper2) layerBlock;

            Modifier modifier = Objects2.withBlock(EmptyModifier.INSTANCE, block);

            LayoutPolicy policy = BoxUtil.measurePolicy(ComposeUtils2.boxAlignment, false);
            int i2 = Long.hashCode(composer.compoundKeyHash);

            CompositionLocalMap locals = composer.currentCompositionLocalMap();

            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposerDefaults.companion.getClass();

            // A layout node is created only while inserting and reused otherwise. Then the measure
            // policy, locals hash and modifier setters run in the same order on every pass.
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(ComposeConstants2.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            ShapeOutline.set(ComposeUtils2.POLICY_SETTER, composer, policy);
            ComposeUtils.setCompositeHash(composer, locals, ComposeUtils2.LOCALS_SETTER, i2, composer);
            ShapeOutline.attach(composer);
            ShapeOutline.set(ComposeUtils2.MODIFIER_SETTER, composer, materialized);

            // The content receives this key, and end(true) closes the node it was emitted into.
            this.content.invoke(this.key, composer, 0);

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitSingleton.INSTANCE;
    }
}
