package unnamed;

/** A measured child under the short name the placement blocks cast it to: PointOffset is one. */
public abstract class x72 {
}
