/*
 * Holds a clip value and always renders its text as SizeTransform(clip=true).
 */
package unnamed;

public final class ClipSizeTransform {
    public final ContentLambda9 clip;

    public ClipSizeTransform(ContentLambda9 clip) {
        this.clip = clip;
    }

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
