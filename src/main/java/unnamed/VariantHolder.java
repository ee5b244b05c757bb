package unnamed;

/** A value of one of four variants that ModelMapper keeps (variantHolder0..3); no file reads one, so it holds only its variant. */
public final class VariantHolder {
    public final int variant;

    public VariantHolder(int variant) {
        this.variant = variant;
    }
}
