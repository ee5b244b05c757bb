package unnamed;

/** The result of measuring: the size taken, and the block that places the children. */
public interface TextSource {
    int getWidth();

    int getHeight();

    void placeChildren();
}
