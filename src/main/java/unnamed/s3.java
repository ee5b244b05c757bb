package unnamed;

/**
 * A semantics block of AttachmentUi by kind: 4 the attach button's and 5 the remove button's content
 * description (the label it was built with).
 */
public final class s3 implements vs0 {
    public final int kind;
    public final String label;

    public s3(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object j(Object receiver) {
        ActionDispatcher.setContentDescription((Receiver) receiver, label);
        return kotlin.Unit.INSTANCE;
    }
}
