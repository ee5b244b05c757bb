package unnamed;

/** The outline of a shape given by a path. */
public final class PathOutline extends Dimens {
    public final PathWrapper path;

    public PathOutline(PathWrapper path) {
        this.path = path;
    }
}
