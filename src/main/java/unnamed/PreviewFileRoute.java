/*
 * Route action that carries only the id of the preview a file request targets.
 */
package unnamed;

public final class PreviewFileRoute implements RouteAction {
    public final String previewId;

    public PreviewFileRoute(String previewId) {
        this.previewId = previewId;
    }
}
