/*
 * Abstract callback base: subclasses must supply both apply methods, while the attach and detach
 * hooks default to empty bodies.
 */
package unnamed;

import java.util.List;

public abstract class LayoutCallback
{
    public InsetsCompat insets;
    /**
     * Fixed by the constructor, while insets stays mutable.
     */
    public final int type;

    public LayoutCallback(int type) {
        super();
        this.type = type;
    }

    public abstract InsetsCompat applyInsets(InsetsCompat var1, List var2);

    public abstract TypedRecord applyInsetsState(InterpolatorHolder var1, TypedRecord var2);

    public void onAttach(InterpolatorHolder interpolatorHolder) {
    }

    public void onDetach(InterpolatorHolder interpolatorHolder) {
    }
}
