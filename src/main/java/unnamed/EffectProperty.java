/*
 * Keys for ten effect settings, covering blur, noise, colors, alpha, mask and edge treatment.
 */
package unnamed;

public enum EffectProperty {
    BlurEnabled,
    BlurRadius,
    NoiseFactor,
    BackgroundColor,
    ColorEffects,
    FallbackColorEffect,
    Alpha,
    Mask,
    Progressive,
    BlurredEdgeTreatment
}
