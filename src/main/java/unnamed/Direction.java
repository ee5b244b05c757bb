package unnamed;

/** A row's measure policy as the automations list's suggestions hold it (RowMeasurePolicy is one). */
public interface Direction {
}
