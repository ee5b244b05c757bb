package unnamed;

/** A composable lambda's holder under the name some callers build it by (an e30). */
public class ComposeBlock extends e30 {
    public ComposeBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
