/*
 * A single Mapper2 whose map() runs one of four callbacks chosen by kind, using two captured
 * objects and a flag. Kind 0 applies a prompt edit to two mutable states. Kind 1 draws a rotating
 * figure centred in the draw area. Kind 2 sets a layer's vertical translation and Z scale. Any
 * other kind adds a semantics description built from a string resource. Every branch returns the
 * unit singleton.
 */
package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

public final class StateUpdateFunction implements Mapper2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public StateUpdateFunction(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * The argument order is swapped on storage: s1 goes to second and s2 to first, which is the
     * layout kind 2 reads back.
     */
    public StateUpdateFunction(boolean flag, LongState s1, MutableState s2) {
        this.kind = 2;
        this.flag = flag;
        this.second = s1;
        this.first = s2;
    }

    public StateUpdateFunction(boolean flag, Animator animator, float[] rotation) {
        this.kind = 1;
        this.flag = flag;
        this.first = animator;
        this.second = rotation;
    }

    @Override
    public final Object map(Object value) {
        switch (kind) {
            case 0: {
                MutableState state = (MutableState)first;
                MutableState custom = (MutableState)second;
                String query = (String)value;
                boolean superN = flag;
                // The same query and flag are applied to each state, and each edit starts from
                // that state's own current value.
                state.setValue(AutomationScreens.applyPromptEdit(query, superN, (AccountName)state.getValue()));
                custom.setValue(AutomationScreens.applyPromptEdit(query, superN, (AccountName)custom.getValue()));
                return UnitSingleton.INSTANCE;
            }
            case 1: {
                Animator animator = (Animator)first;
                float[] rotation = (float[])second;
                DrawScope $this$null = (DrawScope)value;
                float mammotl;
                // When flag is true the rotation stays at zero; otherwise it follows the
                // animator's Live level.
                if (flag) {
                    mammotl = 0.0F;
                } else {
                    animator.getClass();
                    mammotl = animator.getLevel(AnimationStyle.Live);
                }
                // The level is scaled into radians, one full turn per 1.2 units; for example,
                // level 0.6 gives 0.6 × 2π / 1.2 = π.
                rotation[0] = mammotl * 2.0F * (float)Math.PI / 1.2F;
                // getSize packs two floats into the high and low 32 bits; halving each gives the
                // midpoint, which is packed the same way for drawSun.
                float r = Float.intBitsToFloat((int)($this$null.getSize() >> 32)) / 2.0F;
                float cy = Float.intBitsToFloat((int)($this$null.getSize() & 0xFFFFFFFFL)) / 2.0F;
                LinkComposablesKt.drawSun(
                        $this$null,
                        (long) Float.floatToRawIntBits(r) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(cy),
                        $this$null.toPx(6.5F),
                        ColorPalette.accentIndigo,
                        rotation[0],
                        0.0F,
                        $this$null.toPx(0.8F),
                        false,
                        176
                );
                return UnitSingleton.INSTANCE;
            }
            case 2: {
                LongState listState = (LongState)second;
                MutableState state = (MutableState)first;
                LayerProperties $this$graphicsLayer = (LayerProperties)value;
                float offset = ((PaintState)listState.getValue()).value;
                // The stored offset is scaled by density; for example, an offset of 10 at density
                // 2.5 moves the layer 25 pixels.
                $this$graphicsLayer.setTranslationY($this$graphicsLayer.density.getDensity() * offset);
                float s;
                // Flag false gives 0.45; flag true gives 1.0 while the state is false and 0.8 once
                // it is true.
                if (!flag) {
                    s = 0.45F;
                } else {
                    s = !((Boolean)state.getValue()).booleanValue() ? 1.0F : 0.8F;
                }

                $this$graphicsLayer.setScaleZ(s);
                return UnitSingleton.INSTANCE;
            }
            default: {
                Resources resources = (Resources)first;
                String name = (String)second;
                Receiver $this$semantics = (Receiver)value;
                boolean superA = flag;
                // The flag chooses between the running_for and ran_for strings, and both are
                // formatted with the same name.
                String desc = resources.getString(superA ? R.string.running_for : R.string.ran_for, name);
                $this$semantics.getClass();
                ActionDispatcher.dispatch($this$semantics, desc);
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
