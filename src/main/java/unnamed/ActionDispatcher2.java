/*
 * Content lambda that calls StatusUi.ProviderCard with the captured chip and modifier and the
 * Composer passed as its first argument.
 */
package unnamed;

public final class ActionDispatcher2 implements ContentLambda9 {
    public final ElementModifier modifier;
    public final Chip chip;
    public final int variant;

    /**
     * Only chip, modifier and variant are kept.
     */
    public ActionDispatcher2(Chip chip, ElementModifier modifier, int i, int variant) {
        this.variant = variant;
        this.chip = chip;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Chip chip = this.chip;
                ElementModifier modifier = this.modifier;
                ((Integer) obj2).intValue();
                // obj2 must be an Integer or the cast throws; its value is discarded, and the
                // flags passed on come from spreadBits(1).
                StatusUi.ProviderCard(chip, modifier, (Composer) obj, AppHelpers.spreadBits(1));
                return UnitSingleton.INSTANCE;
            default:
                Chip chip2 = this.chip;
                ElementModifier modifier2 = this.modifier;
                ((Integer) obj2).intValue();
                StatusUi.ProviderCard(chip2, modifier2, (Composer) obj, AppHelpers.spreadBits(1));
                return UnitSingleton.INSTANCE;
        }
    }
}
