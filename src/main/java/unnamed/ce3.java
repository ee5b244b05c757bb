package unnamed;

/** An animation spec, as a scroll animation's frame step is handed it (the step does not read it). */
public interface ce3 {
}
