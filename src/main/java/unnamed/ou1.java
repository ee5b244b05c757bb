package unnamed;

/**
 * A set as its walkers read it: b its element slots, a their control bytes (laid out as a ListStore lays them); a(value)
 * adds value (the recomposer's write observer, ActionHandler4 19). ScatterSet is the one.
 */
public abstract class ou1 {
    public long[] a;
    public Object[] b;

    public abstract boolean a(Object value);
}
