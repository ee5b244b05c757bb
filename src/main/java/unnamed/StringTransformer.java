/*
 * Copies a captured ContinueAction with one field replaced by the incoming string and passes the
 * copy on to next. Kinds 0 and 1 put the value, cut by StringUtils.truncate with a limit of 8000,
 * into the second copy argument. Any other kind puts the value unchanged into the third argument.
 */
package unnamed;

public final class StringTransformer implements Mapper2 {
    public final int opType;
    public final Mapper2 next;
    public final ContinueAction builder;

    public StringTransformer(Mapper2 next, ContinueAction builder, int opType) {
        this.opType = opType;
        this.next = next;
        this.builder = builder;
    }

    @Override
    public final Object map(Object value) {
        switch (opType) {
            case 0: {
                String text = (String)value;
                next.map(ContinueAction.copy$default(builder, null, StringUtils.truncate(8000, text), null, null, 13));
                return UnitSingleton.INSTANCE;
            }
            case 1: {
                String diff = (String)value;
                next.map(ContinueAction.copy$default(builder, null, StringUtils.truncate(8000, diff), null, null, 13));
                return UnitSingleton.INSTANCE;
            }
            default: {
                next.map(ContinueAction.copy$default(builder, null, null, (String)value, null, 11));
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
