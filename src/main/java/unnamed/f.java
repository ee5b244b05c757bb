package unnamed;

/** The type of the composer's empty slot (EmptyMarker.EMPTY) under its short name. */
public interface f {
}
