package unnamed;

/** The text toolbar's registration with its read observer (ObservableSet.handle): close ends it. */
public interface MenuHandle {
    void close();
}
