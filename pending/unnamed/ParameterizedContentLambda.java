/*
 * Stores nine values at construction and, when invoked with a Composer and an integer, forwards
 * them all to CloseUtil.SpacerBlockB, then returns UnitSingleton.INSTANCE. The second argument is
 * only cast to Number; the stored flags, not the caller's, reach the call.
 */
package unnamed;

public final class ParameterizedContentLambda extends AlignmentBase implements ContentLambda9 {
    public final Object key;
    public final Modifier modifier;
    public final Mapper2 itemContent;
    public final AlignmentFunction shape;
    public final String text;
    public final Mapper2 placeholderContent;
    public final ContentFunction animation;
    /**
     * Passed on with its lowest bit forced on at each invocation, unlike defaultFlags, which is
     * passed unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ParameterizedContentLambda(Object key, Modifier modifier, Mapper2 itemContent, AlignmentFunction shape, String text, Mapper2 placeholderContent, ContentFunction animation, int changedFlags, int defaultFlags) {
        super(2);
        this.key = key;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.shape = shape;
        this.text = text;
        this.placeholderContent = placeholderContent;
        this.animation = animation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // unnamed.ContentLambda9
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The cast throws ClassCastException unless obj is a Composer; changedFlags 4 becomes 5
        // before spreadBits.
        CloseUtil.SpacerBlockB(this.key, this.modifier, this.itemContent, this.shape, this.text, this.placeholderContent, this.animation, (Composer) obj, AppHelpers.spreadBits(this.changedFlags | 1), this.defaultFlags);
        return UnitSingleton.INSTANCE;
    }
}
