package unnamed;

/** A child of an eb3 under a short name (Continuation2 kind 12): an animated value of a transition and its duration. */
public abstract class cb3 {
    public long durationMillis;
}
