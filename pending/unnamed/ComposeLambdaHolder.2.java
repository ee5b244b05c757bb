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
 * LazyList.kt, composes and places every item). Bodies 1, 2, 3, 5, 6, 10 and 12 are back.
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

}
