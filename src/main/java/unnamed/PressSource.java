package unnamed;

/** Where a clickable reports its presses, as the session header types it (MutableInteractionSource is one). */
public interface PressSource extends InteractionSource {
}
