package unnamed;

/**
 * An event of an update download (ReadProgress).
 */
public interface UpdateEvent {
}
