package unnamed;

/** A step run for its effect (ChatRepository's a()). */
public interface as {
    void a();
}
