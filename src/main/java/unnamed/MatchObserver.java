package unnamed;

/** What an ItemMatcher is shown in observe: the slots that it may keep for reuse. */
public interface MatchObserver {
}
