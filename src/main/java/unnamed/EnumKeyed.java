package unnamed;

/** An item keyed by an enum constant; items sort in the order of their kinds' declaration. */
public class EnumKeyed {
    public final Enum kind;

    public EnumKeyed(Enum kind) {
        this.kind = kind;
    }
}
