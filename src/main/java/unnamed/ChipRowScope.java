package unnamed;

/** A flow row's content scope as the workflow editor's variable chips take it (RowScopes is the one). */
public interface ChipRowScope {
}
