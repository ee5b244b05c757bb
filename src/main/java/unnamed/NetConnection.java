package unnamed;

/** A connection as the HTTP/1 codec's body source tells it of a failed read (ClosableSource): it takes no new exchange after. */
public interface NetConnection {
    void markFailed();
}
