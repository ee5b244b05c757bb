package unnamed;

/** A chip's tap under the short name ComposeLambdaHolder (body 7) builds it by: kind 1 hands the chip's entry to onToggle. */
public final class um0 implements Provider2 {
    public final Mapper2 onToggle;
    public final Object entry;
    public final int kind;

    public um0(Mapper2 onToggle, Object entry, int kind) {
        this.onToggle = onToggle;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onToggle.map(entry);
        return kotlin.Unit.INSTANCE;
    }
}
