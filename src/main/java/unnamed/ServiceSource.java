package unnamed;

/** What a SupplierAdapter makes its values for: the target that kind 0 attaches a fresh placeholder to. */
public interface ServiceSource {
    ServiceTarget getTarget();
}
