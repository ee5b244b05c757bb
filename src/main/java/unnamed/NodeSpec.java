/*
 * Holds nine values and turns them into an xj0 node: g() builds a fresh node from them and h()
 * copies all nine onto an existing one. equals and hashCode both cover the same nine values.
 */
package unnamed;

final class NodeSpec extends ms1 {
    public final pk0 animationSpec;
    public final za3 cancellationBehavior;
    public final za3 contentAlignment;
    public final pu2 contentTransformFactory;
    public final ks0 coroutineScope;
    public final eb3 currentState;
    public final yj0 labelContentScope;
    public final kj0 rootScope;
    public final za3 shouldSnapTo;

    /**
     * Arguments are stored by position, not by name: the third goes to cancellationBehavior, the
     * fourth to shouldSnapTo, the fifth to labelContentScope, the sixth to animationSpec, the
     * seventh to contentTransformFactory, the eighth to coroutineScope and the ninth to rootScope.
     */
    public NodeSpec(eb3 transitionState, za3 contentAlignment, za3 sizeAnimationSpec, za3 placeholderSizeAnimationSpec, yj0 labelSize, pk0 labelConstraints, pu2 listener, ks0 props, kj0 onLookaheadMeasured) {
        this.currentState = transitionState;
        this.contentAlignment = contentAlignment;
        this.cancellationBehavior = sizeAnimationSpec;
        this.shouldSnapTo = placeholderSizeAnimationSpec;
        this.labelContentScope = labelSize;
        this.animationSpec = labelConstraints;
        this.contentTransformFactory = listener;
        this.coroutineScope = props;
        this.rootScope = onLookaheadMeasured;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NodeSpec) {
            NodeSpec other = (NodeSpec) obj;
            // currentState, contentTransformFactory and coroutineScope must be the same instances;
            // labelContentScope uses equals; the za3 fields, animationSpec and rootScope go
            // through o71.q.
            if (other.currentState == this.currentState && o71.q(other.contentAlignment, this.contentAlignment) && o71.q(other.cancellationBehavior, this.cancellationBehavior) && o71.q(other.shouldSnapTo, this.shouldSnapTo) && other.labelContentScope.equals(this.labelContentScope) && o71.q(other.animationSpec, this.animationSpec) && other.contentTransformFactory == this.contentTransformFactory && other.coroutineScope == this.coroutineScope && o71.q(other.rootScope, this.rootScope)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final gs1 g() {
        ks0 animatedContentScope = this.coroutineScope;
        kj0 rootScope = this.rootScope;
        return new xj0(this.currentState, this.contentAlignment, this.cancellationBehavior, this.shouldSnapTo, this.labelContentScope, this.animationSpec, this.contentTransformFactory, animatedContentScope, rootScope);
    }

    @Override
    public final void h(gs1 node) {
        // Fields u through C get the values in constructor order. A node not of type xj0 fails
        // this cast.
        xj0 node2 = (xj0) node;
        node2.u = this.currentState;
        node2.v = this.contentAlignment;
        node2.w = this.cancellationBehavior;
        node2.x = this.shouldSnapTo;
        node2.y = this.labelContentScope;
        node2.z = this.animationSpec;
        node2.A = this.contentTransformFactory;
        node2.B = this.coroutineScope;
        node2.C = this.rootScope;
    }

    @Override
    public final int hashCode() {
        // Chain with multiplier 31 in which a null za3 field adds 0. labelContentScope and
        // animationSpec add the hash of their a field, and rootScope's hash is added before
        // contentTransformFactory's, which is added last without a multiply.
        int hashCode = this.currentState.hashCode() * 31;
        za3 contentAlignment = this.contentAlignment;
        int hash1 = (hashCode + (contentAlignment != null ? contentAlignment.hashCode() : 0)) * 31;
        za3 cancellationBehavior = this.cancellationBehavior;
        int hash2 = (hash1 + (cancellationBehavior != null ? cancellationBehavior.hashCode() : 0)) * 31;
        za3 shouldSnapTo = this.shouldSnapTo;
        int hash3 = (hash2 + (shouldSnapTo != null ? shouldSnapTo.hashCode() : 0)) * 31;
        int hash4 = (this.labelContentScope.a.hashCode() + hash3) * 31;
        int hash5 = (this.animationSpec.a.hashCode() + hash4) * 31;
        int hash6 = (this.coroutineScope.hashCode() + hash5) * 31;
        int hash7 = this.rootScope.hashCode() * 31 + hash6;
        return this.contentTransformFactory.hashCode() + hash7;
    }
}
