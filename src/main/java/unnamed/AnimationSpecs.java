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
     * Enter transition that carries only the size-change state.
     */
    public static final SpecHolder createTransition(ValueWrapper animSpecFactory, AlignmentFunction alignmentFunc, Mapper2 contentFunc)
    {
        return new SpecHolder(
            new SpecParams(null, null, new SpecState(alignmentFunc, contentFunc, animSpecFactory, true), null, null, 123));
    }

    /**
     * Mask bit 1 replaces the given spec with the default spec. The expand edge is always
     * verticalBottom.
     */
    public static SpecHolder animateWith(LayoutSpecFactory spec, int mask)
    {
        ValueWrapper animSpec = spec;
        VerticalBiasAlignment expandFrom = ChatRepository.verticalBottom;
        if ((mask & 1) != 0)
        {
            Map weights = FontWeightDefaults.weightMultipliers;
            animSpec = ColorUtils.createDefaultSpec(400.0F, 1, new Offset(4294967297L));
        }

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

    /**
     * Fades alpha toward 0. This is the same as animateFloatState except for the holder type.
     */
    public static SpecHolder animateFloat(LayoutSpecFactory spec, int mask)
    {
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

    /**
     * Scales around the center pivot.
     */
    public static SpecHolder fillWithBrush(LayoutSpecFactory spec, float scale)
    {
        long pivot = PivotPoints.center;
        return new SpecHolder(
            new SpecParams(null, null, null, new ScaleParams(scale, pivot, spec), null, 119));
    }

    public static final ExitSpecHolder createStateTransition(ValueWrapper animSpecFactory, AlignmentFunction alignmentFunc, Mapper2 contentFunc)
    {
        return new ExitSpecHolder(
            new SpecParams(null, null, new SpecState(alignmentFunc, contentFunc, animSpecFactory, true), null, null, 123));
    }

    /**
     * Exit counterpart of animateWith. It uses the same spec and alignment rules.
     */
    public static ExitSpecHolder animateColorState(LayoutSpecFactory spec, int mask)
    {
        ValueWrapper animSpec = spec;
        VerticalBiasAlignment expandFrom = ChatRepository.verticalBottom;
        if ((mask & 1) != 0)
        {
            Map weights = FontWeightDefaults.weightMultipliers;
            animSpec = ColorUtils.createDefaultSpec(400.0F, 1, new Offset(4294967297L));
        }

        return createStateTransition(animSpec, Equality.areEqual(expandFrom, ChatRepository.verticalTop) ? ChatRepository.topCenter : Equality.areEqual(expandFrom, expandFrom) ? ChatRepository.bottomCenter : ChatRepository.center, new ConverterOperation(1, 17));
    }

    public static final SpecHolder animateContent(LayoutSpecFactory contentSpecFactory, Mapper2 transitionSpecFactory)
    {
        // Key 0 marks the enter variant. animateContentState uses key 1 for exit.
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
        ConverterOperation toVector = ConverterOperation.toVector;
        ConverterOperation fromVector = ConverterOperation.fromVector;
        // fadeSpec pairs the to-vector and from-vector converters.
        fadeSpec = new ScreenPair(toVector, fromVector);
        sizeSpec = ColorUtils.createDefaultSpec(400.0F, 5, null);
        offsetSpec = ColorUtils.createDefaultSpec(400.0F, 5, null);
        Map weights = FontWeightDefaults.weightMultipliers;
        alphaSpec = ColorUtils.createDefaultSpec(400.0F, 1, new PackedPair(4294967297L));
        scaleSpec = ColorUtils.createDefaultSpec(400.0F, 1, new Offset(4294967297L));
    }
}
