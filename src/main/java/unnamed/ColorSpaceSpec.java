package unnamed;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

/**
 * A colour space a bitmap is made in (HypernovaUiHelpers.createImageBitmap). The named ones of ColorSpaces are the
 * platform's and carry only their name; another one is an RGB space by its primaries (xy pairs), white point, its
 * transfer (the parametric curve, or the two functions eotf and oetf when it has none), its conversion to XYZ
 * (transform, NaN first when it is to be worked out from the primaries) and its range of values.
 */
public final class ColorSpaceSpec implements Operand {
    public final String name;
    public final float[] primaries;
    public final WhitePoint whitePointSource;
    public final float[] transform;
    public final TransferFunction transfer;
    public final DoubleUnaryOperator eotf;
    public final DoubleUnaryOperator oetf;
    public final float min;
    public final float max;

    public ColorSpaceSpec(String name, float[] primaries, WhitePoint whitePointSource, float[] transform,
            TransferFunction transfer, DoubleUnaryOperator eotf, DoubleUnaryOperator oetf, float min, float max) {
        this.name = name;
        this.primaries = primaries;
        this.whitePointSource = whitePointSource;
        // A transform given NaN first (or none) is worked out from the primaries and white point, as an RGB space's is.
        this.transform = primaries != null && whitePointSource != null && (transform == null || Float.isNaN(transform[0]))
                ? new ColorSpace.Rgb(name, primaries, whitePointSource.toArray(), 1.0).getTransform() : transform;
        this.transfer = transfer;
        this.eotf = eotf;
        this.oetf = oetf;
        this.min = min;
        this.max = max;
    }

    /**
     * An RGB space in the argument order of ColorUtils.convertToSrgb, which adapts one to another white: oetf before eotf,
     * the parametric transfer last. id -1 marks a space that is not one of the platform's named ones, as this one is.
     */
    public ColorSpaceSpec(String name, float[] primaries, WhitePoint whitePoint, float[] transform, DoubleUnaryOperator oetf,
            DoubleUnaryOperator eotf, float min, float max, TransferFunction transfer, int id) {
        this(name, primaries, whitePoint, transform, transfer, eotf, oetf, min, max);
    }

    /** A colour space the platform knows by name. */
    public ColorSpaceSpec(String name) {
        this(name, null, null, null, null, null, null, 0.0f, 1.0f);
    }

    /**
     * The platform's colour space: a named one by its name, another an RGB space by its primaries and white point (or by
     * its transform to XYZ where that is another one, as an adapted space's is) with its parametric transfer, or else its
     * two transfer functions.
     */
    public ColorSpace toPlatform() {
        if (primaries == null && transform == null) {
            for (ColorSpace.Named named : ColorSpace.Named.values()) {
                ColorSpace space = ColorSpace.get(named);
                if (space.getName().equals(name)) {
                    return space;
                }
            }
            throw new IllegalArgumentException("Unknown colour space: " + name);
        }
        ColorSpace.Rgb.TransferParameters parameters = transfer == null ? null
                : new ColorSpace.Rgb.TransferParameters(transfer.a, transfer.b, transfer.c, transfer.d, transfer.e, transfer.f, transfer.gamma);
        if (primaries != null) {
            float[] white = whitePointSource.toArray();
            ColorSpace.Rgb byPrimaries = parameters != null ? new ColorSpace.Rgb(name, primaries, white, parameters)
                    : new ColorSpace.Rgb(name, primaries, white, oetf, eotf, min, max);
            if (java.util.Arrays.equals(byPrimaries.getTransform(), transform)) {
                return byPrimaries;
            }
        }
        return parameters != null ? new ColorSpace.Rgb(name, transform, parameters) : new ColorSpace.Rgb(name, transform, oetf, eotf);
    }
}
