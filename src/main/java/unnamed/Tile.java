package unnamed;

/** A tile as its tinted strip shows it (ComposeLambda5 14): the strip's colour. */
public final class Tile {
    public final long color;

    public Tile(long color) {
        this.color = color;
    }
}
