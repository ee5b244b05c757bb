package unnamed;

/** The layer block as NodeSpec holds it (GraphicsLayerBlock is one). */
public interface kj0 {
}
