package unnamed;

/** An event of the paired device's history, which ActionDispatcher4 kind 0 keeps in MainViewModel's state. */
public final class DeviceHistoryEvent {
}
