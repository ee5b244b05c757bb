package unnamed;

/**
 * A start command (Start, with its append flag).
 */
public interface StartCommand {
}
