/*
 * Caches the layout of a piece of styled text so that repeated measure passes can reuse work.
 * getParagraph builds a paragraph for the current direction and keeps it, createLayoutInput lays
 * that paragraph out against constraints, and createTextLayoutResult wraps the layout with the
 * request inputs and a size clamped to the constraints. updateLayout chooses between reusing,
 * re-sizing or fully rebuilding the stored result, while update and setDensity drop the paragraph,
 * the result and the line-count memo when inputs change. setDensity must supply a non-null density
 * before any layout runs, because building a paragraph or a result requires one.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
    /**
     * Together with cachedWidth this is a one-entry memo for getLineCount, and -1 in cachedWidth
     * means nothing is cached.
     */
    public int cachedLineCount;
    public int cachedWidth;
    public int overflow;
    public int maxLines;
    public StyledText text;
    public Density2 style;
    public List placeholders;
    public ChatSessionStore paragraph;
    public TextLayoutDirection layoutDirection;
    public ScreenDensity density;
    public DataResult textLayoutResult;
    public TextStyle2 resolver;
    /**
     * Density and font scale packed by PackedSize.pack, compared in setDensity to tell a real
     * change from a new object that holds equal values.
     */
    public long lastDensity;
    /**
     * Event log at two bits per event, newest in the low bits: 1 is a density change, 2 an update,
     * 3 an updateLayout, and 0 a layout-affecting style change in update; each shift pushes older
     * codes left, so only the last 32 survive.
     */
    public long history;

    public MultiParagraphLayoutCache(StyledText text, TextStyle2 style, Density2 fontFamilyResolver, int overflow, int maxLines, List placeholders) {
        this.text = text;
        this.style = fontFamilyResolver;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.placeholders = placeholders;
        // density stays null until setDensity runs, and lastDensity starts as UNSPECIFIED, the
        // same value setDensity stores for a null density.
        this.lastDensity = PackedSize.UNSPECIFIED;
        this.resolver = style;
        // -1 marks the line-count memo as empty, and getLineCount never treats -1 as a hit.
        this.cachedWidth = -1;
        this.cachedLineCount = -1;
    }

    /**
     * Returns the stored paragraph unless it is missing, was built for another direction, or
     * reports RTL text; in those cases a new one is built from the style merged for the direction,
     * so a paragraph with RTL text is rebuilt on every call. The paragraph and its direction are
     * kept for the next call.
     */
    public final ChatSessionStore getParagraph(TextLayoutDirection direction) {
        ChatSessionStore chatSessionStore = this.paragraph;
        if (chatSessionStore == null || direction != this.layoutDirection || chatSessionStore.hasRtlText()) {
            this.layoutDirection = direction;
            TextStyle2 merged = HypernovaUtils.mergeTextStyle(this.resolver, direction);
            // Throws NullPointerException if setDensity has not yet supplied a density.
            java.util.Objects.requireNonNull(this.density);
            List placeholders = this.placeholders;
            // A null placeholder list is treated as an empty one.
            if (placeholders == null) {
                placeholders = EmptyList.INSTANCE;
            }
            chatSessionStore = new ChatSessionStore(this.text, merged, placeholders, this.density, this.style, true);
        }
        this.paragraph = chatSessionStore;
        return chatSessionStore;
    }

    public final DataResult createTextLayoutResult(TextLayoutDirection layoutDirection, long constraints, LayoutInput layoutInput) {
        // The width is the smaller of the paragraph's max intrinsic width and layoutInput.lines.
        float min = Math.min(layoutInput.paragraph.getMaxIntrinsicWidth(), layoutInput.lines);
        LayoutRequest layoutParams = new LayoutRequest(
                this.text,
                this.resolver,
                this.placeholders != null ? this.placeholders : EmptyList.INSTANCE,
                this.maxLines, true, this.overflow, Objects.requireNonNull(density), layoutDirection,
                this.style, constraints);
        // Width goes in the high 32 bits and height in the low 32, each rounded up, and the mask
        // keeps a negative height from spilling into the width bits; e.g. width 120.3 and height
        // 40.5 pack as (121 << 32) | 41 before SizeUtil.constrain fits them to the constraints.
        return new DataResult(
                layoutParams,
                layoutInput,
                SizeUtil.constrain(constraints, (long) MiscUtils.ceilToInt(min) << 32 | (long) MiscUtils.ceilToInt(layoutInput.height) & 0xffffffffL)
        );
    }

    /**
     * Replaces every input, and whatever the style comparison finds, the paragraph, the layout
     * result and the line-count memo are cleared at the end, so the next layout rebuilds from
     * scratch.
     */
    public final void update(StyledText text, TextStyle2 style, Density2 fontFamilyResolver, int overflow, int maxLines, List placeholders) {
        this.text = text;
        // When the new style does not lay out like the old one, a 0 code is logged in history
        // ahead of the update's own 2 code.
        if (!style.sameLayoutAs(this.resolver)) {
            this.history = (this.history << 2);
            this.paragraph = null;
            this.textLayoutResult = null;
            this.cachedLineCount = -1;
            this.cachedWidth = -1;
        }
        this.resolver = style;
        this.style = fontFamilyResolver;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.placeholders = placeholders;
        this.history = (this.history << 2) | 2L;
        this.paragraph = null;
        this.textLayoutResult = null;
        this.cachedLineCount = -1;
        this.cachedWidth = -1;
    }

    /**
     * Returns true when textLayoutResult was replaced and false when the stored result is kept
     * unchanged.
     */
    public final boolean updateLayout(long constraints, TextLayoutDirection layoutDirection) {
        this.history = (this.history << 2) | 3L;
        DataResult layoutResult = this.textLayoutResult;
        if (layoutResult != null) {
            LayoutInput multiParagraph = layoutResult.layoutInput;
            LayoutRequest preParagraphLayoutCache = layoutResult.layoutRequest;
            // Reuse needs no RTL text and the same direction, plus either identical constraints or
            // the same max width and max height, with the minimum width not below the layout
            // height and no overflow on the stored layout.
            if (!multiParagraph.paragraph.hasRtlText() && layoutDirection == preParagraphLayoutCache.direction && ((constraints == preParagraphLayoutCache.cacheKey) || (DensityUtils.maxWidth(constraints) == DensityUtils.maxWidth(preParagraphLayoutCache.cacheKey) && DensityUtils.maxHeight(constraints) == DensityUtils.maxHeight(preParagraphLayoutCache.cacheKey) && !(DensityUtils.minWidth(constraints) < multiParagraph.height) && !multiParagraph.overflow))) {
                DataResult current = this.textLayoutResult;
                Objects.requireNonNull(current);
                LayoutRequest singleParagraphLayoutCache = current.layoutRequest;
                // Identical constraints leave nothing to redo; compatible but different
                // constraints keep the laid-out text and only recompute the clamped size.
                boolean matches = constraints == singleParagraphLayoutCache.cacheKey;
                if (!matches) {
                    DataResult previous = this.textLayoutResult;
                    Objects.requireNonNull(previous);
                    this.textLayoutResult = createTextLayoutResult(layoutDirection, constraints, previous.layoutInput);
                    return true;
                }
                return false;
            }
        }
        // With no stored result, or with inputs that do not allow reuse, the text is laid out
        // again.
        this.textLayoutResult = createTextLayoutResult(layoutDirection, constraints, createLayoutInput(constraints, layoutDirection));
        return true;
    }

    /**
     * Packs density and font scale, and a null density packs as UNSPECIFIED. While no density is
     * held, the value is stored without invalidating anything. After that, a null density or a
     * different packed value clears the caches and logs code 1, while an equal packed value from a
     * new object changes nothing and the old object stays.
     */
    public final void setDensity(ScreenDensity density) {
        long density2 = density != null ? PackedSize.pack(density.getDensity(), density.getFontScale()) : PackedSize.UNSPECIFIED;
        if (this.density == null) {
            this.density = density;
            this.lastDensity = density2;
        } else if (density == null || this.lastDensity != density2) {
            this.density = density;
            this.lastDensity = density2;
            this.history = (this.history << 2) | 1L;
            this.paragraph = null;
            this.textLayoutResult = null;
            this.cachedLineCount = -1;
            this.cachedWidth = -1;
        }
    }

    /**
     * Memoised by maxWidth alone, so a repeated width returns the stored value even when the
     * direction differs. Otherwise it lays out with width 0..maxWidth and unbounded height, rounds
     * the height up and raises it to the constraints' minimum height, which is 0 here; e.g. a
     * height of 57.2 gives 58.
     */
    public final int getLineCount(int maxWidth, TextLayoutDirection layoutDirection) {
        int i = this.cachedWidth;
        int i2 = this.cachedLineCount;
        if (maxWidth == i && i != -1) {
            return i2;
        }
        long constraints = SizeUtil.constraints(0, maxWidth, 0, Integer.MAX_VALUE);
        int ceilToInt = MiscUtils.ceilToInt(createLayoutInput(constraints, layoutDirection).height);
        int minLinesFor = DensityUtils.minHeight(constraints);
        if (ceilToInt < minLinesFor) {
            ceilToInt = minLinesFor;
        }
        this.cachedWidth = maxWidth;
        this.cachedLineCount = ceilToInt;
        return ceilToInt;
    }

    /**
     * Clamps the constraints against the paragraph's max intrinsic width with overflow, then lays
     * out with maxLines raised to at least 1, so a value of 0 or below means one line.
     */
    public final LayoutInput createLayoutInput(long constraints, TextLayoutDirection direction) {
        ChatSessionStore paragraph = getParagraph(direction);
        long clampMeasuredSize = ButtonLayout.clampMeasuredSize(constraints, true, this.overflow, paragraph.getMaxIntrinsicWidth());
        int i = this.maxLines;
        if (i < 1) {
            i = 1;
        }
        return new LayoutInput(paragraph, clampMeasuredSize, i, this.overflow);
    }

    /**
     * Prints a placeholder instead of the layout result, unpacks lastDensity, and wraps the stored
     * constraints in DensityUtils for display, or prints "null" when no result exists.
     */
    public final String toString() {
        LayoutRequest singleParagraphLayoutCache;
        DataResult layoutResult = this.textLayoutResult;
        Object constraints = "null";
        if (layoutResult != null && (singleParagraphLayoutCache = layoutResult.layoutRequest) != null) {
            constraints = new DensityUtils(singleParagraphLayoutCache.cacheKey);
        }
        return "MultiParagraphLayoutCache(textLayoutResult=" + (layoutResult != null ? "<TextLayoutResult>" : "null") + ", lastDensity=" + ((Object) PackedSize.unpack(this.lastDensity)) + ", history=" + this.history + ", constraints=" + constraints + ')';
    }
}
