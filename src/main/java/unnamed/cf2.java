package unnamed;

/** A restart scope as TaskBehavior.attachNode takes it (ActionCoroutine.kt names RecomposeScope so too): RecomposeScope is one. */
public interface cf2 {
}
