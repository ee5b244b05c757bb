/*
 * Factory methods that build enter and exit animation specs by packing an animation spec, an
 * alignment or a scale into SpecParams or TransitionData and wrapping the result. Builders come in
 * pairs that differ only in the holder: SpecHolder on the enter side and ExitSpecHolder on the
 * exit side. The shared default specs are built once in the static block. observeChange is a
 * composable that calls onChange when the watched state settles, or when its target moves while
 * nothing is pending, and keeps its memory in two remembered slots.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs
{
    public static final ScreenPair fadeSpec;
    public static final ShadowElement sizeSpec;
    public static final ShadowElement offsetSpec;
    public static final ShadowElement alphaSpec;
    public static final ShadowElement scaleSpec;

    /**
     * Only the size-state slot of SpecParams is filled: the alignment, the content mapping and the
     * animation spec go into one SpecState whose flag is true.
     */
    public static final SpecHolder createTransition(ValueWrapper animSpecFactory, AlignmentFunction alignmentFunc, Mapper2 contentFunc)
    {
        return new SpecHolder(
            new SpecParams(null, null, new SpecState(alignmentFunc, contentFunc, animSpecFactory, true), null, null, 123));
    }

    public static SpecHolder animateWith(LayoutSpecFactory spec, int mask)
    {
        ValueWrapper animSpec = spec;
        VerticalBiasAlignment expandFrom = ChatRepository.verticalBottom;
        // Bit 1 of mask swaps the caller's spec for a default one, so with mask 1 the spec
        // argument is ignored.
        if ((mask & 1) != 0)
        {
            Map weights = FontWeightDefaults.weightMultipliers;
            animSpec = ColorUtils.createDefaultSpec(400.0F, 1, new Offset(4294967297L));
        }

        // expandFrom is always verticalBottom, so the first test picks topCenter only if
        // verticalBottom equals verticalTop; the second test compares expandFrom with itself and
        // so yields bottomCenter.
        return createTransition(animSpec, Equality.areEqual(expandFrom, ChatRepository.verticalTop) ? ChatRepository.topCenter : Equality.areEqual(expandFrom, expandFrom) ? ChatRepository.bottomCenter : ChatRepository.center, new ConverterOperation(1, 16));
    }

    /** animateWith under the name HypernovaUtils calls it by. */
    public static SpecHolder animateWithDefaults(LayoutSpecFactory spec, int mask)
    {
        return animateWith(spec, mask);
    }

    /** Expands vertically from the bottom, from the height initialHeight gives for the full height. */
    public static SpecHolder animateWith(LayoutSpecFactory spec, Mapper2 initialHeight)
    {
        return createTransition(spec, ChatRepository.bottomCenter, new ConverterOperation(initialHeight));
    }

    public static SpecHolder animateFloat(LayoutSpecFactory spec, int mask)
    {
        // As in animateWith, mask bit 1 replaces spec, but this default is built with no offset
        // argument; the alpha starts from 0.
        ValueWrapper animSpec = (mask & 1) != 0 ? ColorUtils.createDefaultSpec(400.0F, 5, null) : spec;
        return new SpecHolder(
            new SpecParams(new AlphaSpec(0.0F, animSpec), null, null, null, null, 126));
    }

    public static ExitSpecHolder animateFloatState(LayoutSpecFactory spec, int mask)
    {
        ValueWrapper animSpec = (mask & 1) != 0 ? ColorUtils.createDefaultSpec(400.0F, 5, null) : spec;
        return new ExitSpecHolder(
            new SpecParams(new AlphaSpec(0.0F, animSpec), null, null, null, null, 126));
    }

    public static SpecHolder fillWithBrush(LayoutSpecFactory spec, float scale)
    {
        // The pivot is PivotPoints.center, and only the scale slot of SpecParams is set.
        long pivot = PivotPoints.center;
        return new SpecHolder(
            new SpecParams(null, null, null, new ScaleParams(scale, pivot, spec), null, 119));
    }

    public static final ExitSpecHolder createStateTransition(ValueWrapper animSpecFactory, AlignmentFunction alignmentFunc, Mapper2 contentFunc)
    {
        return new ExitSpecHolder(
            new SpecParams(null, null, new SpecState(alignmentFunc, contentFunc, animSpecFactory, true), null, null, 123));
    }

    public static ExitSpecHolder animateColorState(LayoutSpecFactory spec, int mask)
    {
        ValueWrapper animSpec = spec;
        VerticalBiasAlignment expandFrom = ChatRepository.verticalBottom;
        if ((mask & 1) != 0)
        {
            Map weights = FontWeightDefaults.weightMultipliers;
            animSpec = ColorUtils.createDefaultSpec(400.0F, 1, new Offset(4294967297L));
        }

        // Mirrors animateWith, including the mask bit 1 default and the bottom alignment, but
        // passes ConverterOperation(1, 17) where the enter version passes 16.
        return createStateTransition(animSpec, Equality.areEqual(expandFrom, ChatRepository.verticalTop) ? ChatRepository.topCenter : Equality.areEqual(expandFrom, expandFrom) ? ChatRepository.bottomCenter : ChatRepository.center, new ConverterOperation(1, 17));
    }

    public static final SpecHolder animateContent(LayoutSpecFactory contentSpecFactory, Mapper2 transitionSpecFactory)
    {
        // The KeyedSpec index is 0 here and 1 in animateContentState; otherwise the two builders
        // match and fill only the deferred slot.
        KeyedSpec witherOut = new KeyedSpec(transitionSpecFactory, 0);
        return new SpecHolder(
            new SpecParams(null, new DeferredSpec(witherOut, contentSpecFactory), null, null, null, 125));
    }

    public static final ExitSpecHolder animateContentState(LayoutSpecFactory contentSpecFactory, Mapper2 transitionSpecFactory)
    {
        KeyedSpec witherOut = new KeyedSpec(transitionSpecFactory, 1);
        return new ExitSpecHolder(
            new SpecParams(null, new DeferredSpec(witherOut, contentSpecFactory), null, null, null, 125));
    }

    /**
     * The enter and exit parts ChatSessionPanel builds (Transitions' specs; defaults are the callers' default-argument
     * bits): d fades in, c expands vertically, e fades out, h shrinks vertically.
     */
    public static ScrollSpec d(androidx.compose.animation.core.AnimationSpec spec, int defaults)
    {
        // Only the data of the built transition is kept: d and c rewrap it as ScrollSpec, and e
        // and h rewrap it as PkSpec.
        return new ScrollSpec(Transitions.fadeIn(spec, defaults).data);
    }

    public static ScrollSpec c(androidx.compose.animation.core.AnimationSpec spec, int defaults)
    {
        return new ScrollSpec(Transitions.expandVertically(spec, defaults).data);
    }

    public static PkSpec e(androidx.compose.animation.core.AnimationSpec spec, int defaults)
    {
        return new PkSpec(Transitions.fadeOut(spec, defaults).data);
    }

    public static PkSpec h(androidx.compose.animation.core.AnimationSpec spec, int defaults)
    {
        return new PkSpec(Transitions.shrinkVertically(spec, defaults).data);
    }

    /** The fades and the scale-in under the names StatePatcher 0 calls, over its tweens (ColorUtils.tween). */
    public static EnterSpec fadeIn(TimedSpec spec, int defaults)
    {
        return Transitions.fadeIn(TransitionData.specOf(spec), defaults);
    }

    public static ExitSpec fadeOut(TimedSpec spec, int defaults)
    {
        return Transitions.fadeOut(TransitionData.specOf(spec), defaults);
    }

    /** The content grows from initialScale of its size, about its centre, to its size. */
    public static EnterSpec scaleIn(TimedSpec spec, float initialScale)
    {
        return new EnterSpec(new TransitionData(null, null, null, new ScaleParams(initialScale, Timestamp.CENTER, spec)));
    }

    static
    {
        // Built once when the class loads. sizeSpec and offsetSpec come from createDefaultSpec
        // calls with identical arguments, while alphaSpec and scaleSpec differ only in wrapping
        // the same constant in PackedPair or in Offset.
        ConverterOperation toVector = ConverterOperation.toVector;
        ConverterOperation fromVector = ConverterOperation.fromVector;
        fadeSpec = new ScreenPair(toVector, fromVector);
        sizeSpec = ColorUtils.createDefaultSpec(400.0F, 5, null);
        offsetSpec = ColorUtils.createDefaultSpec(400.0F, 5, null);
        Map weights = FontWeightDefaults.weightMultipliers;
        alphaSpec = ColorUtils.createDefaultSpec(400.0F, 1, new PackedPair(4294967297L));
        scaleSpec = ColorUtils.createDefaultSpec(400.0F, 1, new Offset(4294967297L));
    }

    public static final void observeChange(ObservedState state, Provider2 onChange, Composer composer, int changed)
    {
        composer.startRestartGroup(-1186853286);
        int dirty;
        // Bits 2 and 4 of dirty record whether state changed; when the caller's bits 6 are clear,
        // the composer is asked, which gives 4 for changed and 2 for unchanged.
        if ((changed & 6) == 0)
        {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else
        {
            dirty = changed;
        }

        // Likewise, bits 16 and 32 describe onChange, checked by instance.
        if ((changed & 48) == 0)
        {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }

        // The second argument is false only when bits 2 and 16 are set and bit 1 is clear, that
        // is, when both arguments are known unchanged; shouldExecute decides from it and bit 1.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18))
        {
            HiddenSessionsFlow flow = state.pending;
            HiddenSessionsFlow networkFlow = state.target;
            boolean localAccess;
            // A non-null pending value means a change is in flight, and that suppresses both
            // callbacks below.
            if (flow.getValue() != null)
            {
                localAccess = true;
            } else
            {
                localAccess = false;
            }

            // Settled case: this fires on every run where the current value matches the target
            // with nothing pending, not just once.
            if (Equality.areEqual(state.currentValue(), networkFlow.getValue()) && !localAccess)
            {
                onChange.invoke();
            }

            // Remembered flag from the previous composition and the last target value seen.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Slots.EMPTY;
            if (remembered == empty)
            {
                remembered = new boolean[]{localAccess};
                composer.updateRememberedValue(remembered);
            }

            boolean[] previousAccess = (boolean[]) remembered;
            // A second remembered slot, read after the first, holds the last target value seen; it
            // starts as null.
            Object rememberedTarget = composer.rememberedValue();
            if (rememberedTarget == empty)
            {
                rememberedTarget = new Object[1];
                composer.updateRememberedValue(rememberedTarget);
            }

            Object[] previousState = (Object[]) rememberedTarget;
            // Example: on the first run the slot is null, so a non-null target enters here, calls
            // onChange if nothing is pending now or before, and records the target; a later run
            // with the same target skips this block.
            if (!Equality.areEqual(previousState[0], networkFlow.getValue()))
            {
                if (!localAccess && !previousAccess[0])
                {
                    onChange.invoke();
                }
                previousState[0] = networkFlow.getValue();
            }

            // Saved last so the next run can tell whether a pending value existed before.
            previousAccess[0] = localAccess;
        } else
        {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        // The scope's block gets a ChangeObserver over the same state, onChange and changed flags.
        if (scope != null)
        {
            scope.block = new ChangeObserver(state, onChange, changed);
        }
    }
}
