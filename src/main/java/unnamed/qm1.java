package unnamed;

/**
 * The device's locales as the voice settings list them (androidx's LocaleListCompat): a wraps the platform list.
 * b is the compat list's flag that the settings read and do not use.
 */
public final class qm1 {
    public static final int b = 0;
    public final rm1 a;

    public qm1(rm1 a) {
        this.a = a;
    }
}
