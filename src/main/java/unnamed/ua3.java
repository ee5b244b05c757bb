package unnamed;

/** The pointer velocity tracker a press state keeps (its tracking calls are not in the first commit). */
public final class ua3 {
}
