package unnamed;

/** A state object's observers by key (SwitchTask 16): the carried hash map, ListStore. */
public final class SlotMap extends ListStore {
}
