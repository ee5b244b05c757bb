package unnamed;

/** A switch that was turned: its id and whether it is now on (one callback serves several switches). */
public final class SwitchChange {
    public final String id;
    public final boolean checked;

    public SwitchChange(String id, boolean checked) {
        this.id = id;
        this.checked = checked;
    }
}
