/*
 * Composable lambda with two bodies chosen by kind. Kind 0 emits a spacer whose height is 18 plus
 * the captured spacing. Any other kind draws three boxes inside a constraints scope: a full-width,
 * 2-unit-high black bar, a white bar whose width grows with the spacing fraction, and a 22-unit
 * white bordered box positioned by a remembered ArrowOffsetLambda. Both bodies skip to the group
 * end when shouldExecute returns false.
 */
package unnamed;

public final class CompositionLambda implements ComposableLambda {
    public final int kind;
    public final float spacing;

    public CompositionLambda(float offset, int kind) {
        this.kind = kind;
        this.spacing = offset;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int bitmask0 = (Integer) p2;

        UnitSingleton unit = UnitSingleton.INSTANCE;
        Modifier modifier = ModifierCompanion.INSTANCE;

        final float offset = this.spacing;

        switch (kind) {
            case 0: {
                ContentScope scope = (ContentScope) p0;
                scope.getClass();

                // condition0 is false only when, of bits 0x10 and 0x01, just 0x10 is set.
                boolean condition0 = (bitmask0 & 0x11) != 16;
                if (composer.shouldExecute(bitmask0 & 1, condition0)) {
                    Modifier spacer = ModifierCompanion.INSTANCE;
                    Modifier nested = SizeModifiers.height(spacer, 18.0f + offset);
                    Spacers.render(composer, nested);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ConstraintsHolder receiver = (ConstraintsHolder) p0;
                receiver.getClass();

                // When neither bit of 6 is set yet, the receiver's change state is computed here:
                // 4 if the composer sees a different instance, 2 otherwise.
                if ((bitmask0 & 6) == 0) {
                    int bits = composer.changedInstance(receiver) ? 4 : 2;
                    bitmask0 |= bits;
                }

                // The second argument is false only when bits 0x10 and 0x02 are set and 0x01 is
                // clear, for example 0x12 after an unchanged receiver added 2.
                if (composer.shouldExecute(bitmask0 & 1, (bitmask0 & 0x13) != 18)) {
                    float caretHalfWidth = 11.0f;
                    Modifier base = modifier;
                    DensityScope localDensity = receiver.density;
                    long parentSize = receiver.constraints;
                    boolean hasBoundedWidth = DensityUtils.hasBoundedWidth(parentSize);
                    // Without a bounded max width the parent width is infinite, so innerWidth and
                    // barWidth become infinite too.
                    float parentWidth = hasBoundedWidth ? localDensity.toDp(DensityUtils.maxWidth(parentSize)) : Float.POSITIVE_INFINITY;
                    float caretWidth = 22.0f;
                    float innerWidth = parentWidth - caretWidth;

                    Modifier first = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 2.0f);
                    ShapeSpec shape = TextStyleFactory.defaultShape;
                    first = Padding2.clip(first, shape);
                    long blackColor = ColorPalette.black;
                    FillShape mode = CloseUtil.rectangleShape;
                    first = Background.background(first, blackColor, mode);
                    Boxes.render(first, composer, 0);

                    // Example: a 322 dp bounded parent gives innerWidth 300, and spacing 0.5 then
                    // gives 300 × 0.5 + 11 = 161.
                    float barWidth = innerWidth * offset + caretHalfWidth;
                    Modifier second = SizeModifiers.width(base, barWidth);
                    second = SizeModifiers.height(second, 2.0f);
                    second = Padding2.clip(second, shape);
                    long whiteColor = ColorPalette.white;
                    second = Background.background(second, whiteColor, mode);
                    Boxes.render(second, composer, 0);

                    boolean changedWidthFactor = composer.changed(innerWidth) | composer.changed(offset);
                    // EMPTY in the remembered slot means no lambda has been stored at this
                    // position yet, as on first composition.
                    Object arrowLambda = composer.rememberedValue();

                    // Recreate the offset lambda only when its inputs change.
                    if (changedWidthFactor || arrowLambda == EmptyMarker.EMPTY) {
                        arrowLambda = new ArrowOffsetLambda(innerWidth, offset);
                        composer.updateRememberedValue(arrowLambda);
                    }

                    Modifier arrowModifier = Equality.offset(base, (Mapper2) arrowLambda);
                    arrowModifier = SizeModifiers.size(arrowModifier, 22.0f);
                    arrowModifier = Padding2.clip(arrowModifier, shape);
                    arrowModifier = Background.background(arrowModifier, whiteColor, mode);
                    arrowModifier = ModifierCompanion.border(arrowModifier,
                            BorderStrokes.create(0.6f, ColorPalette.accent), shape);
                    Boxes.render(arrowModifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
