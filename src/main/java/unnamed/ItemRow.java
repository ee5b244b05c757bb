package unnamed;

/**
 * An entry of a titled option list (ComposeLambdaHolder 1: rows of two cells): its key, which the cell shows and the list
 * compares with the selected one. A pick hands the key on as a DeviceEntry's name (SessionInfo2 24).
 */
public class ItemRow extends DeviceEntry {
    public final String key;

    public ItemRow(String key) {
        super(key);
        this.key = key;
    }
}
