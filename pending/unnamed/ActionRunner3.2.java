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
 * 8 (PendingResult) and 13 (built only by
 * ComposeLambda2's default, the preview page's toolbar, which nothing constructs; LinkTarget there is BrowserTarget,
 * and neither exists). Files that run build modes 5, 9, 10 and 12 only; in ActionRunner3 these numbers fall to the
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

        case 13:
        {
            String s12 = (String) firstArg;
            LinkTarget linktarget = (LinkTarget)secondArg;
            Context context4 = (Context)fourthArg;
            MutableState webViewRef = (MutableState) thirdArg;
            try
            {
                // The WebView's current URL, when present, replaces the starting URL.
                WebView webview = (WebView)webViewRef.getValue();
                if(webview != null)
                {
                    String baseUrl = webview.getUrl();
                    if(baseUrl != null)
                    {
                        s12 = baseUrl;
                    }
                }
                if(linktarget != null)
                {
                    s12.getClass();
                    String baseUrl = linktarget.baseUrl;
                    baseUrl.getClass();
                    Origin origin = TailscaleHelpers.parseOrigin(s12);
                    boolean flag3;
                    // The query is applied only when the URL's origin equals the origin of the
                    // target's base URL. An unparseable URL never matches.
                    if(origin != null && origin.equals(TailscaleHelpers.parseOrigin(baseUrl)))
                        flag3 = true;
                    else
                        flag3 = false;
                    if(flag3)
                        s12 = TailscaleHelpers.resolveUrl(s12, linktarget.query);
                }
                Uri uri = Uri.parse(s12);
                // Only ActivityNotFoundException is swallowed. Any other exception propagates.
                context4.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
            catch(ActivityNotFoundException actthingy)
            {
            }
            return obj2;
        }

        }
        return null;
    }
}
