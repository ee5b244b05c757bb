package unnamed;

/**
 * The voice input controller's callback slots (the controller is ServiceHolder). The session
 * screen's binder (ViewBinder kind 1) overwrites all of them each time it binds: the draft's
 * current text, where the recognised text goes, sending the draft, the microphone access check,
 * the permission request, the view's haptic tick and its accessibility announcement.
 */
public abstract class CallbackRegistry {
    /** Gives the draft's current text. */
    public Provider2 primaryAction;
    /** Takes the draft's new text. */
    public Mapper2 valueCallback;
    /** Sends the draft. */
    public Provider2 secondaryAction;
    /** Whether the app may record audio (a Boolean). */
    public Provider2 task;
    /** Asks for the microphone permission. */
    public Provider2 runner;
    /** A haptic tick on the view. */
    public Provider2 viewAction;
    /** Announces a text for accessibility on the view. */
    public Mapper2 viewContextAction;
}
