package unnamed;

/** No editor open (PairingScreen then hands the top bars its edit action). */
public final class EditKeyNone implements EditKey {
    public static final EditKeyNone INSTANCE = new EditKeyNone();

    @Override
    public String getKey() {
        return "";
    }
}
