package unnamed;

/** The layout of the values that UsageModel.pack builds: four fields of this many bits each. */
public final class PackedBits {
    public static final int base = 15;
}
