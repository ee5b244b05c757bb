package unnamed;

/**
 * The change action's pressed look (kind 2): while pressed, behind its content, the whole row filled with the border
 * colour at a low alpha, as a card is highlighted while pressed (AppUi's cardOutline).
 */
public final class PressedDraw implements Mapper2 {
    public final MutableState pressed;
    public final int kind;

    public PressedDraw(MutableState pressed, int kind) {
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public Object map(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        if (Boolean.TRUE.equals(pressed.getValue())) {
            scope.drawRoundRect(Color.withAlpha(0.12f, ColorPalette.border), 0.0f, 0.0f, scope.width, scope.height, 0.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
