package unnamed;

/** GaugeRenderer's path factory under its short name: a() makes an empty m9. */
public final class o9 {
    private o9() {
    }

    public static m9 a() {
        return new m9();
    }
}
