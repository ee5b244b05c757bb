package unnamed;

/** What an ItemMatcher is shown in observe: the slots that it may keep for reuse (clear keeps none). */
public interface MatchObserver extends ClearableState {
}
