package unnamed;

/**
 * What a SupplierAdapter makes its values for (an activity, as ActivityTask's): the target that kind 0 attaches a fresh
 * placeholder to, and the first full draw that the other kinds report once.
 */
public interface ServiceSource extends DrawDeferredTask {
    ServiceTarget getTarget();
}
