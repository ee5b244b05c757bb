package unnamed;

/** A Column's content scope as ComposeLambda names it (ColumnScope is one; INSTANCE is ColumnScope.INSTANCE). */
public interface ColumnArea {
    ColumnArea INSTANCE = ColumnScope.INSTANCE;
}
