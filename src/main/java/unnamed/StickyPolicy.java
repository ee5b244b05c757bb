package unnamed;

/** Whether a lazy list keeps its header items stuck at its start: a list with one set does (measureLazyList). */
public interface StickyPolicy {
}
