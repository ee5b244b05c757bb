package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A measure scope that composes content while it measures (a subcompose measure scope), as DelegatingDensity hands its
 * calls on to it: its density's conversions, its layout direction, the layout it gives back, and its content composed
 * under a slot, as measurables. LazyMeasureScope is one.
 */
public interface DensityImpl {
    Density density();

    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();

    TextSource createLayout(int width, int height, Map alignmentLines, Mapper2 rulers, Mapper2 placement);

    default TextSource createLayoutWithoutOverride(int width, int height, Map alignmentLines, Mapper2 placement) {
        return createLayout(width, height, alignmentLines, null, placement);
    }

    /** The content composed under the slot, as measurables. */
    List compose(Object content, Object slotId);

    default long dpToPxLong(float dp) {
        return density().dpToPxLong(dp);
    }

    default long dpToPxRounded(float px) {
        return density().dpToPxRounded(px);
    }

    default long pxToDpLong(long size) {
        return density().pxToDpLong(size);
    }

    default float dpToSp(float dp) {
        return density().dpToSp(dp);
    }

    default float pxToSpFloat(int px) {
        return density().pxToSpFloat(px);
    }

    default float spToPx(float px) {
        return density().spToPx(px);
    }

    default float pxToDp(long textUnit) {
        return density().pxToDp(textUnit);
    }

    default float fontScale() {
        return density().fontScale();
    }

    default int dpToPxInt(float dp) {
        return density().dpToPxInt(dp);
    }

    default float densityValue() {
        return density().densityValue();
    }

    default long spToPxLong(long dpSize) {
        return density().spToPxLong(dpSize);
    }

    default float pxToSp(long textUnit) {
        return density().pxToSp(textUnit);
    }
}
