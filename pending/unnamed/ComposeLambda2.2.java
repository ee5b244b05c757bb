package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import com.pelritra.hypernova.R;

/**
 * ComposeLambda2's kind that nothing builds, moved out of ComposeLambda2.invoke unchanged: kind 0 (a model turn
 * launched on ModelTurnCoroutine with the view model as Painter2). No file constructs this kind, and ModelTurnCoroutine
 * and Painter2 are declared nowhere. In ComposeLambda2 its number falls to the switch's default. The class is named ComposeLambda2Part2
 * because ComposeLambda3 and the other numbered names are first-commit classes. They wait here.
 */
final class ComposeLambda2Part2 {
    final Object slot0;
    final Object slot1;
    final Object slot2;
    final Object slot3;
    final Object slot4;
    final int switchId;

    ComposeLambda2Part2(Object slot0, Object slot1, Object slot2, Object slot3, Object slot4, int switchId) {
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.switchId = switchId;
    }

    Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0:
                String str = (String) obj;
                Integer num = (Integer) obj2;
                String str2 = (String) obj3;
                // getClass serves only as a null check here: a null third argument throws
                // NullPointerException before anything is launched.
                str2.getClass();
                ServiceRepository serviceRepository = (ServiceRepository) this.slot2;
                // The flag in slot4 is set to true before the coroutine starts. A second call made
                // while it is true does nothing, and a null repository skips the launch entirely.
                if (serviceRepository != null && !((Boolean) ((MutableValue) this.slot4).getValue()).booleanValue()) {
                    ((MutableValue) this.slot4).setValue(Boolean.TRUE);
                    AudioDispatcher.launch((CoroutineScope) this.slot0, null, new ModelTurnCoroutine(serviceRepository, str, num, (CanvasNative) this.slot1, str2, (Painter2) this.slot3, (MutableValue) this.slot4, null), 3);
                }
                return UnitSingleton.INSTANCE;
        }
        return UnitSingleton.INSTANCE;
    }
}
