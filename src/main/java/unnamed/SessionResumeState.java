package unnamed;

/** A blocked session's resume under the name ContentLambda's resume row takes it by: ResumeState2 is the one. */
public interface SessionResumeState {
}
