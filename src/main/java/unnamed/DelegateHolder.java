/*
 * Exposes one DelegateType, fixed at construction, as a DelegateSource.
 */
package unnamed;

public final class DelegateHolder
implements DelegateSource {
    public final DelegateType delegate;

    public DelegateHolder(DelegateType delegateType) {
        this.delegate = delegateType;
    }

}
