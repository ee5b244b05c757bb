package unnamed;

/**
 * Where a selection handle's popup stands (AppUiHelpers.BoxedContent): its corner (reference) at the handle's position
 * in the text, which offsetProvider gives (two floats packed, NaN while the handle has none).
 */
public final class AnchorPositionProvider implements PopupAnchor {
    public final HandlePosition reference;
    public final TimeSource offsetProvider;

    public AnchorPositionProvider(HandlePosition reference, TimeSource offsetProvider) {
        this.reference = reference;
        this.offsetProvider = offsetProvider;
    }

    /** The popup's top left for a popup width pixels wide, as whole pixels packed (x high); (0, 0) with no position. */
    public long position(int width) {
        long position = offsetProvider.getTimestamp();
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (Float.isNaN(x) || Float.isNaN(y)) {
            return 0L;
        }
        int left = Math.round(x) - (reference == HandlePosition.TopRight ? width : 0);
        return ((long) left << 32) | (Math.round(y) & 0xffffffffL);
    }
}
