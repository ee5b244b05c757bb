package unnamed;

/** A gradient brush, as the voice input's pulse and caret type theirs (Shader2, a linear gradient, is one). */
public abstract class Gradient extends BlobShader {
}
