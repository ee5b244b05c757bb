/*
 * Validates a weight, clamps infinity to Float.MAX_VALUE and builds a filling weight element.
 */
package unnamed;

public interface WeightModifier {
    static Modifier weight(float weight) {
        // Written negated so that NaN also fails the check.
        if (!(weight > 0.0d)) {
            ArgumentChecks.fail("invalid weight; must be greater than zero");
        }
        return new WeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
    }

    Modifier createModifier(float weight, boolean fill);
}
