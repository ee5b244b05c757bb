package unnamed;

/** The glass effect's settings made from a block (IndicatorSupport.IndicatorCore): of wraps the block as an Access2. */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static Access2 of(Provider2 block) {
        return new Access2(block);
    }
}
