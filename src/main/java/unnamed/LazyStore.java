package unnamed;

/**
 * The store that DefaultLocalProvider kinds 21 and 22 make from a name. Nothing reads a member of it (lead 17:57:
 * its plainest form: the constructor the line uses).
 */
public final class LazyStore {
    public final String name;

    public LazyStore(String name) {
        this.name = name;
    }
}
