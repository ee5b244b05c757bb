package unnamed;

/** A shape that a background fills (CompositionLambda's bars): every Shape is one. */
public interface FillShape extends ShapeSpec {
}
