package unnamed;

/** A composable lambda's holder under the name some callers build it by (an e30). */
public class ContentFunction extends e30 {
    public ContentFunction(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
