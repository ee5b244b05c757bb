package unnamed;

/** The object a Holder hands work on to (its delegate). */
public interface DelegateTarget {
}
