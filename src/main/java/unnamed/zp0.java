package unnamed;

/** Told when focus moves from one focus target node to another (either may be null). */
public interface zp0 {
    void a(pq0 previous, pq0 current);
}
