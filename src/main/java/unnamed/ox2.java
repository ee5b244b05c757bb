package unnamed;

/** One callback's observations: g holds the scopes whose reads changed, a is told each of them. */
public final class ox2 {
    public final vs0 a;
    public final ScatterSet g = new ScatterSet();

    public ox2(vs0 onChanged) {
        this.a = onChanged;
    }
}
