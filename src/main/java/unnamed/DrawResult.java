package unnamed;

/** What a drawWithCache block answers (DrawCacheScope): the block that draws on the node's DrawScope, behind its content. */
public final class DrawResult {
    public final Mapper2 block;

    public DrawResult(Mapper2 block) {
        this.block = block;
    }
}
