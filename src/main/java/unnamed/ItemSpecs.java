package unnamed;

/** The file diff list's item content type (StepRunner kind 3): every line has the default one (none). */
public final class ItemSpecs {
    public static final ItemKeyMapper contentType = new ItemKeyMapper(0, null, null);

    private ItemSpecs() {
    }
}
