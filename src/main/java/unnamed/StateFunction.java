/*
 * Two-argument function with two shared instances, selected by kind. Kind 0 ignores both offsets
 * and returns a default spec built from 400f, 1 and an Offset holding 4294967297L. Kind 1 compares
 * two enter/exit states.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Map;

public final class StateFunction extends AlignmentBase implements ContentLambda9 {
    public static final StateFunction FIRST_KIND = new StateFunction(2, 0);
    public static final StateFunction SECOND_KIND = new StateFunction(2, 1);

    public final int kind;

    public StateFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                long packedA = ((Offset) p1).packedValue;
                long packedB = ((Offset) p2).packedValue;
                Map map = FontWeightDefaults.weightMultipliers;
                float f = 400.0f;
                Offset threshold = new Offset(4294967297L);
                return ColorUtils.createDefaultSpec(f, 1, threshold);
            }
            default: {
                EnterExitState a = (EnterExitState) p1;
                EnterExitState b = (EnterExitState) p2;
                // True only for (PostExit, PostExit); every other pair, including two equal
                // non-PostExit states, gives false.
                return a == b && b == EnterExitState.PostExit;
            }
        }
    }
}
