package unnamed;

/** A node whose observed reads are watched (a {@link Refreshable}: refresh runs when they change). */
public interface wy1 {
}
