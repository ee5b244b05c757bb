package unnamed;

/** A section's status as DispatchingLambda 2 hands it to SignInSection.renderSection (no file reads one, so it has no members). */
public interface SectionStatus {
}
