package unnamed;

import kotlin.Unit;

/**
 * A Canvas's draw block by kind. Kind 0 is the voice transcript's caret (VoiceInputKt, ComposeLambda kind 0): a solid
 * bar over its whole placeholder in the transcript's text colour, its alpha breathing with the sampler's calm time.
 */
public final class BoxContentCallback implements Callback1 {
    public final BreathingSampler sampler;
    public final int kind;

    public BoxContentCallback(BreathingSampler sampler, int kind) {
        this.sampler = sampler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        float alpha = 0.25f + 0.75f * BreathingSampler.calmAmountOf(sampler, 1.6f);
        draw.drawRect(Color.withAlpha(alpha, ColorPalette.textPrimary), 0.0f, 0.0f, draw.width, draw.height);
        return Unit.INSTANCE;
    }
}
