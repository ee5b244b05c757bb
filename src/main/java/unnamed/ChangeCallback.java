package unnamed;

/** What a read observer is told, with the scope it observed, when a state read in that scope changes. */
public interface ChangeCallback extends Mapper2 {
}
