/*
 * Holds three float coefficients. The no-argument constructor fills the first two from exponential
 * decay and leaves current at 0. scale returns a new instance in which each coefficient has gone
 * through ComposeUtils.mapRange with 1 and the factor; the original is left unchanged.
 */
package unnamed;

/**
 * Holds three coefficients; the default constructor derives the first two from exponential decay.
 */
public final class Spring3 {
    public final float second;
    public final float first;
    public float current;

    public Spring3(float first, float second, float current) {
        this.first = first;
        this.second = second;
        this.current = current;
    }

    public Spring3() {
        // 1 - e^(-8/6): e^(-1.333) is about 0.264, so first is about 0.736.
        this.first = 1F - (float) Math.exp(-(8 / 6F));
        // 1 - e^(-1/4.5): e^(-0.222) is about 0.801, so second is about 0.199.
        this.second = 1F - (float) Math.exp(-(1 / 4.5F));
    }

    public Spring3 scale(float factor) {
        float first = this.first;
        float scaledFirst = ComposeUtils.mapRange(1F, first, factor, first);

        float second = this.second;
        float scaledSecond = ComposeUtils.mapRange(1F, second, factor, second);

        float currentValue = this.current;
        float scaledCurrent = ComposeUtils.mapRange(1F, currentValue, factor, currentValue);
        return new Spring3(scaledFirst, scaledSecond, scaledCurrent);
    }
}
