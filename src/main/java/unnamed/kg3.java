/*
 * Value type over one string a, equal and hashed by a alone. Its toString passes the
 * VerbatimTtsAnnotation(verbatim= prefix, a and a closing parenthesis to
 * StringHelpers.concatThreeStrings.
 */
package unnamed;

public final class kg3 implements AnnotationMarker {
    public final String a;

    public kg3(String a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof kg3) {
                String other = ((kg3) obj).a;
                // a must be non-null here and in hashCode. kg3("x") equals another kg3("x").
                if (!this.a.equals(other)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concatThreeStrings("VerbatimTtsAnnotation(verbatim=", this.a, ")");
    }
}
