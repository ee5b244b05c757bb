/*
 * A coroutine context built as a left-leaning chain: each node holds one Element and the context
 * to its left, which is either another node or a single Element. Lookups walk from the newest
 * element leftward, fold visits from the leftmost outward, and minusKey rebuilds only what it
 * must. Equality ignores order: equal element counts, and each element here is what the other
 * returns for its key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import java.io.Serializable;

public final class CombinedContext implements CoroutineContext, Serializable {
    public final CoroutineContext left;
    public final Element element;

    /**
     * Takes the element first and the left context second, the reverse of the field order.
     */
    public CombinedContext(Element failureCallback, CoroutineContext left) {
        this.left = left;
        this.element = failureCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedContext)) {
            return false;
        }
        CombinedContext combinedContext = (CombinedContext) obj;
        // Both chains hold at least two elements; count the rest
        int otherSize = 2;
        CombinedContext combinedContext2 = combinedContext;
        while (true) {
            CoroutineContext coroutineContext = combinedContext2.left;
            combinedContext2 = coroutineContext instanceof CombinedContext ? (CombinedContext) coroutineContext : null;
            if (combinedContext2 == null) {
                break;
            }
            otherSize++;
        }
        int size = 2;
        CombinedContext combinedContext3 = this;
        while (true) {
            CoroutineContext coroutineContext2 = combinedContext3.left;
            combinedContext3 = coroutineContext2 instanceof CombinedContext ? (CombinedContext) coroutineContext2 : null;
            if (combinedContext3 == null) {
                break;
            }
            size++;
        }
        // Chains with different element counts are never equal, so the next loop only has to test
        // containment one way.
        if (otherSize != size) {
            return false;
        }
        boolean containsAll;
        CombinedContext combinedContext4 = this;
        while (true) {
            // Looks up each element of this chain by key in the other; the leftmost context, which
            // is not a CombinedContext, is treated as an Element and checked last.
            Element failureCallback = combinedContext4.element;
            if (!Equality.areEqual(combinedContext.get(failureCallback.getKey()), failureCallback)) {
                containsAll = false;
                break;
            }
            CoroutineContext coroutineContext3 = combinedContext4.left;
            if (!(coroutineContext3 instanceof CombinedContext)) {
                Element failureCallback2 = (Element) coroutineContext3;
                containsAll = Equality.areEqual(combinedContext.get(failureCallback2.getKey()), failureCallback2);
                break;
            }
            combinedContext4 = (CombinedContext) coroutineContext3;
        }
        if (containsAll) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Summing hashes down the chain makes the result independent of element order, which
        // matches equals.
        int leftHash = this.left.hashCode();
        return this.element.hashCode() + leftHash;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, new ActionDispatcher5(2));
    }

    @Override
    public final <E extends Element> E get(Key<E> key) {
        CombinedContext combinedContext = this;
        while (true) {
            // The newest element is asked first, so it hides any element further left with the
            // same key.
            E found = combinedContext.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext coroutineContext = combinedContext.left;
            if (!(coroutineContext instanceof CombinedContext)) {
                return coroutineContext.get(key);
            }
            combinedContext = (CombinedContext) coroutineContext;
        }
    }

    @Override
    public final String toString() {
        // Folding from the left lists elements oldest first, e.g. "[A, B]" when B was added on A.
        return "[" + fold("", (Function2<String, Element, String>) (acc, e) -> acc.isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        // Folds the left part first and applies operation to this element last, so operation sees
        // elements from leftmost to rightmost.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key) {
        Element found = this.element.get(key);
        CoroutineContext coroutineContextMinusKey = this.left;
        if (found != null) {
            return coroutineContextMinusKey;
        }
        CoroutineContext coroutineContextMinusKey2 = coroutineContextMinusKey.minusKey(key);
        // Returns this when the left side is unchanged, the bare element when the left became
        // empty, and otherwise a new node over the reduced left.
        return coroutineContextMinusKey2 == coroutineContextMinusKey ? this : coroutineContextMinusKey2 == EmptyCoroutineContext.INSTANCE ? this.element : new CombinedContext(this.element, coroutineContextMinusKey2);
    }
}
