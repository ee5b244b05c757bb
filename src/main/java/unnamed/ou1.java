package unnamed;

/** A set as its walkers read it: b its element slots, a their control bytes (laid out as a ListStore lays them). */
public class ou1 {
    public long[] a;
    public Object[] b;
}
