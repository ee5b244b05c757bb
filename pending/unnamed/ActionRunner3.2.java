package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * ActionRunner3's modes that no file builds, moved out of ActionRunner3.invoke unchanged (the move rule; data session,
 * Dec 15 21:00): 0 (a carried popup's update: RenderHost, MeasureScope), 2 (built only by UsageStatusComposable, which
 * only ProviderListContent builds, and nothing constructs that; ModelMapper.shared and RefreshCoroutine exist nowhere),
 * 4 (a carried animation's rebuild: AnimatedState, AnimationConverter, CloseUtil.SlideInTransition, MessageSource),
 * and 8 (PendingResult). Mode 13 (the preview page's "open in browser", built only by ComposeLambda2's default, whose
 * toolbar nothing constructs) is back in ActionRunner3 over a written LinkTarget. Files that run build modes 5, 9, 10 and 12 only; in ActionRunner3 these numbers fall to the
 * switch's default. They wait here.
 */
final class ActionRunner3Part2 {
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public ActionRunner3Part2(Object obj, Object obj1, Object obj2, Object obj3, int i)
    {
        mode = i;
        firstArg = obj;
        fourthArg = obj1;
        secondArg = obj2;
        thirdArg = obj3;
    }

    public final Object invoke()
    {
        int mode = this.mode;
        Object obj2 = UnitSingleton.INSTANCE;
        switch(mode)
        {
        case 0:
            ((RenderHost)firstArg).update((Provider2)fourthArg, (RenderSettings)secondArg, (MeasureScope)thirdArg);
            return obj2;
        case 2:
        {
            ServiceRepository serviceRepository = (ServiceRepository)firstArg;
            CoroutineScope scope = (CoroutineScope)fourthArg;
            RequestParams layoutrequest = (RequestParams) secondArg;
            UsageCards refreshscope = (UsageCards) thirdArg;
            // The repository is registered before the refresh coroutine is launched.
            ModelMapper.shared.register(serviceRepository);
            AudioDispatcher.launch(scope, null, new RefreshCoroutine(layoutrequest, refreshscope, null, 0), 3);
            return obj2;
        }

        case 4:
        {
            Float float0 = (Float) firstArg;
            Float float1 = (Float) secondArg;
            RepeatableAnimationSpec RepeatableAnimationSpec1 = (RepeatableAnimationSpec) thirdArg;
            AnimatedState MessageSource1 = (AnimatedState) fourthArg;
            // The animation is rebuilt only when the start or target value changed. The same pair
            // leaves the current animation untouched.
            boolean flag = float0.equals(MessageSource1.from);
            if(!flag || !float1.equals(MessageSource1.to))
            {
                MessageSource1.from = float0;
                MessageSource1.to = float1;
                AnimationConverter ScreenPair1 = CloseUtil.SlideInTransition;
                MessageSource1.animation = new MessageSource(RepeatableAnimationSpec1, ScreenPair1, float0, float1, null);
                MessageSource1.holder.active.setValue(Boolean.TRUE);
                MessageSource1.finished = false;
                MessageSource1.pending = true;
            }
            return obj2;
        }

        case 8:
        {
            ServiceRepository serviceRepository1 = (ServiceRepository)firstArg;
            String s0 = (String)fourthArg;
            Keyed session = (Keyed) secondArg;
            PendingResult SessionStatus = (PendingResult) thirdArg;
            serviceRepository1.update(s0, (MenuSpec) session, SessionStatus);
            return obj2;
        }

        }
        return null;
    }
}
