package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A measure scope that composes content while it measures (a subcompose measure scope), as DelegatingDensity hands its
 * calls on to it: its density's conversions, its layout direction, the layout it gives back, and its content composed
 * under a slot, as measurables. LazyMeasureScope is one.
 */
public interface DensityImpl {
    long dpToPxLong(float dp);

    long dpToPxRounded(float px);

    long pxToDpLong(long size);

    float dpToSp(float dp);

    float pxToSpFloat(int px);

    float spToPx(float px);

    float pxToDp(long textUnit);

    TextSource createLayout(int width, int height, Map alignmentLines, Mapper2 rulers, Mapper2 placement);

    float fontScale();

    int dpToPxInt(float dp);

    LayoutDirection getLayoutDirection();

    float densityValue();

    long spToPxLong(long dpSize);

    float pxToSp(long textUnit);

    boolean isLookingAhead();

    default TextSource createLayoutWithoutOverride(int width, int height, Map alignmentLines, Mapper2 placement) {
        return createLayout(width, height, alignmentLines, null, placement);
    }

    /** The content composed under the slot, as measurables. */
    List compose(Object content, Object slotId);
}
