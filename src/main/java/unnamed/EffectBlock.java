package unnamed;

/**
 * A launched effect's block (scope, continuation), under the name some screens cast it to: every
 * ContentLambda9 is one (ColorUtils.kt names ContentLambda9 so).
 */
public interface EffectBlock extends kotlin.jvm.functions.Function2 {
}
