package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two carried members of HypernovaUtils that nothing calls, moved out unchanged so that the rest of HypernovaUtils can
 * compile: rememberTransition and rememberDeferredAnimation (Compose's Transition: its update/isSeeking/segment, TransitionDisposer, DelegatedValue;
 * the project's TransitionState is another class). populateShareTargets, updateSelectionCursor
 * (s2, Dec 16) and moveGroup (p6, Dec 17, over the written SlotEditor) are back in HypernovaUtils.
 */
public abstract class HypernovaUtils2 {
	/**
	 * The nextSlot reads must happen in the same order on every composition. EmptyMarker.EMPTY
	 * marks the first composition, when the remembered value is created and stored.
	 */
	public static final TransitionState rememberTransition(Object obj, String str, Composer composer, int i) {
		Object obj2 = composer.rememberedValue();
		Object spriteFactory = EmptyMarker.EMPTY;
		if (obj2 == spriteFactory) {
			obj2 = new TransitionState(new MutableStatePair(obj), null, str);
			composer.updateRememberedValue(obj2);
		}
		TransitionState transitionState = (TransitionState) obj2;
		transitionState.update(obj, composer, (i & 8) | 48 | (i & 14));
		Object mapper2 = composer.rememberedValue();
		if (mapper2 == spriteFactory) {
			mapper2 = new TaskNode(18, transitionState);
			composer.updateRememberedValue(mapper2);
		}
		HypernovaUiUtils.rememberCallback(transitionState, (Mapper2) mapper2, composer);
		return transitionState;
	}

	public static final KeyedStateHolder rememberDeferredAnimation(TransitionState transition, ScreenPair initialValue, String string, Composer composer, int changed, int changed1) {
		// Bit 2 of changed1 means the label was omitted.
		if ((changed1 & 2) != 0) {
			string = "DeferredAnimation";
		}
		boolean changed2 = composer.changed(transition);
		Object nextSlot = composer.rememberedValue();
		Object empty = EmptyMarker.EMPTY;
		// A new holder is created whenever the transition instance changes, so a holder never
		// outlives its transition.
		if (changed2 || nextSlot == empty) {
			nextSlot = new KeyedStateHolder(transition, initialValue, string);
			composer.updateRememberedValue(nextSlot);
		}
		KeyedStateHolder holder = (KeyedStateHolder) nextSlot;
		boolean changed3 = composer.changed(transition) | composer.changedInstance(holder);
		Object nextSlot2 = composer.rememberedValue();
		if (changed3 || nextSlot2 == empty) {
			nextSlot2 = new TransitionDisposer(11, transition, holder);
			composer.updateRememberedValue(nextSlot2);
		}
		HypernovaUiUtils.rememberCallback(holder, (Mapper2) nextSlot2, composer);
		// While seeking, the delegated animation is pushed to the current segment's initial and
		// target values.
		if (transition.isSeeking()) {
			DelegatedValue delegatedValue = (DelegatedValue) holder.state.getValue();
			if (delegatedValue != null) {
				TransitionState transitionState = holder.scope;
				delegatedValue.context.updateValues(delegatedValue.setter.invoke(transitionState.segment().initial()), delegatedValue.setter.invoke(transitionState.segment().target()), (ValueWrapper) delegatedValue.getter.invoke(transitionState.segment()));
			}
		}
		return holder;
	}
}
