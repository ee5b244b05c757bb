package unnamed;

/**
 * Whether a control is hovered or pressed, as states its drawing reads (LambdaDispatcher kind 19 draws its highlight
 * shape while either holds; the first commit names it PanelState there, which in the build is the top bars' enum).
 */
public final class HoverPressState {
    public final MutableState isHovered = AwakeUiKt.createMutableState(Boolean.FALSE);
    public final MutableState isPressed = AwakeUiKt.createMutableState(Boolean.FALSE);
}
