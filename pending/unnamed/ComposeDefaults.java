package unnamed;

public interface ComposeDefaults {
    /**
     * Every access to Companion yields the one Holder.INSTANCE.
     */
    public static final Holder Companion = Holder.INSTANCE;
}
