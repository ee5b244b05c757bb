package unnamed;

/** Told each selectable text that a range query (RangeQuery.query) passes over; the registrar calls nothing on it. */
public interface QueryListener {
}
