/*
 * Restart lambda that calls AutomationScreens.PlaceholderHints again with the captured title,
 * source, items, enabled flag, confirm callback and default bits.
 */
package unnamed;

import java.util.List;

public final class WriteActionLambda implements ContentLambda9 {
    public final int switchId;
    public final String $title;
    public final ComposeDefaults $source;
    public final List $items;
    public final boolean $enabled;
    public final Mapper2 $onConfirm;
    public final int $$default;

    /**
     * The sixth argument is not stored: i2 is kept as $$default, and i3 picks the branch.
     */
    public WriteActionLambda(String str, ComposeDefaults composeDefaults, List list, boolean z, Mapper2 mapper2, int i, int i2, int i3) {
        this.switchId = i3;
        this.$title = str;
        this.$source = composeDefaults;
        this.$items = list;
        this.$enabled = z;
        this.$onConfirm = mapper2;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so switchId does not change the result.
        switch (this.switchId) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags always come from the constant 1, never from a captured value.
                int $changed = ComposeConstants2.updateChangedFlags(1);
                AutomationScreens.PlaceholderHints(this.$title, this.$source, this.$items, this.$enabled, this.$onConfirm, $composer, $changed, this.$$default);
                return UnitSingleton.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $changed2 = ComposeConstants2.updateChangedFlags(1);
                AutomationScreens.PlaceholderHints(this.$title, this.$source, this.$items, this.$enabled, this.$onConfirm, $composer2, $changed2, this.$$default);
                return UnitSingleton.INSTANCE;
        }
    }
}
