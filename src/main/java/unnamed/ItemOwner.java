package unnamed;

/** A lazy list's item placement animator as its measured items and their animations hold it (ItemAnimator is one). */
public interface ItemOwner {
}
