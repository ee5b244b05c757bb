package unnamed;

/** A value made on first use and kept. */
public interface Lazy {

    Object getValue();
}
