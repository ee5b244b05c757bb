package unnamed;

/**
 * A loaded text result as ResultsSection tells it apart by type (TextResult).
 */
public interface TextValue {
}
