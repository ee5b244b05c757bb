package unnamed;

/** A font weight under the short name the font matching gives it: a FontWeight whose weight it reads as f. */
public final class as0 extends FontWeight {
    /** Normal (400), the bound below which lighter weights are preferred. */
    public static final as0 g = new as0(400);
    /** Medium (500), the upper end of the normal range. */
    public static final as0 h = new as0(500);
    /** Normal (400), the platform's default typeface. */
    public static final as0 j = g;
    /** Bold (700), the platform's default bold typeface. */
    public static final as0 l = new as0(700);

    public final int f;

    public as0(int weight) {
        super(weight);
        this.f = weight;
    }

    /** Compares the weights: below zero when this one is lighter. */
    public int a(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }
}
