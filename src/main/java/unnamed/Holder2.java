package unnamed;

/** A graphics layer (a PaintHolder) under the name RenderEffectLayer gives it, whose render effect comes wrapped. */
public class Holder2 extends PaintHolder {
    public void setRenderEffect(PreferenceBuilder effect) {
        setRenderEffect(effect == null ? null : effect.renderEffect);
    }

    public void setRenderEffect(KeyPair2 effect) {
        setRenderEffect(effect == null ? null : effect.renderEffect);
    }
}
