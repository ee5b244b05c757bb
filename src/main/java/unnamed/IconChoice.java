package unnamed;

/**
 * One choice of an icon picker (AppHelpers.PickerSheet, OptionTile): the value it picks (a), its icon
 * (b), its title (c), and why it can't be picked now (d; none when it can).
 */
public final class IconChoice {
    public final Object a;
    public final IconStyle b;
    public final String c;
    public final String d;

    public IconChoice(Object a, IconStyle b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
