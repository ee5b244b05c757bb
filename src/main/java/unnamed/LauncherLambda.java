/*
 * Composable lambda that, when invoked with a composer, draws one of four screens chosen by kind.
 * It forwards either first, second and third, or scope, tag, label and callback.
 */
package unnamed;

public final class LauncherLambda implements ContentLambda9 {

    public final ServiceRepository scope;
    public final String tag;
    public final String label;
    public final Provider2 callback;

    public final int kind;

    /** Kind 0 restarts WebhookTestSheet (trigger, token, onDone), kind 1 HookTriggerEditor (service, hook, onUpdate). */
    public Object first;
    public Object second;
    public Object third;

    public LauncherLambda(ServiceRepository scope, String tag, String label, Provider2 callback, int i, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.tag = tag;
        this.label = label;
        this.callback = callback;
    }

    /**
     * Leaves scope, tag, label and callback null, so objects built this way suit only kinds 0 and
     * 1, which read first, second and third. The other constructor leaves those three null, for
     * kinds 2 and above.
     */
    public LauncherLambda(Object first, Object second, Object third, int i, int kind) {
        this(null, null, null, null, i, kind);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer _$composer = (Composer) obj;
        int _$changed = (Integer) obj2;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;

        // The changed value passed in is discarded. Each branch computes fresh flags with
        // spreadBits, using 1 for kinds 0 to 2 and 3073 for any other kind.
        switch (kind) {
            case 0:
                _$changed = AppHelpers.spreadBits(1);
                HypernovaUiHelpers.WebhookTestSheet((WebhookTrigger) first, (String) second, (Provider2) third, _$composer, _$changed);
                return unitSingleton;
            case 1:
                _$changed = AppHelpers.spreadBits(1);
                HypernovaUiHelpers.HookTriggerEditor((ServiceRepository) first, (Hook) second, (Mapper2) third, _$composer, _$changed);
                return unitSingleton;
            case 2: {
                _$changed = AppHelpers.spreadBits(1);
                ProviderUiKt.showProviderEditor(scope, tag, label, callback, _$composer, _$changed);
                return unitSingleton;
            }
            default: {
                _$changed = AppHelpers.spreadBits(3073);
                HypernovaUiHelpers.ProjectRow(scope, tag, label, callback, _$composer, _$changed);
                return unitSingleton;
            }
        }

    }

}
