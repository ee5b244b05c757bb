package unnamed;

import java.util.List;

/**
 * Two lambdas in one class, where kind chooses what the shared fields hold. Kind 0 comes from the
 * first constructor and kind 1 from the second.
 */
public final class ContentLambda7 implements ContentLambda9 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object modifier;
    public final Object style;
    public final boolean enabled;
    public final int changedBits;

    public ContentLambda7(final List list, final String s, final String s2, final String s3, final boolean b, final ContentLambda9 suggestionsContent, final Provider2 coordinator, final int n) {
        this.kind = 0;
        this.primary = list;
        this.secondary = s;
        this.tertiary = s2;
        this.quaternary = s3;
        this.enabled = b;
        this.modifier = suggestionsContent;
        this.style = coordinator;
        this.changedBits = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Object unitSingleton = UnitSingleton.INSTANCE;
        boolean b = true;
        final Object style = this.style;
        final Object modifier = this.modifier;
        final Object quaternary = this.quaternary;
        final Object tertiary = this.tertiary;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        switch (kind) {
            default:
                return unitSingleton;
            case 0: {
                final List list = (List) primary;
                final String s = (String) secondary;
                final String s2 = (String) tertiary;
                final String s3 = (String) quaternary;
                final ContentLambda9 suggestionsContent = (ContentLambda9) modifier;
                final Provider2 coordinator = (Provider2) style;
                final Composer composer2 = (Composer) o;
                ((Integer)o2).intValue();
                // Bit 0 is forced on before the flags are spread for ModelPicker.
                final int spreadBits = ComposeConstants2.updateChangedFlags(this.changedBits | 0x1);
                AppUiHelpers.ModelPicker(list, s, s2, s3, this.enabled, suggestionsContent, coordinator, composer2, spreadBits);
                return unitSingleton;
            }
        }
    }
}
