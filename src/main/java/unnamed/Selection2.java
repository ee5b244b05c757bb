package unnamed;

/**
 * A text field's laid-out state as its selection reads it (Source2.selection): disposed once the field leaves, layer
 * its coordinates while they are attached, layout its laid-out text, text the density it was laid out with.
 */
public final class Selection2 implements SemanticsHolder {
    public boolean disposed;
    public Layer coordinates;
    public LayoutHolder layoutHolder;
    public final Text text;

    public Selection2(Density density) {
        this.text = new Text(density);
    }

    public Layer layer() {
        Layer layer = this.coordinates;
        return layer != null && layer.isAttached() ? layer : null;
    }

    /** layer under the name a handle check reads it by (TailscaleHelpers.isEnabledFor). */
    @Override
    public Layer getLayer() {
        return layer();
    }

    public LayoutHolder layout() {
        return this.layoutHolder;
    }

    /** The text's inputs: hint, the density (its value) that the handles' reach is measured in. */
    public static final class Text {
        public final Hint hint;

        Text(Density density) {
            this.hint = density::getDensity;
        }
    }

    public interface Hint {
        float value();
    }
}
