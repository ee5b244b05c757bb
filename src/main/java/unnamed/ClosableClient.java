package unnamed;

/** A client that holds resources until close() (DisposeActions kind 4 closes it). */
public interface ClosableClient {
    void close();
}
