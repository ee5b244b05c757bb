package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * ComposableLambda2's kinds 0, 4 and 20 (a box under an action, a box with the speaking dot, a nested scroll's pass),
 * moved out of ComposableLambda2.invoke unchanged: built by nothing, over names that exist nowhere else (StateProvider,
 * IconRes, SwipeScale, SwipeSource, Padding2.withAction). In ComposableLambda2 their numbers fall to the switch's
 * default. The restart kinds are back in ComposableLambda2 (s2, Dec 16).
 */
final class ComposableLambda22 {

   static Object invoke(int kind, Object first, Object second, Object third, Object obj, Object obj2) {
      Unit p = Unit.INSTANCE;
      ComposerHook hook = ComposeConstants.HOOK;
      Object def = ComposerConstants.EMPTY;
      switch (kind) {
         case 0:
            {
               Modifier modifier = (Modifier)second;
               MutableState mutState = (MutableState)third;
               ComposableBlock content = (ComposableBlock)first;
               Composer composerVar = (Composer)obj;
               int flags = ((Integer)obj2).intValue();
               // Only the low two bits of flags matter here. When they equal 2 (flags 2 or 6, for
               // example), the second argument is false and the composer may skip, which leads to
               // skipToGroupEnd.
               if (composerVar.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  Object remembered = composerVar.rememberedValue();
                  // The StateProvider is built only on the first composition and then reused. The
                  // action passed to withAction keeps the same identity across recompositions.
                  if (remembered == def) {
                     remembered = new StateProvider(2, mutState);
                     composerVar.updateRememberedValue(remembered);
                  }
                  Modifier modifierWithAction = Padding2.withAction(modifier, (Mapper2)remembered);
                  Placeable policyDefault = Box.resolveStyle(ChatRepository.contentStyle, true);
                  int compositeKeyHash = Long.hashCode(composerVar.compoundKeyHash);
                  CompositionLocalMap localMap = composerVar.currentCompositionLocalMap();
                  Modifier modifierMaterializeModifier = ByteStreamsKt.rememberBlurModifierGroup(composerVar, modifierWithAction);
                  ComposerDefaults.DEFAULT.getClass();
                  // The node is opened, then created when inserting or reused otherwise. Measure
                  // policy and composition locals are set before endNode, and the modifier after
                  // it. Content renders last, so it lands inside this node. endGroup(true) closes
                  // the node.
                  composerVar.startNode();
                  if (composerVar.inserting) {
                     composerVar.createNode(hook);
                  } else {
                     composerVar.useNode();
                  }
                  Applier.set(ComposeConstants.SET_MEASURE_POLICY, composerVar, policyDefault);
                  ComposeUtils.applyWithWriter(composerVar, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, compositeKeyHash, composerVar);
                  Applier.endNode(composerVar);
                  Applier.set(ComposeConstants.SET_MODIFIER, composerVar, modifierMaterializeModifier);
                  content.render(composerVar, 0);
                  composerVar.end(true);
               } else {
                  composerVar.skipToGroupEnd();
               }
               return p;
            }
         case 4:
            {
               ComposableBlock contentFunction = (ComposableBlock)first;
               Modifier modifier = (Modifier)second;
               Keyed keyed = (Keyed)third;
               Composer composerVar = (Composer)obj;
               int flags = ((Integer)obj2).intValue();
               // The low two bits of flags decide skipping in the same way as in kind 0.
               if (composerVar.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  // Unlike kind 0, the style here is resolved with false and the plain companion
                  // modifier is used.
                  Placeable policyDefault = Box.resolveStyle(ChatRepository.contentStyle, false);
                  int compositeKeyHash = Long.hashCode(composerVar.compoundKeyHash);
                  CompositionLocalMap localMap = composerVar.currentCompositionLocalMap();
                  Modifier modifierMaterializeModifier = ByteStreamsKt.rememberBlurModifierGroup(composerVar, ModifierCompanion.INSTANCE);
                  ComposerDefaults.DEFAULT.getClass();
                  composerVar.startNode();
                  if (composerVar.inserting) {
                     composerVar.createNode(hook);
                  } else {
                     composerVar.useNode();
                  }
                  Applier.set(ComposeConstants.SET_MEASURE_POLICY, composerVar, policyDefault);
                  ComposeUtils.applyWithWriter(composerVar, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, compositeKeyHash, composerVar);
                  Applier.endNode(composerVar);
                  Applier.set(ComposeConstants.SET_MODIFIER, composerVar, modifierMaterializeModifier);
                  contentFunction.renderWithModifier(modifier, composerVar, 0);
                  SpeechPlayer speechPlayer = SpeechPlayer.instance;
                  // The two branches open groups with different keys, so the composer can tell the
                  // two shapes apart. The else branch opens an empty group so that both paths
                  // close exactly one group before the node ends.
                  if (Equality.equal(SpeechPlayer.getActiveText(), keyed.getKey())) {
                     composerVar.startReplaceGroup(151954205);
                     BiasAlignment alignment = ChatRepository.alignment;
                     HypernovaUtils.StatusDot(IconRes.INSTANCE.toPainter(alignment), composerVar, 0);
                  } else {
                     composerVar.startReplaceGroup(415657267);
                  }
                  composerVar.end(false);
                  composerVar.end(true);
               } else {
                  composerVar.skipToGroupEnd();
               }
               return p;
            }
         case 20:
            {
               FloatRef floatRef = (FloatRef)second;
               SwipeScale swipeScale = (SwipeScale)third;
               SwipeSource swipeSource = (SwipeSource)first;
               // Only the first Float is used; the second is unboxed and discarded.
               float delta = ((Float)obj).floatValue();
               ((Float)obj2).floatValue();
               // floatRef.value holds the total consumed so far, so only the part of delta not yet
               // consumed is forwarded. For example, delta 50 with 30 already consumed sends 20 to
               // scroll.
               float available = swipeScale.unpackFloat(delta - floatRef.value);
               long packed = swipeScale.packFloat(available);
               SwipeScale swipeScale2 = swipeSource.scale;
               float consumed = swipeScale.unpackFloat(swipeScale.toFloat(swipeScale2.scroll(swipeScale2.scrollScope, packed, 1)));
               // Only what scroll actually consumed is added, so anything left over is retried on
               // the next call.
               floatRef.value = floatRef.value + consumed;
               return p;
            }
         default:
            return p;
      }
   }
}
