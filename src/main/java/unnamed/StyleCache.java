package unnamed;

/**
 * A text field's minimum size as ComposeLambda 21 keeps it: the direction, density, font resolver, style and typeface
 * it was measured with, and the size (packed ints, width high) of one line of text in that style.
 */
public final class StyleCache {
    public LayoutDirection direction;
    public DensityInfo density;
    public FontResolver resolver;
    public TextStyleSpec style;
    public Object typeface;
    public long minSize;
}
