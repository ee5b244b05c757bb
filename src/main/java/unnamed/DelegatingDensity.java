/*
 * Wraps a DensityImpl and forwards every density, unit-conversion, layout-direction, look-ahead
 * and layout-creation call to it unchanged, while also carrying the owner scope, a key list taken
 * from that owner and a fresh ItemCache. Each of those three objects is exposed under two field
 * names that point at the same instance, so reads through either name see the same state. The key
 * list is read from owner.keyListProvider once, in the constructor, so a later change in what that
 * provider returns is not picked up here.
 */
package unnamed;

import java.util.Map;

public final class DelegatingDensity implements LayoutFactory {
    public final OwnerScope owner;
    public final DensityImpl density;
    public final KeyList viewModel;
    public final ItemCache state;
    /** The owner, item provider and measurables cache under the names LazyMeasureConfig reads them by. */
    public final OwnerScope itemFactory;
    public final KeyList keyList;
    public final ItemCache measurablesCache;

    public DelegatingDensity(OwnerScope owner, DensityImpl density) {
        super();
        this.owner = owner;
        this.density = density;
        // The cast throws ClassCastException if the provider yields something other than a
        // KeyList.
        this.viewModel = (KeyList) owner.keyListProvider.get();
        SharedFactory.createInstance();
        // Each instance gets its own empty cache, not one shared with other DelegatingDensity
        // objects.
        this.state = new ItemCache();
        this.itemFactory = owner;
        this.keyList = viewModel;
        this.measurablesCache = state;
    }

    @Override
    public final float getDensity() {
        // getDensity and densityValue both return density.densityValue(), just as getFontScale and
        // fontScale both return fontScale(), so either name of each pair gives the same value.
        return density.densityValue();
    }

    @Override
    public final float getFontScale() {
        return density.fontScale();
    }

    @Override
    public final long dpToPxLong(float dp) {
        return density.dpToPxLong(dp);
    }

    @Override
    public final long dpToPxRounded(float dp) {
        return density.dpToPxRounded(dp);
    }

    @Override
    public final long pxToDpLong(long px) {
        return density.pxToDpLong(px);
    }

    @Override
    public final float dpToSp(float dp) {
        return density.dpToSp(dp);
    }

    @Override
    public final float pxToSpFloat(int px) {
        return density.pxToSpFloat(px);
    }

    @Override
    public final float spToPx(float sp) {
        return density.spToPx(sp);
    }

    @Override
    public final float pxToDp(long px) {
        return density.pxToDp(px);
    }

    @Override
    public final TextSource createLayout(int width, int height, Map alignmentLines, Mapper2 measure, Mapper2 placement) {
        return density.createLayout(width, height, alignmentLines, measure, placement);
    }

    @Override
    public final float fontScale() {
        return density.fontScale();
    }

    @Override
    public final int dpToPxInt(float dp) {
        return density.dpToPxInt(dp);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return density.getLayoutDirection();
    }

    @Override
    public final float densityValue() {
        return density.densityValue();
    }

    @Override
    public final long spToPxLong(long sp) {
        return density.spToPxLong(sp);
    }

    @Override
    public final float pxToSp(long px) {
        return density.pxToSp(px);
    }

    @Override
    public final boolean isLookingAhead() {
        return density.isLookingAhead();
    }

    @Override
    public final TextSource createLayoutWithoutOverride(int width, int height, Map alignmentLines, Mapper2 placementBlock) {
        return density.createLayoutWithoutOverride(width, height, alignmentLines, placementBlock);
    }
}
