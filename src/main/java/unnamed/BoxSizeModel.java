package unnamed;

/** The equality policy a composition local's provided value is compared by (DualModeProducer): DEFAULT is StructuralEqualityPolicy. */
public interface BoxSizeModel {
    BoxSizeModel DEFAULT = StructuralEqualityPolicy.INSTANCE;
}
