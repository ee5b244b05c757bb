package unnamed;

/**
 * The model a ChatSessionHolder holds for the selection registrar (ItemRegistry reads it as its range query). No
 * member is called on it under this name.
 */
public interface SessionViewModel {
}
