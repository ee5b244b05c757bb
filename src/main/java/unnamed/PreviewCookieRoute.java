/*
 * Route action that carries only the id of the preview a cookie request targets.
 */
package unnamed;

public final class PreviewCookieRoute implements RouteAction {
    public final String previewId;

    public PreviewCookieRoute(String previewId) {
        this.previewId = previewId;
    }
}
