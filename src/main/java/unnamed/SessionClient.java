package unnamed;

/** A web page's connection that its session closes when the page ends (a TerminalConnection is one). */
public interface SessionClient {
    void close();
}
