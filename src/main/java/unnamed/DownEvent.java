package unnamed;

/** A press event of the send/voice button, such as DownState (the press going down with what it may do). */
public interface DownEvent {
}
