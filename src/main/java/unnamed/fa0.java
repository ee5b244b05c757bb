package unnamed;

/** A decay animation spec, as a fling's frame step is handed it (the step does not read it). */
public interface fa0 {
}
