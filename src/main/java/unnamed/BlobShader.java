package unnamed;

/** The brush of one of the sky's glow blobs (SkyLayer.blobShader, a radial gradient; the star scene draws it as a DialShape). */
public abstract class BlobShader extends DialShape {
}
