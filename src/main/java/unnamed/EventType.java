package unnamed;

/** What a content capture event tells of a view: that it appeared or disappeared. */
public enum EventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
