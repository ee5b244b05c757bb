/*
 * Edit command that empties the whole buffer. Every instance equals every other and hashes by
 * class alone, which keeps equals and hashCode consistent.
 */
package unnamed;

public final class DeleteAllCommand implements EditCommand, DeleteAllEdit {
    @Override // unnamed.Command
    public final void apply(EditingBuffer context) {
        // Replaces the range from 0 to the current length, so "abc" is cleared; a buffer that is
        // already empty gets the range 0 to 0.
        context.replace(0, context.buffer.length(), "");
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ClassRefs.of(DeleteAllCommand.class).hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
