package unnamed;

/** A holder of shared default state (DefaultsHolder4 is one). The first commit calls no member on it. */
public interface DefaultsSource {
}
