/*
 * Captures the arguments of one AutomationScreens.StepCard call and repeats that call each time it
 * is invoked with a Composer and an Integer, returning the Unit singleton; the Integer is only
 * cast, its value is not read.
 */
package unnamed;

import java.util.List;

public final class ParamsInvoker implements ContentLambda9 {
    public final ServiceRepository state;
    public final ContinueAction colors;
    public final ComposeDefaults shape;
    public final boolean enabled;
    public final Mapper2 onClick;
    public final boolean selected;
    public final List items;
    public final List options;
    public final String label;
    public final int flags;
    public final int mask;

    /**
     * Argument names differ from the fields they fill: geometry goes into state, nextSession into
     * colors, theme into shape and mapper2 into onClick.
     */
    public ParamsInvoker(ServiceRepository geometry, ContinueAction nextSession, ComposeDefaults theme, boolean enabled, Mapper2 mapper2, boolean selected, List items, List options, String label, int flags, int mask) {
        this.state = geometry;
        this.colors = nextSession;
        this.shape = theme;
        this.enabled = enabled;
        this.onClick = mapper2;
        this.selected = selected;
        this.items = items;
        this.options = options;
        this.label = label;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces bit 0 of flags on before ComposeConstants2.updateChangedFlags; mask is passed on
        // unchanged.
        int bitsEnabling = ComposeConstants2.updateChangedFlags(this.flags | 1);
        int mask = this.mask;
        AutomationScreens.StepCard(this.state, this.colors, this.shape, this.enabled, this.onClick, this.selected, this.items, this.options, this.label, composer, bitsEnabling, mask);
        return UnitSingleton.INSTANCE;
    }
}
