package unnamed;

/** A lazy list item's scope under the name the Java item contents cast their receiver to: LazyItemScope is one. */
public interface Scope2 {
}
