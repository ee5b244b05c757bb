package unnamed;

/** Something that has a delegate (DelegateHolder holds one fixed). */
public interface DelegateSource {
}
