/*
 * Captures the arguments of one models-section call so it can be rerun as a two-argument function
 * given a composer. invoke casts the first argument to Composer and requires the second to be a
 * non-null Integer. It then calls ProviderUiKt.showModelsSection with the stored values and
 * returns the unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class InvokeWrapper implements Function2 {
    public final String tag;
    public final String label;
    public final Mapper2 style;
    public final String description;
    public final boolean enabled;
    public final Provider2 shape;
    public final boolean visible;
    public final int flags;
    public final int count;

    public InvokeWrapper(String tag, String label, Mapper2 style, String description, boolean enabled, Provider2 shape, boolean visible, int flags, int count) {
        this.tag = tag;
        this.label = label;
        this.style = style;
        this.description = description;
        this.enabled = enabled;
        this.shape = shape;
        this.visible = visible;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        ((Integer)changed).getClass();
        // The value of the second argument is not used. The stored flags go through
        // ComposeConstants2.updateChangedFlags with bit 1 set, so flags of 4 are sent as 5.
        ProviderUiKt.showModelsSection(this.tag, this.label, this.style, this.description, this.enabled, this.shape, this.visible, composer2, ComposeConstants2.updateChangedFlags(this.flags | 1), this.count);
        return UnitSingleton.INSTANCE;
    }
}
