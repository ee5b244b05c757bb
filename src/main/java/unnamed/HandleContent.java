package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A selection handle's popup content (AppUiHelpers.LayoutDirectionBox): the handle's image (ComposeLambda5 kind 0: the
 * rounded drop in the selection handle colour, GradientDrawAction 0) in a 25 dp box with the handle's modifier. The
 * minimum touch size (offset) is unspecified wherever it is made, so config is not read; the image is not mirrored for a
 * left handle (isLeft), and shows while the handle has no position too.
 */
public final class HandleContent implements Function2<Object, Object, Object> {
    public final Modifier modifier;

    public HandleContent(Provider3 config, long offset, boolean isLeft, Modifier modifier, TimeSource offsetProvider) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Modifier icon = SizeModifiers.size(modifier, 25.0f, 25.0f).andThen(new ComposedElement(new ComposeLambda5(0)));
        Box.box(icon, (Composer) composer, 0);
        return UnitSingleton.INSTANCE;
    }
}
