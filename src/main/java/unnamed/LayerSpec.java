package unnamed;

/**
 * A graphics layer's properties as one value (TaskNode kind 8 copies it onto a LayerProperties): each field goes to the
 * setter or field of that name, cameraDistance to setCameraDistance (a colour there) and effect to the layer's effect.
 */
public final class LayerSpec {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public ShapeSpec shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;
    public long cameraDistance;
    public int strategy;
    public LayerEffect effect;
}
