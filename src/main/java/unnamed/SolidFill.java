package unnamed;

/** A brush of one colour (packed, as Color's), as TaggedFunction 16's border draws with it. */
public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
