package unnamed;

import java.util.Collections;

/**
 * Size modifiers. Sizes are in dp; Float.NaN leaves a bound as the incoming constraints give it.
 * fillMax* take the fraction of the incoming maximum to fill.
 */
public abstract class SizeModifiers {
    /** Fills the whole incoming height (a run row's rail). */
    public static final Modifier fillHeight = fillMaxHeight(EmptyModifier.INSTANCE, 1.0f);

    /** Fills the whole incoming size (fillMaxSize of the empty modifier); fillAll is SharePageContent's name. */
    public static final FillModifier DEFAULT_FILL = new FillModifier(1.0f), fillAll = DEFAULT_FILL;

    public static Modifier size(Modifier modifier, float size) {
        return sizeIn(modifier, size, size, size, size, true);
    }

    /**
     * The stats galaxy's size (StatsScreenKt): the width it is given, and 0.6 of it in height, where SkyScene's tilted
     * orbit (an ellipse about 0.56 of its width tall) fits between its margins.
     */
    public static Modifier size(Modifier modifier) {
        return modifier.andThen(new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, true, Float.NaN, Float.NaN, 0.6f));
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return sizeIn(modifier, width, height, width, height, true);
    }

    public static Modifier width(Modifier modifier, float width) {
        return sizeIn(modifier, width, Float.NaN, width, Float.NaN, true);
    }

    public static Modifier height(Modifier modifier, float height) {
        return sizeIn(modifier, Float.NaN, height, Float.NaN, height, true);
    }

    /** Bits of mask leave a bound unset: 1 min, 2 max. */
    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return sizeIn(modifier, (mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max, Float.NaN, true);
    }

    /** heightIn with both bounds given (NaN leaves one unset). */
    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return heightIn(modifier, min, max, 0);
    }

    /** Bits of mask leave a bound unset: 1 min, 2 max. */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return sizeIn(modifier, Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max, true);
    }

    /** Minimum sizes that apply only where the incoming constraints leave the size open; bits of mask: 1 width, 2 height. */
    public static Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight, int mask) {
        return modifier.andThen(new MinSizeElement((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight));
    }

    /** defaultMinSize's element; its node is MinMaxSizeNode, whose maxWidth is the height's floor. */
    static final class MinSizeElement extends ModifierNodeElement {
        final float minWidth;
        final float minHeight;

        MinSizeElement(float minWidth, float minHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
        }

        @Override
        public ModifierNode create() {
            MinMaxSizeNode node = new MinMaxSizeNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((MinMaxSizeNode) node).minWidth = minWidth;
            ((MinMaxSizeNode) node).maxWidth = minHeight;
            node.invalidateMeasure();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof MinSizeElement && Float.compare(((MinSizeElement) other).minWidth, minWidth) == 0
                    && Float.compare(((MinSizeElement) other).minHeight, minHeight) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight);
        }
    }

    /** enforce: the bounds replace the incoming ones, within them; otherwise they only narrow them. */
    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight,
            boolean enforce) {
        return modifier.andThen(new SizeElement(minWidth, minHeight, maxWidth, maxHeight, enforce, Float.NaN, Float.NaN));
    }

    /** sizeIn with the bounds that bits of mask leave unspecified: 1 minWidth, 2 minHeight, 4 maxWidth, 8 maxHeight. */
    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return sizeIn(modifier, (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight, true);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.andThen(new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, true, fraction, Float.NaN));
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.andThen(new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, true, Float.NaN, fraction));
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier.andThen(new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, true, fraction, fraction));
    }

    static class SizeElement extends ModifierNodeElement {
        final float[] values;
        final boolean enforce;

        SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforce,
                float fillWidth, float fillHeight) {
            this(minWidth, minHeight, maxWidth, maxHeight, enforce, fillWidth, fillHeight, Float.NaN);
        }

        /** heightRatio: the height as a fraction of the width laid out (NaN: none). */
        SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforce,
                float fillWidth, float fillHeight, float heightRatio) {
            this.values = new float[] {minWidth, minHeight, maxWidth, maxHeight, fillWidth, fillHeight, heightRatio};
            this.enforce = enforce;
        }

        @Override
        public ModifierNode create() {
            SizeNode node = new SizeNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((SizeNode) node).values = values;
            ((SizeNode) node).enforce = enforce;
            node.invalidateMeasure();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SizeElement && java.util.Arrays.equals(((SizeElement) other).values, values)
                    && ((SizeElement) other).enforce == enforce;
        }

        @Override
        public int hashCode() {
            return java.util.Arrays.hashCode(values) * 31 + (enforce ? 1 : 0);
        }
    }

    static final class SizeNode extends ModifierNode implements LayoutModifierNode {
        float[] values;
        boolean enforce;

        @Override
        public TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
            int inMinW = DensityUtils.minWidth(constraints);
            int inMaxW = DensityUtils.maxWidth(constraints);
            int inMinH = DensityUtils.minHeight(constraints);
            int inMaxH = DensityUtils.maxHeight(constraints);
            int minW = bound(scope, values[0], inMinW, inMinW, inMaxW);
            int minH = bound(scope, values[1], inMinH, inMinH, inMaxH);
            int maxW = bound(scope, values[2], inMaxW, inMinW, inMaxW);
            int maxH = bound(scope, values[3], inMaxH, inMinH, inMaxH);
            if (!Float.isNaN(values[4]) && inMaxW != Integer.MAX_VALUE) {
                int width = Math.max(inMinW, Math.min(inMaxW, Math.round(inMaxW * values[4])));
                minW = width;
                maxW = width;
            }
            if (!Float.isNaN(values[5]) && inMaxH != Integer.MAX_VALUE) {
                int height = Math.max(inMinH, Math.min(inMaxH, Math.round(inMaxH * values[5])));
                minH = height;
                maxH = height;
            }
            if (!Float.isNaN(values[6]) && maxW != Integer.MAX_VALUE) {
                int height = Math.max(inMinH, Math.min(inMaxH, Math.round(maxW * values[6])));
                minH = height;
                maxH = height;
            }
            if (!enforce) {
                minW = Math.max(minW, inMinW);
                minH = Math.max(minH, inMinH);
            }
            PointOffset placeable = measurable.measure(SizeUtil.constraints(minW, Math.max(minW, maxW), minH, Math.max(minH, maxH)));
            return scope.createLayoutWithoutOverride(placeable.width, placeable.height, Collections.emptyMap(), block -> {
                OffsetWriter.place(block, placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }

        /** A dp bound in pixels, kept within the incoming min and max; NaN gives fallback. */
        static int bound(Density density, float dp, int fallback, int min, int max) {
            if (Float.isNaN(dp)) {
                return fallback;
            }
            return Math.max(min, Math.min(max, density.roundToPx(dp)));
        }
    }

    /**
     * Hands producer's value to onChange now and again each time a state that producer read changes (SizeTrackingLambda:
     * a size kept in pixels as its dp source changes).
     */
    public static Object observe(kotlin.jvm.functions.Function0 producer, kotlin.jvm.functions.Function1 onChange) {
        onChange.invoke(MutableState.observeReads((kotlin.jvm.functions.Function0) () -> observe(producer, onChange), producer));
        return kotlin.Unit.INSTANCE;
    }
}
