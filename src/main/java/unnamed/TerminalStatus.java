package unnamed;

/** A status after which nothing more happens (MultiTaskContinuation's last case tells it apart by type). */
public class TerminalStatus {
}
