package unnamed;

/** How a bring-into-view scrolls (Compose's BringIntoViewSpec), as the carried frame step hands it on; the build's scroll goes straight to the rect. */
public interface HitTestResult {
}
