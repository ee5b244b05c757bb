package unnamed;

/** A tween's form over a converter's vectors, as LayoutSpecFactory.create gives it (LayoutSpecImpl is one). */
public interface LayoutSpec {
}
