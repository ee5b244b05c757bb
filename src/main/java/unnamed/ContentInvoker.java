/*
 * Holds the arguments of one ComposeSessionUi.StatusIcon call and repeats that call each time it
 * is invoked with a Composer and an Integer, returning the Unit singleton.
 */
package unnamed;

public final class ContentInvoker implements ContentLambda9 {
    public final RunStatus content;
    public final Modifier style;
    public final float strokeWidth;
    public final int flags;
    public final int mask;

    public ContentInvoker(RunStatus content, Modifier style, float strokeWidth, int flags, int mask) {
        this.content = content;
        this.style = style;
        this.strokeWidth = strokeWidth;
        this.flags = flags;
        this.mask = mask;
    }

    @Override // unnamed.ContentLambda9
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast, never read; bit 0 is forced on in flags before
        // AppHelpers.spreadBits turns them into the change bits passed on, while mask goes through
        // unchanged.
        int bitsEnabling = AppHelpers.spreadBits(this.flags | 1);
        int mask = this.mask;
        ComposeSessionUi.StatusIcon(this.content, this.style, this.strokeWidth, composer, bitsEnabling, mask);
        return UnitSingleton.INSTANCE;
    }
}
