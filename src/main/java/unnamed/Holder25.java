package unnamed;

/** Holds the handle of the work started for an item, if any (ActionDispatcher3 kind 25 dismisses it when the item goes). */
public class Holder25 {
    public Handle handle;
}
