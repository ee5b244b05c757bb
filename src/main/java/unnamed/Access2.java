package unnamed;

/** A glass effect's settings (ProviderFactory.of): the block that draws the glass behind the content, made when read. */
public final class Access2 {
    public final Provider2 block;

    public Access2(Provider2 block) {
        this.block = block;
    }

    /** The draw block (a Mapper2 on the node's DrawScope) that the block gives. */
    public Mapper2 drawing() {
        return (Mapper2) block.invoke();
    }
}
