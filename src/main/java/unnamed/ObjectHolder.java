package unnamed;

/** A variable that one step writes and a later one reads (value): ObjectRef is one; CleanupTask kind 1 reads it. */
public class ObjectHolder {
    public Object value;
}
