package unnamed;

/**
 * Where a watcher sends its events without waiting (SettingsObserver sends one for each change of
 * the setting it watches; UiEvents.channel is one).
 */
public interface EventChannel {
    void send(Object event);
}
