package unnamed;

/**
 * Two behaviours share this class: mode 0 sets layer elevation, and any other mode draws. Mode 28 (ChatPanelKt's usage
 * detail) draws the time limit's mark, the canvas filled in the danger colour of the pace bar's time-limit notch.
 */
public final class DrawLambda implements Mapper2, Callback1 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ LongState value;

    public /* synthetic */ DrawLambda(boolean flag, LongState state, int i) {
        this.mode = i;
        this.flag = flag;
        this.value = state;
    }

    public DrawLambda(int mode) {
        this(false, null, mode);
    }

    @Override
    public final Object map(Object e) {
        switch (this.mode) {
            case 28:
                DrawScope.drawRect((DrawScope) e, ColorPalette.danger, 0L, 0L, 0F, 0, 126);
                return UnitSingleton.INSTANCE;
            case 0: {
                LayerProperties $this$null = (LayerProperties) e;
                // Elevation is applied only when flag is false.
                if (!this.flag) {
                    $this$null.setElevation(((Number) this.value.getValue()).floatValue());
                }
                return UnitSingleton.INSTANCE;
            }
            default: {
                DrawScope $this$null = (DrawScope) e;
                // The green rect is drawn first, and only when flag is true, so the circles paint
                // over it.
                if (this.flag) {
                    DrawScope.drawRect($this$null, ColorPalette.accentGreen, 0L, 0L, 0F, 0, 126);
                }
                DrawScope.drawCircle($this$null, VoiceInputKt.pulseBrush, 0F, 0L, 0F, 126);
                float inset = $this$null.toPx(10F);
                float offsetX = $this$null.toPx(24F);
                // The center sits at 10 + 24 = 34 dp across and 12 + 24 = 36 dp down, converted to
                // px.
                float centerY = $this$null.toPx(12.0F) + $this$null.toPx(24F);
                // x in the high 32 bits, y in the low 32 bits
                long center = ((long) Float.floatToRawIntBits(inset + offsetX)) << 32
                        | (Float.floatToRawIntBits(centerY) & 0xffffffffL);
                // The gradient fades the state color from 14% alpha to 4% to transparent across a
                // 90 dp radius.
                DrawScope.drawCircle($this$null, new RadialGradientShader(
                                ListUtils.asList(new Color[]{
                                        new Color(Color.withAlpha(0.14F, ((Color) this.value.getValue()).value)),
                                        new Color(Color.withAlpha(0.04F, ((Color) this.value.getValue()).value)),
                                        new Color(Color.TRANSPARENT)
                                }), null, center, $this$null.toPx(90.0F)),
                        $this$null.toPx(90.0F), center, 0F, 120);
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
