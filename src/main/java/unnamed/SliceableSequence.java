package unnamed;

/** A sequence that takes or drops its first elements by making a narrower one. */
public interface SliceableSequence {
    Traversable take(int n);

    Traversable drop(int n);
}
