package unnamed;

/** Something that holds a resource until it is closed (ActionDispatcher3 kind 12 closes it). */
public interface Resource {
    void close();
}
