package unnamed;

/** A scroll state as some screens type it (ScrollState is one; ur.U gives it). */
public interface ln2 {
}
