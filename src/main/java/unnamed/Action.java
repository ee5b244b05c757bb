package unnamed;

/** What an automation step does when it runs (ask, notify, say, run a shell command, continue a session...). */
public interface Action {
}
