package unnamed;

/** The kind of object a DelegateHolder delegates to. */
public interface DelegateType {
}
