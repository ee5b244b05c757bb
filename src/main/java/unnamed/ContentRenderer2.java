/*
 * Stores every argument of a chip call so the composable can be rerun as a two-argument lambda,
 * replaying the same label, click handler, modifier, style, size, icon and enabled flag.
 */
package unnamed;

public final class ContentRenderer2 implements ContentLambda9 {
    public final String label;
    public final Provider2 onClick;
    public final Modifier reducer;
    public final ButtonStyle style;
    public final float size;
    public final IconType icon;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public ContentRenderer2(String str, Provider2 provider2, Modifier reducer, ButtonStyle buttonStyle, float f, IconType iconType, boolean z, int i, int i2) {
        this.label = str;
        this.onClick = provider2;
        this.reducer = reducer;
        this.style = buttonStyle;
        this.size = f;
        this.icon = iconType;
        this.enabled = z;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed is ORed with 1 before updateChangedFlags, so 6 becomes 7; the Integer second
        // argument is only null-checked.
        int flags = ComposeConstants2.updateChangedFlags(this.changed | 1);
        LinkComposablesKt.chip(this.label, this.onClick, this.reducer, this.style, this.size, this.icon, this.enabled, composer, flags, this.defaultFlags);
        return UnitSingleton.INSTANCE;
    }
}
