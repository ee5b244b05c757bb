/*
 * Forwards each per-type insets call to the platform builder held by the base class, converting
 * the type and the insets to platform form first.
 */
package unnamed;

public class WindowInsetsAdapter extends WindowInsetsBuilderImpl {
    public WindowInsetsAdapter() {
    }

    public WindowInsetsAdapter(InsetsCompat insetsCompat) {
        super(insetsCompat);
    }

    @Override
    public void setInsets(int i, CompatInsets compatInsets) {
        WindowInsetsCompatHelper.setInsets(this.platformBuilder, InsetsTypes.toPlatformType(i), compatInsets.toPlatformInsets());
    }
}
