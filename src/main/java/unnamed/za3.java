package unnamed;

/** An entry of an eb3 under a short name (Continuation2 kind 11). */
public abstract class za3 {
}
