/*
 * Turns a single field edit into a copy of the held Notify and passes that copy to target.
 * Variants 0 and 2 take the argument as a String; variant 1 and any other value take it as a
 * Boolean. Each builds the copy through Notify.copy$default, and the held action must be a Notify
 * or the cast fails.
 */
package unnamed;

public final class FieldUpdater implements Mapper2 {
    public final int variant;
    public final Mapper2 target;
    public final Action action;

    public FieldUpdater(Mapper2 mapper2, Action action, int i) {
        this.variant = i;
        this.target = mapper2;
        this.action = action;
    }

    @Override
    public final Object map(Object obj) {
        int i = this.variant;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Action action = this.action;
        Mapper2 mapper2 = this.target;
        switch (i) {
            case 0:
                // String edits pass false in the Boolean slot with mask 2; Boolean edits pass null
                // in the String slot with mask 1.
                String str = (String) obj;
                mapper2.map(Notify.copy$default((Notify) action, str, false, 2));
                return unitSingleton;
            case 1:
                mapper2.map(Notify.copy$default((Notify) action, null, (Boolean) obj, 1));
                return unitSingleton;
            case 2:
                String str2 = (String) obj;
                mapper2.map(Notify.copy$default((Notify) action, str2, false, 2));
                return unitSingleton;
            default:
                mapper2.map(Notify.copy$default((Notify) action, null, (Boolean) obj, 1));
                return unitSingleton;
        }
    }
}
