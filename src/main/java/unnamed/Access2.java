package unnamed;

/** A glass effect's settings (ProviderFactory.of): the block that draws the glass behind the content, made when read. */
public final class Access2 extends ColorProvider {
    public Access2(Provider2 block) {
        super(block);
    }
}
