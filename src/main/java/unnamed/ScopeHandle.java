package unnamed;

/** A coroutine scope that Dimens.animateTo keeps in its frame (ResumeState3) and SkyScene's default kind launches in. */
public interface ScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
