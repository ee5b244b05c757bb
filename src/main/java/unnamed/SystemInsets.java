package unnamed;

/** The insets of one kind of system window part (a WindowInsetsCompat.Type mask), under a name. */
public final class SystemInsets {
    public final int type;
    public final String name;

    public SystemInsets(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
