/*
 * Provider with no cache. On each invoke it reads the key list from the supplier. It then passes
 * the context holder's key with that list to the scope's lookupValues and returns the result, so
 * the keys are read afresh every call.
 */
package unnamed;

import java.util.List;

public final class LazyComputation extends AlignmentBase implements Provider2 {
    public final ComputeScope scope;
    public final PeerCertificates supplier;
    public final ComputeContext context;

    public LazyComputation(ComputeScope scope, PeerCertificates valueSupplier, ComputeContext context) {
        super(0);
        this.scope = scope;
        this.supplier = valueSupplier;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AppUiHelpers appUiHelpers = this.scope.helpers;
        List keys = this.supplier.get();
        return appUiHelpers.lookupValues(this.context.holder.key, keys);
    }
}
