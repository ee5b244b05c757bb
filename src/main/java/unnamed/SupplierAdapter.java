/*
 * A provider whose result depends on kind. Kind 0 creates a SubclassPlaceholder, attaches it to
 * the source's target and returns it. Any other kind returns a SingleInstance around a
 * RunnableDispatcher built with 6 and the source.
 */
package unnamed;

final public class SupplierAdapter implements Provider2 {

    public final int kind;

    public final ServiceSource source;

    public SupplierAdapter(ServiceSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {

        int kind = this.kind;
        ServiceSource source = this.source;

        switch (kind) {
            case 0: {
                SubclassPlaceholder placeholder = new SubclassPlaceholder();
                // Every call builds and attaches a new placeholder; nothing is cached between
                // calls.
                source.getTarget().attach(placeholder);
                return placeholder;
            }

            default:
                return new SingleInstance(new RunnableDispatcher(6, source));
        }
    }
}
