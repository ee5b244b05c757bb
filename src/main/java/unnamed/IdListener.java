package unnamed;

/** Told the id of a selectable text (ItemRegistry's listeners: removalListener when one leaves the registry). */
public interface IdListener {
    void onId(long id);
}
