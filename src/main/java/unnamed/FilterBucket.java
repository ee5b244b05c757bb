package unnamed;

/** A state object whose observers are kept by key (SwitchTask 16), made when the first one comes. */
public final class FilterBucket {
    public SlotMap slotMap;
}
