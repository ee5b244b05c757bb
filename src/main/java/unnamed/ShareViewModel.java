package unnamed;

/** ShareActivity's page state: reading is true while the shared items are copied and sent. */
public final class ShareViewModel {
    public final MutableState reading = new MutableState(Boolean.FALSE);
}
