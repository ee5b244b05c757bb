package unnamed;

/** The state ShadowContinuation keeps across ShadowDrawerImpl.animateShadow; no member of it is read yet. */
public final class ShadowState {
}
