package unnamed;

/** A lazy column's arrangement of its items, as GuardedStep mode 0 casts it (a VerticalArrangement). */
public interface HorizontalPlacement extends VerticalArrangement {
}
