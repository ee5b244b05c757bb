package unnamed;

/** The owner scope of a read observation: {@code F()} is whether it is still valid (FocusChecker: its node is attached). */
public interface w22 {
    boolean F();
}
