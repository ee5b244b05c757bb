package unnamed;

/** A measured layout as the carried lazy list's measure holds it (every TextSource is one): its size and its placing. */
public interface LayoutOutput {
    int getWidth();

    int getHeight();

    void placeChildren();
}
