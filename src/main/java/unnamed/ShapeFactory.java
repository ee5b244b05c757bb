/*
 * A Shape whose outline ignores size, layout direction and density. Each call wraps the same
 * PathWrapper in a new PathOutline.
 */
package unnamed;

public final class ShapeFactory implements Shape {
    public final PathWrapper source;

    public ShapeFactory(PathWrapper path) {
        this.source = path;
    }

    @Override
    public final Dimens outline(long j, LayoutDirection layoutDirection, Density density) {
        return new PathOutline(this.source);
    }
}
