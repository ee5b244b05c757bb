package unnamed;

/** What a BaseRenderer draws into: numbered layers, each set to its content (null: empty). */
public interface RenderTarget {
    void setLayer(int layer, Object content);
}
