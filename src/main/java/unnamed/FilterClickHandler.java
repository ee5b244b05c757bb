package unnamed;

/**
 * The history's folder chips' pick (ComposeLambda3 kind 6, where the code names it ClickHandler): the picked folder becomes
 * the filter, and picking the folder that already filters clears it (the handler holds the filter it was built with).
 */
public final class FilterClickHandler implements Mapper2 {
    public final int kind;
    public final String current;
    public final MutableState state;

    public FilterClickHandler(int kind, String current, MutableState state) {
        this.kind = kind;
        this.current = current;
        this.state = state;
    }

    @Override
    public final Object map(Object folder) {
        state.setValue(Equality.areEqual(folder, current) ? null : folder);
        return kotlin.Unit.INSTANCE;
    }
}
