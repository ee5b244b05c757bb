package unnamed;

/**
 * Where the offline queue (OfflineQueue) keeps its messages as one JSON text: read() gives the
 * stored text, or null when nothing is stored, and write replaces it.
 */
public interface TextStorage {
    String read();

    void write(String text);
}
