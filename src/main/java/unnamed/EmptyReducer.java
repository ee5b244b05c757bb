package unnamed;

/** The empty modifier as SubscriptionRowContent and ContentLambda6 name it; its INSTANCE is ModifierCompanion.INSTANCE. */
public interface EmptyReducer extends EmptyModifier {
}
