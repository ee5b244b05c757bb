package unnamed;

/** A Column's content scope as AboutScreen names it; ColumnScope is one. */
public interface ColumnReceiver {
}
