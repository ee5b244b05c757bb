package unnamed;

/**
 * A draw scope that draws into an image (AppUiHelpers.renderToBitmap: a selection handle's cache, DrawCacheScope is
 * one): host is the scope it was made over, whose layout direction the image is drawn in.
 */
public abstract class Bitmap2Holder extends DrawScope {
    public final DrawScope host;

    protected Bitmap2Holder(DrawScope scope) {
        super(scope);
        this.host = scope;
    }
}
