package unnamed;

/** The bounds a gesture detector checks a pointer's position against. */
public interface cp2 {
}
