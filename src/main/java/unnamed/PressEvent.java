package unnamed;

/**
 * A press event of a gesture (UpEvent).
 */
public interface PressEvent {
}
