package unnamed;

/** ColorUtils.DEFAULT_OPTION's class: an option that is a whole number (3 there); nothing reads it. */
public final class IntOption {
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }
}
