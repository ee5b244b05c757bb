package unnamed;

import kotlin.Unit;

/**
 * One restart lambda type serving six composables. kind picks the target and fixes how the four
 * stored objects are cast, so the objects must match their kind or the casts throw. Kind 5 and any
 * unmatched value go to the default branch.
 */
public final class DispatchingLambda implements ContentLambda9 {
    public final int kind;
    public final Object third;
    public final Object second;
    public final Object first;
    public final Object fourth;
    public final int changed;
    public final int defaults;

    public DispatchingLambda(Object first, Object second, Object third, Object fourth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 4. The Provider2 is the third parameter but is stored as second, which is where
     * case 4 reads it.
     */
    public DispatchingLambda(String first, String third, Provider2 second, String fourth, int changed, int defaults) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * changedArg must be a non-null Integer, but its value is not used; the stored flags are
     * passed on instead. Each call sets bit 0 on those flags before forwarding them with the
     * stored defaults.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object first = this.first;
        Unit dispatchRequest = Unit.INSTANCE;
        int kind = this.kind;
        int defaults = this.defaults;
        int changed = this.changed;
        switch (kind) {
            case 3:
                String source = (String) first;
                Mapper2 itemPadding = (Mapper2) second;
                String freeCreditsText = (String) third;
                Modifier b3 = (Modifier) fourth;
                Composer $composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PermissionModeScreens.renderCloseButton(source, itemPadding, freeCreditsText, b3, $composer3, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return dispatchRequest;
            default:
                return dispatchRequest;
        }
    }
}
