package unnamed;

/**
 * Whether an item is still part of the list it was made for.
 */
public interface MembershipCheck {
    boolean isContained();
}
