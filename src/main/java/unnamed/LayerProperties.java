/*
 * Holds one graphics layer's settings as mutable fields and records in the dirtyFlags bit mask
 * which of them changed. Each setter compares the new value with the stored one and, only when
 * they differ, ORs its own bit into dirtyFlags and stores the value, so setting an equal value
 * leaves the mask untouched. The alias methods forward to these setters, so a change made under
 * either name sets the same bit. Density lookups are forwarded to the density field.
 */
package unnamed;

public final class LayerProperties implements Density, GraphicsLayerState {
    /**
     * Source of getDensity() and getFontScale(). It starts as a new FixedScale, and reset() keeps
     * whatever density has been set.
     */
    public Density density;
    public Dimens dimens;
    public LayerOutsets layoutDirection;
    public LayoutDirection shape;
    public boolean clip;
    public int compositingStrategy;
    /**
     * Bits set here: scaleX 1, scaleY 2, scaleZ 4, translationX 8, translationY 16, translationZ
     * 32, spotShadowColor 64, ambientColor 128, rotationX 256, elevation 1024, cameraDistance
     * 2048, rotationZ 0x1000, transformOrigin 0x2000, clip 0x4000, compositingStrategy 0x8000,
     * renderEffect 0x80000, layoutDirection 0x100000. reset() sets it back to 0.
     */
    public int dirtyFlags;
    public float elevation;
    public int renderEffect;
    public float scaleY;
    public float scaleZ;
    public float translationX;
    public float translationY;
    public float translationZ;
    public float cameraDistance;
    public ShapeSpec transformOrigin;
    public long spotShadowColor;
    public long ambientColor;
    public long rotationZ;
    public long ambientShadowColor;
    public float scaleX = 1.0f;
    /** The layer's size (the float bits of width in the high 32 bits, of height in the low). */
    public long size;
    /** Set from a LayerSpec (TaskNode kind 8) with their bits: rotationX 256, rotationY 0x800, strategy 0x80000, effect 0x100000. */
    public float rotationX;
    public float rotationY;
    public int strategy;
    public LayerEffect effect;

    /**
     * Sets the same defaults that reset() restores (cameraDistance 8, renderEffect 3, scales 1,
     * compositingStrategy 0), plus density and shape, which reset() leaves alone. dirtyFlags
     * starts at 0.
     */
    public LayerProperties() {
        long j = Color.BLACK;
        this.spotShadowColor = j;
        this.ambientColor = j;
        this.elevation = 0.0f;
        this.cameraDistance = 8.0f;
        this.rotationZ = Timestamp.UNSPECIFIED;
        this.clip = false;
        this.transformOrigin = EdgeShape.RECTANGLE;
        this.compositingStrategy = 0;
        this.ambientShadowColor = 9205357640488583168L;
        this.layoutDirection = LayerOutsets.EMPTY;
        this.density = new FixedScale();
        this.shape = LayoutDirection.Ltr;
        this.renderEffect = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.scaleZ = 1.0f;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    /**
     * Returns every property except density, shape and size to its default. The comparisons for
     * cameraDistance, renderEffect and layoutDirection OR bits into dirtyFlags, but the final
     * assignment sets dirtyFlags to 0, so none of those bits persist. Example: a cameraDistance of
     * 12 sets bit 2048 and becomes 8, and the mask still ends at 0.
     */
    public final void reset() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.scaleZ = 1.0f;
        this.translationX = 0;
        this.translationY = 0;

        this.translationZ = 0;

        long j = Color.BLACK;
        this.spotShadowColor = j;
        this.ambientColor = j;

        this.elevation = 0;
        this.rotationZ = Timestamp.UNSPECIFIED;

        if ((double)this.cameraDistance != 8.0D) {
            this.dirtyFlags |= 2048;
            this.cameraDistance = 8.0F;
        }

        this.transformOrigin = EdgeShape.RECTANGLE;
        this.clip = false;

        if (this.renderEffect != 3) {
            this.dirtyFlags |= 0x80000;
            this.renderEffect = 3;
        }

        this.compositingStrategy = 0;
        LayerOutsets defaultLayoutDirection = LayerOutsets.EMPTY;
        if (!Equality.areEqual(this.layoutDirection, defaultLayoutDirection)) {
            this.dirtyFlags |= 0x100000;
            this.layoutDirection = defaultLayoutDirection;
        }

        this.ambientShadowColor = 9205357640488583168L;
        this.dimens = null;
        this.rotationX = 0;
        this.rotationY = 0;
        this.strategy = 0;
        this.effect = null;
        this.dirtyFlags = 0;
    }

    /**
     * Stores into ambientColor with bit 128, updating only when Color.isSameColor reports a
     * different value.
     */
    public final void setAmbientShadowColor(long value) {
        if (!Color.isSameColor(this.ambientColor, value)) {
            this.dirtyFlags |= 128;
            this.ambientColor = value;
        }
    }

    /**
     * Stores into spotShadowColor with bit 64 when Color.isSameColor reports a change.
     */
    public final void setCameraDistance(long value) {
        if (!Color.isSameColor(this.spotShadowColor, value)) {
            this.dirtyFlags |= 64;
            this.spotShadowColor = value;
        }
    }

    public final void setClip(boolean value) {
        if (this.clip != value) {
            this.dirtyFlags |= 0x4000;
            this.clip = value;
        }
    }

    public final void setCompositingStrategy(int value) {
        if (this.compositingStrategy != value) {
            this.dirtyFlags |= 0x8000;
            this.compositingStrategy = value;
        }
    }

    /** The compositing strategy under the name GraphicsLayerState gives it (0 auto, 1 offscreen, 2 modulate alpha). */
    @Override
    public final void setMode(int mode) {
        setCompositingStrategy(mode);
    }

    public final void setElevation(float value) {
        if ((double)this.elevation != (double)value) {
            this.dirtyFlags |= 1024;
            this.elevation = value;
        }
    }

    /**
     * Stores into rotationZ with bit 0x1000, with Timestamp.isSame judging the change.
     */
    public final void setLayoutDirection(long value) {
        if (!Timestamp.isSame(this.rotationZ, value)) {
            this.dirtyFlags |= 0x1000;
            this.rotationZ = value;
        }
    }

    /**
     * Stores into translationZ with bit 32.
     */
    public final void setRotationZ(float value) {
        if ((double)this.translationZ != (double)value) {
            this.dirtyFlags |= 32;
            this.translationZ = value;
        }
    }

    /**
     * NaN never equals the stored value, so setting NaN sets the bit again on every call. The same
     * holds for every float setter here.
     */
    public final void setScaleX(float value) {
        if ((double)this.scaleX != (double)value) {
            this.dirtyFlags |= 1;
            this.scaleX = value;
        }
    }

    public final void setScaleY(float value) {
        if ((double)this.scaleY != (double)value) {
            this.dirtyFlags |= 2;
            this.scaleY = value;
        }
    }

    public final void setScaleZ(float value) {
        if ((double)this.scaleZ != (double)value) {
            this.dirtyFlags |= 4;
            this.scaleZ = value;
        }
    }

    /**
     * Stores transformOrigin with bit 0x2000 when Equality.areEqual reports a difference.
     */
    public final void setTransformOrigin(ShapeSpec value) {
        if (!Equality.areEqual(this.transformOrigin, value)) {
            this.dirtyFlags |= 0x2000;
            this.transformOrigin = value;
        }
    }

    /** The shadow's elevation under the name TaskNode calls: the field with bit 32 (setRotationZ). */
    public final void setShadowElevation(float value) {
        setRotationZ(value);
    }

    /** The layer's shape under the name TaskNode calls (setTransformOrigin, bit 0x2000). */
    public final void setShape(ShapeSpec value) {
        setTransformOrigin(value);
    }

    /** The ambient shadow colour under the name TaskNode calls (setCameraDistance, bit 64). */
    public final void setAmbientColor(long value) {
        setCameraDistance(value);
    }

    /** The spot shadow colour under the name TaskNode calls (setAmbientShadowColor, bit 128). */
    public final void setSpotColor(long value) {
        setAmbientShadowColor(value);
    }

    /** The layer's alpha, as Graphics.kt's alpha (setScaleZ, bit 4). */
    public final void setAlpha(float value) {
        setScaleZ(value);
    }

    public final void setRotationX(float value) {
        if (this.rotationX != value) {
            this.dirtyFlags |= 256;
            this.rotationX = value;
        }
    }

    public final void setTranslationX(float value) {
        if ((double)this.translationX != (double)value) {
            this.dirtyFlags |= 8;
            this.translationX = value;
        }
    }

    public final void setTranslationY(float value) {
        if ((double)this.translationY != (double)value) {
            this.dirtyFlags |= 16;
            this.translationY = value;
        }
    }
}
