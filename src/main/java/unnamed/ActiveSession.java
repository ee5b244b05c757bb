package unnamed;

/** A session that is marked dirty when what it shows must be worked out again (ActionDispatcher3 kind 23). */
public class ActiveSession {
    public boolean dirty;
}
