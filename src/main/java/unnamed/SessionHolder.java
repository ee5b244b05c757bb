/*
 * Holds a selectable text's content, layout settings and callbacks, and passes measuring and
 * drawing to one inner text node that it registers as its delegate. The caller runs updateText,
 * updateLayout and updateCallbacks, each of which stores its new values and reports whether they
 * changed. It then passes those flags to applyChanges, which rebuilds the node's element from the
 * stored fields and asks for a remeasure or a redraw. Because the element is read from the fields,
 * every update must run before applyChanges.
 */
package unnamed;

import java.util.List;

/**
 * A selectable text's inner text node (SelectionStaticText's delegate): it lays out and draws its text with the build's
 * text node (TextComposables.TextNode, Android's StaticLayout) in its style, colour (colorCycler's when set), line
 * limit and overflow. The update steps say whether what they set changed, and applyChanges redraws or remeasures.
 */
public final class SessionHolder extends DelegatingNodeBase implements IntrinsicSizeMeasurer, DrawNode {
    public StyledText text;
    public TextStyle2 style;
    public Density2 fontFamilyResolver;
    public int overflow;
    public int maxLines;
    public List placeholders;
    public Mapper2 onTextLayout;
    public Mapper2 onPlaceholderLayout;
    public TextSelectionController selectionController;
    public ColorCycler colorCycler;
    /**
     * The one delegate: its element and layout are replaced over time, but the node itself stays
     * the same.
     */
    private final TextComposables.TextNode textNode = new TextComposables.TextNode();

    public SessionHolder(StyledText text, TextStyle2 style, Density2 fontFamilyResolver, Mapper2 onTextLayout, int overflow,
            int maxLines, List placeholders, Mapper2 onPlaceholderLayout, TextSelectionController selectionController,
            ColorCycler colorCycler, Object unused) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.placeholders = placeholders;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.selectionController = selectionController;
        this.colorCycler = colorCycler;
        // Built only after every field is assigned, since element() reads text, style, maxLines,
        // overflow and colorCycler.
        this.textNode.element = element();
        addDelegate(this.textNode);
    }

    private TextComposables.TextElement element() {
        // With no colorCycler the colour is Color.UNSPECIFIED; the cycler's colour is read only
        // here, so a new colour reaches the node only when the element is rebuilt.
        long color = this.colorCycler != null ? this.colorCycler.currentColor() : Color.UNSPECIFIED;
        return new TextComposables.TextElement(this.text, this.style, color, this.maxLines, this.overflow);
    }

    public boolean updateText(StyledText text) {
        // Compared with Equality.areEqual, so an equal but distinct StyledText reports no change;
        // the field is replaced either way.
        boolean changed = !Equality.areEqual(this.text, text);
        this.text = text;
        return changed;
    }

    public boolean updateLayout(TextStyle2 style, List placeholders, int maxLines, Density2 fontFamilyResolver, int overflow) {
        boolean changed = !Equality.areEqual(this.style, style) || !Equality.areEqual(this.placeholders, placeholders)
                || this.maxLines != maxLines || !Equality.areEqual(this.fontFamilyResolver, fontFamilyResolver) || this.overflow != overflow;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        return changed;
    }

    public boolean updateCallbacks(Mapper2 onTextLayout, Mapper2 onPlaceholderLayout, TextSelectionController selectionController,
            ColorCycler unused) {
        // Callbacks are compared by reference, so a new lambda with the same behaviour counts as a
        // change; the colour cycler argument is ignored and the field keeps its value.
        boolean changed = this.onTextLayout != onTextLayout || this.onPlaceholderLayout != onPlaceholderLayout
                || this.selectionController != selectionController;
        this.onTextLayout = onTextLayout;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.selectionController = selectionController;
        return changed;
    }

    /** A changed text or layout lays the text out again; a changed style alone redraws it. */
    public void applyChanges(boolean styleChanged, boolean textChanged, boolean layoutChanged, boolean callbacksChanged) {
        if (!styleChanged && !textChanged && !layoutChanged && !callbacksChanged) {
            return;
        }
        this.textNode.element = element();
        // Drops the node's stored layout so that none left from the old element remains.
        this.textNode.layout = null;
        // For example, a change to callbacks alone rebuilds the element and only redraws, while a
        // change to the text remeasures.
        if (textChanged || layoutChanged) {
            invalidateMeasure();
        } else {
            invalidateDraw();
        }
    }

    @Override
    public TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
        return this.textNode.measure(scope, measurable, constraints);
    }

    @Override
    public void draw(DrawScope scope) {
        this.textNode.draw(scope);
    }

    /**
     * The DrawingScope overload casts to DrawScope and draws through the method above.
     */
    public void draw(DrawingScope scope) {
        draw((DrawScope) scope);
    }
}
