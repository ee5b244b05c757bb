package unnamed;

/**
 * What an image draws (Compose's Painter, as TailscaleHelpers.ContentBadge takes it): its own size, packed as two floats
 * (NaN where it has none), and how it draws itself into a box of a given size at the scope's origin.
 */
public abstract class ContentSpec {
    public abstract long intrinsicSize();

    public abstract void draw(DrawScope scope, float width, float height, float alpha);
}
