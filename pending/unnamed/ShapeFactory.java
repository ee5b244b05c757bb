package unnamed;

public final class ShapeFactory implements OutlineFactory {
    public final PathWrapper source;

    public ShapeFactory(PathWrapper path) {
        this.source = path;
    }

    @Override
    public final ShapeOutline createNode(long j, Density2 layoutDirection, PixelDensity density) {
        // Size and density are ignored. Every call wraps the same source path.
        return new SessionCookieSource(this.source);
    }
}
