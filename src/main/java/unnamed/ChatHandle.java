package unnamed;

/** A handle that ForwardingSink kind 3 (which nothing builds) releases once its delegate returns: plainest form (lead 13:20). */
public interface ChatHandle {
    void release();
}
