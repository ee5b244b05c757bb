package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** A RegexMatchSequence over one of Kotlin's sequences (TemplateVariables maps the matches of a pattern by kind 6). */
public final class DerivedSequence extends RegexMatchSequence {
    public DerivedSequence(Sequence source, Function1 function, int kind) {
        super(source::iterator, function, kind);
    }
}
