package unnamed;

/** A float that a lambda and its owner share and change (Kotlin's FloatRef), as TaskRunner2's drag keeps its offsets. */
public final class xf2 {
    public float f;
}
