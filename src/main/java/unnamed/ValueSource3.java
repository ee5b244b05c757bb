/*
 * Reads a number from the source each time a() is called; mode 0 returns it as a Float, and any
 * other mode returns whether it is above zero.
 */
package unnamed;

public final class ValueSource3 implements ks0 {
    public final int mode;
    public final fc source;

    public ValueSource3(fc source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                float value = ((Number) this.source.d()).floatValue();
                return Float.valueOf(value);
            default:
                float value2 = ((Number) this.source.d()).floatValue();
                return Boolean.valueOf(value2 > 0.0f);
        }
    }
}
