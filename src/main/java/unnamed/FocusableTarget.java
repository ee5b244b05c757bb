package unnamed;

/** A modifier node that can take focus, as a focus requester finds it among its children (FocusTarget is one). */
public interface FocusableTarget {
    /** Takes focus, entering in direction (7: Enter); returns whether it has it. */
    boolean requestFocus(int direction);
}
