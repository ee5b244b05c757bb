package unnamed;

/** Padding modifiers, in dp: the content is measured smaller by the padding and placed inside it. */
public abstract class Padding {
    /** The whole max size (fillMaxSize), as the lazy columns of InnerCardContent and ChipRowComposable fill their page. */
    public static final FillMaxSize modifierFactory = new FillMaxSize();
    public static final FillMaxSize Companion = modifierFactory;

    /** SizeModifiers' sizes under the holder AttachmentListContent calls them by. */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static final class FillMaxSize {
        public Modifier create(Modifier modifier) {
            return SizeModifiers.fillMaxSize(modifier, 1.0f);
        }

        public Modifier toModifier(Modifier modifier) {
            return create(modifier);
        }
    }

    /** A spacer's modifier of this height, as UsagePanelContent makes the gaps between its rows. */
    public static Modifier create(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** The modifier with its content clipped to its bounds (the voice transcript's box, whose text runs out past its top). */
    public static Modifier padding(Modifier modifier) {
        return Clips.clip(modifier, EdgeShape.RECTANGLE);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.andThen(new PaddingElement(start, top, end, bottom));
    }

    /** Bits of mask leave a side at 0: 1 start, 2 top, 4 end, 8 bottom. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /** Bits of mask leave a pair of sides at 0: 1 horizontal, 2 vertical. */
    /**
     * The top bars' modifier over the app's components (PairingScreen: the components, a z-index, a key): the content they
     * mark for the bars' blur. The project draws no blur, so it is the modifier itself.
     */
    public static Modifier padding(Modifier modifier, AppComponents components, float zIndex, Object key) {
        return modifier;
    }

    /** A spacer's extent along its row (its width), as the change action's expand icon (ExpandIconLambda 0) names it. */
    public static Modifier vertical(Modifier modifier, float size) {
        return SizeModifiers.width(modifier, size);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    static final class PaddingElement extends ModifierNodeElement {
        final float start;
        final float top;
        final float end;
        final float bottom;

        PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public ModifierNode create() {
            PaddingModifier node = new PaddingModifier();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            PaddingModifier padding = (PaddingModifier) node;
            padding.start = start;
            padding.top = top;
            padding.end = end;
            padding.bottom = bottom;
            padding.clip = true;
            node.invalidateMeasure();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof PaddingElement)) {
                return false;
            }
            PaddingElement that = (PaddingElement) other;
            return that.start == start && that.top == top && that.end == end && that.bottom == bottom;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
        }
    }

    // Size modifiers under the names some screens take them from Padding by.

    /** Minimum sizes where the incoming constraints leave the size open (SizeModifiers.defaultMinSize; bits of mask: 1 width, 2 height unset). */
    public static Modifier minSize(Modifier modifier, float minWidth, float minHeight, int mask) {
        return SizeModifiers.defaultMinSize(modifier, minWidth, minHeight, mask);
    }

    /** A minimum (and, unless bit 2 of mask is set, maximum) height (SizeModifiers.heightIn). */
    public static Modifier sizeIn(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }

    /** A share of the space a Row or Column leaves after its other children (filling it). */
    public static Modifier weight(Modifier modifier, float weight) {
        return modifier.andThen(new WeightElement(weight, true));
    }

    /** A spacer's width and height (SizeModifiers.width/height) under the names the provider editor's form calls. */
    public static Modifier horizontalPadding(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier verticalPadding(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /**
     * A width (SizeModifiers.width): the time picker's (ComposeLambda2 6) wheels, 72 wide side by side in their row, each
     * as tall as WheelPicker makes it (220), and its AM/PM choice, 120 wide.
     */
    public static Modifier sizeHeight(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** A spacer's square size (SizeModifiers.size), under the name the session list's rows call. */
    public static Modifier spacerSize(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier fixedSize(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** A modifier filling the space it is given (fillMaxSize), from which some screens start their chains. */
    public static final Modifier fillSize = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f);

    /** The modifier SkyStatusUi's layers start from: they fill the sky panel's box (fillMaxSize). */
    public static final Modifier EMPTY_MODIFIER = fillSize;
    /** A suggestion card's modifier after its weight in its row: the card as it is (the identity). */
    public static final Modifier standard = ModifierCompanion.INSTANCE;

    /** mv2's size modifiers under its short names: c fillMaxWidth, e height, i size, k width. */
    public static Modifier c(Modifier modifier, float fraction) {
        return mv2.c(modifier, fraction);
    }

    public static Modifier e(Modifier modifier, float height) {
        return mv2.e(modifier, height);
    }

    public static Modifier i(Modifier modifier, float size) {
        return mv2.i(modifier, size);
    }

    public static Modifier k(Modifier modifier, float width) {
        return mv2.k(modifier, width);
    }

    /** SizeModifiers.fillMaxWidth under the name the home screen's badge calls it by. */
    public static Modifier fillFraction(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** The same under the name the providers section's card calls it by (ProvidersContent, as AboutScreen's card). */
    public static Modifier withBorder(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** fillMaxWidth and a row's gap (a spacer's width) under the names an automation's runs section calls. */
    public static Modifier fillWeight(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier padBottom(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** The modifier's width filled to fraction of the space (SizeModifiers.fillMaxWidth), as the home's notice card and tab header call it. */
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
