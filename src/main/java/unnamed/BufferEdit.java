package unnamed;

/** An edit of an EditBuffer, under the name the composing-text command (SetComposingText) implements. */
public interface BufferEdit {
    void apply(EditBuffer buffer);
}
