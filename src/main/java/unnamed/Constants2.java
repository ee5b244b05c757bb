package unnamed;

/** The carried collections' constants: emptyMetadata, the control bytes of a ListStore with no slots (its sentinel alone). */
public final class Constants2 {
    public static final long[] emptyMetadata = {0x80808080808080FFL, -1L};
    /** emptyMetadata under the name a new observer map reads it by (SwitchTask 16). */
    public static final long[] emptyLongs = emptyMetadata;

    private Constants2() {
    }
}
