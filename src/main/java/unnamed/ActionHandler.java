/*
 * Two-argument callback that turns the loading flag off, then passes onChange a copy of the held
 * PromptAction with the picked strings written in. The kind value, fixed at construction, chooses
 * the branch. Kind 0 writes both arguments into the copy. Any other kind writes only the first
 * argument and discards the second.
 */
package unnamed;

public final class ActionHandler implements ContentLambda9 {
    public final int kind;
    public final Mapper2 onChange;
    public final PromptAction action;
    public final MutableState loading;

    public ActionHandler(int kind, PromptAction action, Mapper2 onChange, MutableState loading) {
        this.kind = kind;
        this.onChange = onChange;
        this.action = action;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        MutableState mutableState = this.loading;
        Mapper2 mapper2 = this.onChange;
        switch (i) {
            case 0:
                String model = (String) obj;
                String detail = (String) obj2;
                // Dereferences the model, so a null first argument fails here with a
                // NullPointerException before any state changes.
                model.getClass();
                mutableState.setValue(Boolean.FALSE);
                mapper2.map(PromptAction.copy$default(this.action, null, null, model, detail, null, null, null, 115));
                return unitSingleton;
            default:
                String voice = (String) obj;
                String ignored = (String) obj2;
                mutableState.setValue(Boolean.FALSE);
                mapper2.map(PromptAction.copy$default(this.action, null, null, null, voice, null, null, null, 119));
                return unitSingleton;
        }
    }
}
