package unnamed;

import kotlin.jvm.functions.Function0;

/** A state computed from the states its calculation reads (derivedStateOf), with the policy its changes are told by. */
public class DerivedLambda extends DerivedSnapshotState {
    public DerivedLambda(Function0 calculation, EqualityPolicy policy) {
        super(calculation, policy);
    }
}
