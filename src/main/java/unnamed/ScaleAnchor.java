package unnamed;

/** The point a scale is anchored at (ActionDispatcher3 kind 11 starts a ScaleOffset from it). */
public interface ScaleAnchor {
}
