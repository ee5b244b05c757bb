package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * A colour space a bitmap is made in (HypernovaUiHelpers.createImageBitmap). The named ones of ColorSpaces are the
 * platform's and carry only their name; another one is an RGB space by its primaries (xy pairs), white point, its
 * transfer (the parametric curve, or the two functions eotf and oetf when it has none), its conversion to XYZ
 * (transform, NaN first when it is to be worked out from the primaries) and its range of values.
 */
public final class ColorSpaceSpec {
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
        this.transform = transform;
        this.transfer = transfer;
        this.eotf = eotf;
        this.oetf = oetf;
        this.min = min;
        this.max = max;
    }

    /** A colour space the platform knows by name. */
    public ColorSpaceSpec(String name) {
        this(name, null, null, null, null, null, null, 0.0f, 1.0f);
    }
}
