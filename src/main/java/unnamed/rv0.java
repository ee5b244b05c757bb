package unnamed;

/** A graphics layer as a draw context holds it (the layer its drawing goes into). */
public interface rv0 {
}
