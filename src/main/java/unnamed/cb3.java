package unnamed;

/** A child of an eb3 under a short name (Continuation2 kind 12). */
public abstract class cb3 {
}
