/*
 * A deferred call that, when invoked, passes its stored text and key to one ThemeTokens callback
 * chosen by mode. It always returns the Unit singleton, and the three-argument constructor fixes
 * mode 0.
 */
package unnamed;

public final class DeferredAction3 implements Provider2 {
    public final ThemeTokens target;
    public final String text;
    public final String key;
    public final int mode;

    public DeferredAction3(ThemeTokens target, String text, String key, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
        this.key = key;
    }

    public DeferredAction3(String text, ThemeTokens target, String key) {
        this.mode = 0;
        this.text = text;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Mode 0 sends text to contentColor when text is non-null, otherwise key to
                // containerColor.
                if (text != null) {
                    target.contentColor.map(text);
                } else {
                    target.containerColor.map(key);
                }
                return UnitSingleton.INSTANCE;
            case 1:
                target.typography.invoke(text, null, key);
                return UnitSingleton.INSTANCE;
            case 2:
                target.shapeSpec.invoke(text, key);
                return UnitSingleton.INSTANCE;
            // Any mode other than 0 and 1 behaves like mode 2.
            default:
                target.shapeSpec.invoke(text, key);
                return UnitSingleton.INSTANCE;
        }
    }
}
