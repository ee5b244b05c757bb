package unnamed;

/** The base of the sequence helpers (StreamUtils), as Kotlin's sequence facades stand on one another. */
public abstract class AbstractStreamBase {
}
