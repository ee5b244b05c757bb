package unnamed;

/** The handle modes (HandleMode) under the name a text field's core compares them by (ContentLambda7 kind 1). */
public final class PointerIconType {
    public static final HandleMode None = HandleMode.None;
    public static final HandleMode Cursor = HandleMode.Cursor;

    private PointerIconType() {
    }
}
