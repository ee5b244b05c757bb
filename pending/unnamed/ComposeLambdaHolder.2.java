package unnamed;

import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import com.pelritra.hypernova.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Bodies of ComposeLambdaHolder that nothing in the first commit constructs, moved out of that file unchanged (lead
 * decisions, Dec 15 12:03, 17:18 and 17:20): body 0, the carried lazy layout (its prefetch state and scheduler, item
 * provider, subcompose state: be1, pe1, rl2, wx, sd1, w51, cu1, ea2, ga2, ha, cc, ce1, jb3; the build's LazyColumn,
 * LazyList.kt, composes and places every item); body
 * 12, the carried text field's cursor (its blink state p90, the window's focus q40.u, z2 14's draw: ay2, nf1, gf1, qk3,
 * fg; the build's text field, TextInputField, is written once: lead decision 16:00). Bodies 1, 2, 3, 5, 6 and 10 are back.
 * ComposeLambdaHolder's switch sends the numbers that wait here to its default arm.
 */
public final class ComposeLambdaHolder2 {
    public Object firstCapture;
    public Object secondCapture;
    public Object thirdCapture;
    public Object fourthCapture;

    public final Object d(final int index, final Object receiver, final Object composerArg, final Object changedArg) {
        final Modifier modifier = ModifierCompanion.INSTANCE;
        final f empty = EmptyMarker.EMPTY;
        final Unit unit = Unit.INSTANCE;
        final Object fourth = this.fourthCapture;
        final Object third = this.thirdCapture;
        final Object second = this.secondCapture;
        final Object first = this.firstCapture;
        switch (index) {
            case 12: {
                return this.conditionalModifier(receiver, composerArg, changedArg);
            }
            case 0: {
                final be1 prefetchState = (be1)first;
                Modifier_Reassignable: {
                }
                Modifier layoutModifier = (Modifier)second;
                final pe1 layoutContent = (pe1)third;
                final MutableState mutableState3 = (MutableState)fourth;
                final rl2 holder = (rl2)receiver;
                final Composer composer10 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Created once with no keys, so it keeps the holder and mutableState3 from the
                // first pass.
                Object remembered = composer10.rememberedValue();
                if (remembered == empty) {
                    final wx contentFactory = new wx(22, mutableState3);
                    remembered = new sd1(holder, contentFactory);
                    composer10.updateRememberedValue(remembered);
                }
                final sd1 itemProvider = (sd1)remembered;
                // Created once and wraps the itemProvider from that first pass.
                Object rememberedState = composer10.rememberedValue();
                if (rememberedState == empty) {
                    final w51 stateSource = new w51();
                    stateSource.f = itemProvider;
                    final cu1 defaultMap = ty1.a;
                    stateSource.g = new cu1();
                    rememberedState = new z13(stateSource);
                    composer10.updateRememberedValue(rememberedState);
                }
                final z13 stateHolder = (z13)rememberedState;
                // Prefetch setup runs only with a prefetchState. Without it, an empty group keeps
                // the structure balanced.
                if (prefetchState != null) {
                    composer10.startReplaceGroup(1743490539);
                    composer10.startReplaceGroup(887527095);
                    ea2 scheduler = ga2.a;
                    // A non-null ga2.a is used directly, and the view tag is not read.
                    if (scheduler != null) {
                        composer10.startReplaceGroup(1345554384);
                        composer10.end(false);
                    }
                    else {
                        composer10.startReplaceGroup(1345603457);
                        final View view = (View)composer10.consume(k7.f);
                        final boolean changedView = composer10.changed(view);
                        Object rememberedScheduler = composer10.rememberedValue();
                        if (changedView || rememberedScheduler == empty) {
                            // The scheduler is kept in the View's tag under
                            // compose_prefetch_scheduler, so layouts on the same View reuse one. A
                            // tag of another type is overwritten with a new ha.
                            final Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof ea2) {
                                rememberedScheduler = (ea2)tag;
                            }
                            else {
                                rememberedScheduler = null;
                            }
                            if (rememberedScheduler == null) {
                                rememberedScheduler = new ha(view);
                                view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                            }
                            composer10.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (ea2)rememberedScheduler;
                        composer10.end(false);
                    }
                    composer10.end(false);
                    // Any change to one of these four rebuilds the cc block and changes the key
                    // array passed to uu2.m.
                    final Object[] keys = { prefetchState, itemProvider, stateHolder, scheduler };
                    final boolean changedKeys = composer10.changed(prefetchState) | composer10.changedInstance(itemProvider) | composer10.changedInstance(stateHolder) | composer10.changedInstance(scheduler);
                    Object effect = composer10.rememberedValue();
                    if (changedKeys || effect == empty) {
                        effect = new cc(prefetchState, itemProvider, stateHolder, scheduler, 8);
                        composer10.updateRememberedValue(effect);
                    }
                    uu2.m(keys, (vs0)effect, composer10);
                }
                else {
                    composer10.startReplaceGroup(1737291469);
                }
                composer10.end(false);
                final int layoutFlag = ce1.a;
                // jb3 is attached only with a prefetchState. A null result from d keeps the
                // previous modifier.
                if (prefetchState != null) {
                    final Modifier combined = layoutModifier.d(new jb3(prefetchState));
                    if (combined != null) {
                        layoutModifier = combined;
                    }
                }
                // The measure policy is rebuilt when the provider or layoutContent changes.
                final boolean changedContent = composer10.changed(itemProvider) | composer10.changed(layoutContent);
                Object measurePolicy = composer10.rememberedValue();
                if (changedContent || measurePolicy == empty) {
                    measurePolicy = new l3(23, itemProvider, layoutContent);
                    composer10.updateRememberedValue(measurePolicy);
                }
                l02.A(stateHolder, layoutModifier, (zs0)measurePolicy, composer10, 8);
                return unit;
            }
        }
        return unit;
    }

    /**
     * Body for index 12. It returns hs extended with a z2 block when all four conditions hold, and
     * ModifierCompanion.INSTANCE otherwise.
     */
    private final Object conditionalModifier(final Object modifierArg, final Object composerArg, final Object changedArg) {
        final ay2 firstCapture = (ay2)this.firstCapture;
        final nf1 secondCapture = (nf1)this.secondCapture;
        final z63 thirdCapture = (z63)this.thirdCapture;
        final bz1 fourthCapture = (bz1)this.fourthCapture;
        final Modifier hs = (Modifier)modifierArg;
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        composer.startReplaceGroup(-84507373);
        // enabledState is rebuilt whenever the boolean read from q40.y changes, so a new p90
        // always starts from the current value.
        final boolean booleanValue = (Boolean)composer.consume(q40.y);
        final boolean changed = composer.changed(booleanValue);
        Object o3 = composer.rememberedValue();
        final f empty = EmptyMarker.EMPTY;
        if (changed || o3 == empty) {
            o3 = new p90(booleanValue);
            composer.updateRememberedValue(o3);
        }
        final p90 enabledState = (p90)o3;
        // n is 0 only when firstCapture.a equals 16, and that value turns the extension off.
        final int n = (firstCapture.a == 16L) ? 0 : 1;
        Modifier reducer;
        // All four conditions must hold: the value read through q40.u, secondCapture.b(), t73.c on
        // the selection, and n != 0.
        if ((Boolean)((gf1)(qk3)composer.consume(q40.u)).c.getValue() && secondCapture.b() && t73.c(thirdCapture.b) && n != 0) {
            composer.startReplaceGroup(-707487962);
            final ee text = thirdCapture.a;
            final long selection = thirdCapture.b;
            final t73 range = new t73(selection);
            final boolean changed2 = composer.changedInstance(enabledState);
            Object o4 = composer.rememberedValue();
            if (changed2 || o4 == empty) {
                o4 = new fg(enabledState, null, 20);
                composer.updateRememberedValue(o4);
            }
            uu2.s(text, range, (zs0)o4, composer);
            // The keys cover every value z2 closes over, so a change to any capture rebuilds the
            // draw block.
            final boolean b2 = composer.changedInstance(enabledState) | composer.changedInstance(fourthCapture) | composer.changed(thirdCapture) | composer.changedInstance(secondCapture) | composer.changed(firstCapture);
            Object o5 = composer.rememberedValue();
            if (b2 || o5 == empty) {
                final z2 drawAction = new z2(enabledState, fourthCapture, thirdCapture, secondCapture, firstCapture, 14);
                composer.updateRememberedValue(drawAction);
                o5 = drawAction;
            }
            reducer = l02.N(hs, (vs0)o5);
            composer.end(false);
        }
        else {
            composer.startReplaceGroup(-705473241);
            composer.end(false);
            reducer = ModifierCompanion.INSTANCE;
        }
        // Closes the group opened with Z(-84507373). Each branch closes its own inner group first.
        composer.end(false);
        return reducer;
    }

}
