package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * ComposableLambda2's kind 20 (a nested scroll's pass), moved out of ComposableLambda2.invoke unchanged: built by
 * nothing, over the carried scroll logic's names, which exist nowhere else (SwipeScale, SwipeSource). In ComposableLambda2
 * its number falls to the switch's default. The other kinds are back in ComposableLambda2 (s2, Dec 16).
 */
final class ComposableLambda22 {

   static Object invoke(int kind, Object first, Object second, Object third, Object obj, Object obj2) {
      Unit p = Unit.INSTANCE;
      ComposerHook hook = ComposeConstants.HOOK;
      Object def = ComposerConstants.EMPTY;
      switch (kind) {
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
