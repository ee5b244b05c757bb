package unnamed;

/** A modifier node as ms1's subclasses type it (every ModifierNode is one). */
public interface gs1 {
}
