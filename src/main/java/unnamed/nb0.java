package unnamed;

import kotlin.sequences.Sequence;

/** A sequence under the short name some callers give it (eg2.b's matches). */
public interface nb0 extends Sequence {
}
