package unnamed;

/**
 * A glass effect's colouring, made from a block when read (IndicatorSupport's indicator modifier; Access2 is the
 * indicator's own): the block gives the draw block (a Mapper2 on the node's DrawScope) that paints the glass behind
 * the content.
 */
public class ColorProvider {
    public final Provider2 block;

    public ColorProvider(Provider2 block) {
        this.block = block;
    }

    /** The draw block that the block gives. */
    public Mapper2 drawing() {
        return (Mapper2) block.invoke();
    }
}
