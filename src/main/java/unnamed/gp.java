package unnamed;

/** Something to dispose of: a releases it (ConnectionEventHandler disposes its value when the lifecycle stops). */
public interface gp {
    void a();
}
