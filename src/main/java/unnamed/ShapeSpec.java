package unnamed;

/** A shape: the outline (a RectOutline, ...) it has at a packed size (width's float bits high, height's low). */
public interface ShapeSpec {
    Dimens outline(long size, LayoutDirection layoutDirection, Density density);

    /** outline under the name TaggedFunction 16's border calls: each outline the shapes give is a ShapeOutline. */
    default ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return (ShapeOutline) outline(size, layoutDirection, density);
    }

    /** outline under the name a layer's update calls (SwitchTask 21). */
    default Dimens create(long size, LayoutDirection layoutDirection, Density density) {
        return outline(size, layoutDirection, density);
    }
}
