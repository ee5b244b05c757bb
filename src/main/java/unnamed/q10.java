package unnamed;

/** A Column's scope under its short name: what a column's content is handed (ColumnScope.INSTANCE). */
public interface q10 {
}
