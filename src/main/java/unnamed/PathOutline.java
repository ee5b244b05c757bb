package unnamed;

/** The outline of a shape given by a path. */
public final class PathOutline extends Dimens implements ShapeOutline {
    /** A GraphicsPath over the given path (TaggedFunction 16's border adds to a copy of it). */
    public final GraphicsPath path;

    public PathOutline(PathWrapper path) {
        this.path = path instanceof GraphicsPath ? (GraphicsPath) path : new GraphicsPath(path.path);
    }
}
