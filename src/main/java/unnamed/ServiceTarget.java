package unnamed;

/** Where a SupplierAdapter (kind 0) attaches the placeholder it makes. */
public interface ServiceTarget {
    void attach(Object value);
}
