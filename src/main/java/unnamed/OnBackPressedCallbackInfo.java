/*
 * Holds a back callback and an optional owner as a value, so two instances with equal callback and
 * owner are equal and have the same hash.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends BackHandlerInfo {
    public final BackCallback callback;
    public final og1 owner;

    public OnBackPressedCallbackInfo(final BackCallback callback, final og1 owner) {
        // getClass throws NullPointerException for a null callback, so hashCode can call
        // callback.hashCode without a check; owner may be null.
        callback.getClass();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        final OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) object;
        return Equality.areEqual(this.callback, onBackPressedCallbackInfo.callback)
                && Equality.areEqual(this.owner, onBackPressedCallbackInfo.owner);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.callback.hashCode();
        final og1 owner = this.owner;
        // With a null owner the hash is callback.hashCode() * 31.
        return hashCode * 31 + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
