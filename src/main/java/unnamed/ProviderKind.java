package unnamed;

/** The kind of a provider's notice, as ComposeLambda 13 takes it: a NotificationKind. */
public interface ProviderKind {
}
