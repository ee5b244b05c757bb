package unnamed;

/** What a drag callback is handed with its delta (FloatAccumulator): the pointer change (a PointerChange). */
public interface GestureScope {
}
