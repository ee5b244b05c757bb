package unnamed;

/** A modifier element that provides a modifier local; SharedLambda variant 16 tells the others from it. */
public interface LocalElement extends UiModifierElement {
}
