package unnamed;

/** A slot that holds nothing yet, as the update card types the composer's empty marker (EmptyMarker). */
public interface EmptySlot {
}
