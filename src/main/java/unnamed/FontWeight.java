package unnamed;

/** A font weight from 1 to 1000; 400 is normal, 700 bold. */
public class FontWeight implements FontWeightValue {
    public static final FontWeight THIN = new FontWeight(100);
    public static final FontWeight NORMAL = new FontWeight(400);
    /** NORMAL under the name HypernovaUtils.mergeTextStyle reads. */
    public static final FontWeight normal = NORMAL;

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
