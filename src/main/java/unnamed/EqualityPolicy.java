package unnamed;

/** A derived state's equality policy (ChatPanelKt2.renderChatArea's item provider): STRUCTURAL compares by equals. */
public interface EqualityPolicy extends MutationPolicy {
    EqualityPolicy STRUCTURAL = StructuralEqualityPolicy.INSTANCE::equivalent;
}
