package unnamed;

import android.graphics.RenderEffect;

/**
 * A Saver under the name SavedMapHolder builds its own by: save into a ResolverScope, restore through a Mapper2; or, as
 * RenderEffectLayer hands one to a graphics layer (Holder2), a wrapped render effect.
 */
public class PreferenceBuilder extends Saver implements LayerEffect {
    private final RenderEffect renderEffect;

    public PreferenceBuilder(ContentLambda9 save, Mapper2 restore) {
        super(save, restore);
        this.renderEffect = null;
    }

    public PreferenceBuilder(RenderEffect renderEffect) {
        super(null, null);
        this.renderEffect = renderEffect;
    }

    @Override
    public RenderEffect asAndroidRenderEffect() {
        return renderEffect;
    }

    /**
     * A selectable text's place with new coordinates (SelectionStaticText, as its node moves): a set bit 2 of mask keeps
     * params' text layout, else layout is taken.
     */
    public static SelectionParams withCoordinates(SelectionParams params, ModifierNodeRef coordinates, Object layout, int mask) {
        return new SelectionParams(coordinates, (mask & 2) != 0 ? params.layout : layout);
    }
}
