/*
 * Captures the arguments of a FocusTraversalUtils.render call so that the composable can be
 * invoked again with a new composer. invoke ignores its incoming integer beyond a null check and
 * forces bit 0 into changedFlags before spreading it.
 */
package unnamed;

public final class ContentInvoker2 implements ContentLambda9 {
    public final boolean checked;
    public final Provider2 colors;
    public final int defaultFlags;
    public final boolean enabled;
    public final String hintText;
    public final String labelText;
    public final IconType shape;
    public final int changedFlags;

    public ContentInvoker2(String labelText, String hintText, boolean enabled, boolean checked, IconType shape, Provider2 colors, int changedFlags, int defaultFlags) {
        this.labelText = labelText;
        this.hintText = hintText;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags | 1 sets the lowest bit whatever value was captured, while defaultFlags
        // passes through untouched.
        int flags = AppHelpers.spreadBits(this.changedFlags | 1);
        FocusTraversalUtils.render(this.labelText, this.hintText, this.enabled, this.checked, this.shape, this.colors, composer, flags, this.defaultFlags);
        return UnitSingleton.INSTANCE;
    }
}
