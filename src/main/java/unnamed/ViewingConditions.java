/*
 * Fixed viewing-condition values for a colour appearance model, computed once in the static
 * initializer and exposed as SRGB from uu2's white point, matrix and luminance.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions SRGB;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float backgroundInduction;
    public final float chromaticInduction;
    public final float fl;
    public final float fourthRootFl;
    public final float nc;
    public final float[] rgbD;
    public final float surroundFactor;
    public final float z;

    static {
        float[] whitePoint = uu2.e;
        // Scaled luminance taken from uu2.l0(); it feeds degree, k and flValue below.
        float luminance = (float) (uu2.l0() * 63.66197723675813 / 100.0);
        float[][] matrix = uu2.c;
        // redWhite, greenWhite and blueWhite are the rows of matrix multiplied by the white point,
        // one product per row.
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        float red0 = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float red1 = row0[1] * whiteY + red0;
        float whiteZ = whitePoint[2];
        float redWhite = row0[2] * whiteZ + red1;
        float[] row1 = matrix[1];
        float green0 = row1[0] * whiteX;
        float green1 = row1[1] * whiteY + green0;
        float greenWhite = row1[2] * whiteZ + green1;
        float[] row2 = matrix[2];
        float blue0 = whiteX * row2[0];
        float blue1 = whiteY * row2[1] + blue0;
        float blueWhite = whiteZ * row2[2] + blue1;
        // Helpers.scaleDifference is applied to exp((-luminance - 42) / 92) and 0.2777778, and the
        // result is clamped to 0..1, so 1.3 becomes 1 and -0.2 becomes 0.
        float degree = Helpers.scaleDifference((float) Math.exp((-luminance - 42.0F) / 92.0F), 0.2777778F, 1.0F, 1.0F);
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each channel factor blends 100 / channelWhite with 1 by degree: degree 1 gives 100 /
        // white, degree 0 gives 1.
        float redD = 100.0F / redWhite * degree + 1.0F - degree;
        float greenD = 100.0F / greenWhite * degree + 1.0F - degree;
        float blueD = 100.0F / blueWhite * degree + 1.0F - degree;
        float[] rgbDValues = {redD, greenD, blueD};
        // With k = 1 / (5 luminance + 1), flValue adds a cube-root term weighted by (1 - k⁴)² to
        // luminance weighted by k⁴. Luminance 0 gives k = 1 and flValue 0.
        float k = 1.0F / (5.0F * luminance + 1.0F);
        float k4 = k * k * k * k;
        float k4Inverse = 1.0F - k4;
        float flValue = 0.1F * k4Inverse * k4Inverse * (float) Math.cbrt(luminance * 5.0) + k4 * luminance;
        // backgroundRatio is l0() over the white point's second entry. A ratio of 1 gives z = 2.48
        // and induction = 0.725.
        float backgroundRatio = uu2.l0() / whitePoint[1];
        double backgroundRatioValue = backgroundRatio;
        float zValue = (float) Math.sqrt(backgroundRatioValue) + 1.48F;
        float induction = 0.725F / (float) Math.pow(backgroundRatioValue, 0.2);
        // Each channel raises D times fl times white over 100 to 0.42, then rgbA maps f to 400f /
        // (f + 27.13), so f = 27.13 gives 200.
        float[] rgbAFactors = {(float) Math.pow(rgbDValues[0] * flValue * redWhite / 100.0, 0.42),
                (float) Math.pow(rgbDValues[1] * flValue * greenWhite / 100.0, 0.42),
                (float) Math.pow(rgbDValues[2] * flValue * blueWhite / 100.0, 0.42)};
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        float blueFactor = rgbAFactors[2];
        float[] rgbA = {redFactor * 400.0F / (redFactor + 27.13F), greenFactor * 400.0F / (greenFactor + 27.13F),
                400.0F * blueFactor / (blueFactor + 27.13F)};
        // Twice red plus green is passed with blue, 0.05 and induction to
        // ComposeUtils.mulAddScale.
        float rgbASum = rgbA[0] * 2.0F + rgbA[1];
        float achromatic = ComposeUtils.mulAddScale(rgbA[2], 0.05F, rgbASum, induction);
        // backgroundRatio fills adaptingLuminance and induction fills both backgroundInduction and
        // surroundFactor. chromaticInduction is 0.69, nc is 1.0, and fourthRootFl is flValue to
        // the power 0.25.
        SRGB = new ViewingConditions(backgroundRatio, achromatic, induction, induction, 0.69F, 1.0F, rgbDValues, flValue,
                (float) Math.pow(flValue, 0.25), zValue);
    }

    /**
     * Stores each argument as given; rgbD keeps the caller's array by reference.
     */
    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float backgroundInduction, float surroundFactor, float chromaticInduction, float nc, float[] rgbD, float fl, float fourthRootFl, float z) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.backgroundInduction = backgroundInduction;
        this.surroundFactor = surroundFactor;
        this.chromaticInduction = chromaticInduction;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fourthRootFl = fourthRootFl;
        this.z = z;
    }
}
