package unnamed;

import android.content.Context;

/**
 * A composition local's default computed from the locals in force (kind 10, LocalStateProvider's: the overscroll
 * factory of the context and density there, glowing 0xFF666666 with no draw padding).
 */
public final class LocalDefaultFactory implements Mapper2 {
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object locals) {
        CompositionLocalMap map = (CompositionLocalMap) locals;
        return new OverscrollFactory((Context) map.read(CompositionLocals.LocalContext), (Density) map.read(CompositionLocals.LOCAL_DENSITY),
                0xFF666666L << 32, new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f));
    }
}
