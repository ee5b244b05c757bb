package unnamed;

/**
 * One choice of a picker sheet (AppHelpers.SearchablePickerSheet): the value it picks (a), its name
 * (b), a line under the name (c), an icon (d) and a note on the right (e). Bits 4, 8 and 16 of the
 * mask leave the line, the icon and the note out.
 */
public final class ChoiceItem {
    public final Object a;
    public final String b;
    public final String c;
    public final IconType d;
    public final String e;

    public ChoiceItem(Object a, String b, String c, IconType d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public ChoiceItem(Object a, String b, String c, IconType d, String e, int mask) {
        this(a, b, (mask & 4) != 0 ? null : c, (mask & 8) != 0 ? null : d, (mask & 16) != 0 ? null : e);
    }
}
