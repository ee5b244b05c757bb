package unnamed;

/** A shown text toolbar menu (DisposeActions kind 3 closes it). */
public interface MenuHandle {
    void close();
}
