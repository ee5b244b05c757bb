package unnamed;

/** A Column's scope as some contents name it: what a column's content is handed (ColumnScope.INSTANCE). */
public interface ColumnContentScope {
}
