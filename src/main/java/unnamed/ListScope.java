package unnamed;

/** A lazy list's items under the name ListContent casts it to (LazyListScope is one). */
public interface ListScope extends le1 {
}
