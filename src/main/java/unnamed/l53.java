package unnamed;

/** A component of a text context menu: an item (t53), a text classification's action (z53) or a separator (x53). */
public abstract class l53 {
}
