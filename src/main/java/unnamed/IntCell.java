package unnamed;

/** An int state as the carried lazy list writes it (RevisionCounter is one). */
public interface IntCell {
    void setInt(int value);
}
