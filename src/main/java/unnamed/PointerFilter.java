package unnamed;

/** Which pointers a gesture takes: TaskNode kind 2 consumes the changes of the pointers it accepts (by id). */
public interface PointerFilter {
    boolean accepts(long pointerId);
}
