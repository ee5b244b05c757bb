package unnamed;

/**
 * The modifier element ColorUtils' attachElement appends to a chain: it holds its owner, its two callbacks and its
 * config for the node that reads them (none in the first commit reads them yet).
 */
public final class a63 implements UiModifierElement {
    public final po2 owner;
    public final vs0 onFirst;
    public final q63 config;
    public final vs0 onSecond;

    public a63(po2 owner, vs0 onFirst, q63 config, vs0 onSecond) {
        this.owner = owner;
        this.onFirst = onFirst;
        this.config = config;
        this.onSecond = onSecond;
    }
}
