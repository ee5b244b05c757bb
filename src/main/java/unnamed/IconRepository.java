package unnamed;

/** Where a clickable reports its presses (every MutableInteractionSource is one), as the home's notice card types it. */
public interface IconRepository {
}
