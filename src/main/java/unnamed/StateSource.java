package unnamed;

/** What StateHolder5 is as a source of state (no member of it is called in the first commit, so it has none). */
public interface StateSource {
}
