package unnamed;

/** A text field's offset mapping as its cursor draw names it (DispatchLambda2 14): an IntTransform. */
public interface OffsetMapper extends IntTransform {
}
