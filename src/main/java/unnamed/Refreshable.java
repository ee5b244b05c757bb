package unnamed;

/** A modifier node that drops what it derived from state when that state changes. */
public interface Refreshable {
    void refresh();
}
