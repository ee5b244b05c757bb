/*
 * Draws by setting layer 8 on the target with a null value.
 */
package unnamed;

public final class BlankRenderer extends BaseRenderer {
    @Override
    public final void draw(final RenderTarget renderTarget) {
        renderTarget.setLayer(8, null);
    }
}
