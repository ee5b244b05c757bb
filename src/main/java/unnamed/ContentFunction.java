package unnamed;

/** A composable lambda's holder under the name some callers build it by (a ComposableBlock). */
public class ContentFunction extends ComposableBlock {
    public ContentFunction(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
