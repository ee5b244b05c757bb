package unnamed;

/** A lazy row's arrangement of its items, as GuardedStep's other mode casts it (a HorizontalArrangement). */
public interface VerticalPlacement extends HorizontalArrangement {
}
