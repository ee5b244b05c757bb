package unnamed;

/** The outline of a rounded rectangle: its RoundRectData, and a path when the corners differ. */
public final class RoundedOutline extends Dimens {
    public final RoundRectData roundRect;
    public final PathWrapper path;

    public RoundedOutline(RoundRectData roundRect, PathWrapper path) {
        this.roundRect = roundRect;
        this.path = path;
    }
}
