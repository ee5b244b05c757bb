package unnamed;

/** The outline of a rounded rectangle: its RoundRectData, and a path when the corners differ. */
public final class RoundedOutline extends Dimens implements ShapeOutline {
    /** A RoundedBox, as TaggedFunction 16's border reads the corners by those names. */
    public final RoundedBox roundRect;
    public final PathWrapper path;

    public RoundedOutline(RoundRectData roundRect, PathWrapper path) {
        this.roundRect = roundRect instanceof RoundedBox ? (RoundedBox) roundRect : new RoundedBox(roundRect.left, roundRect.top,
                roundRect.right, roundRect.bottom, roundRect.topLeftRadius, roundRect.topRightRadius, roundRect.bottomRightRadius,
                roundRect.bottomLeftRadius);
        this.path = path;
    }
}
