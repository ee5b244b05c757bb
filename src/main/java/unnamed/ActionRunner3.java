/*
 * Runs one of many unrelated UI actions when invoked with no arguments, chosen by mode. Each
 * action's inputs sit in four shared Object slots, which each case casts back to the types it
 * needs. One constructor takes the mode directly, and two others fix modes 11 and 12. The actions
 * include copying a connection log or chat message to the clipboard, filling a field from the
 * clipboard, launching coroutines, retargeting a float animation, requesting the microphone
 * permission, changing sessions, opening a link and inserting a word at the cursor. Most cases
 * return the Unit singleton, while mode 6 returns a PaintState.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.pelritra.hypernova.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ActionRunner3
    implements Provider2
{


    /**
     * The general constructor stores its parameters crosswise: the second goes to fourthArg and
     * the third to secondArg. Each case reads the slots by field name, so callers must pass values
     * in this constructor's parameter order, not in field order.
     */
    public ActionRunner3(Object obj, Object obj1, Object obj2, Object obj3, int i)
    {
        mode = i;
        firstArg = obj;
        fourthArg = obj1;
        secondArg = obj2;
        thirdArg = obj3;
    }

    /**
     * Mode 11 copies a chat message to the clipboard and then reports through the two callbacks.
     */
    public ActionRunner3(Context context, UserMessage userMessage, Mapper2 mapper, Provider2 provider)
    {
        mode = 11;
        firstArg = context;
        secondArg = userMessage;
        thirdArg = mapper;
        fourthArg = provider;
    }

    /**
     * Mode 12 calls rename on the repository with s and the current value of mutablestate, then
     * runs provider.
     */
    public ActionRunner3(ServiceRepository serviceRepository, String s, Provider2 provider, MutableState mutablestate)
    {
        mode = 12;
        firstArg = serviceRepository;
        secondArg = s;
        fourthArg = provider;
        thirdArg = mutablestate;
    }

    @Override
    public final Object invoke()
    {
        int mode = this.mode;
        // s and i are fixed defaults: s is the null fallback text in mode 3 when there is no
        // clipboard text, and i is the floor of 0 for the width difference in mode 6.
        String s = null;
        int i = 0;
        Object obj2 = UnitSingleton.INSTANCE;
        Object obj3 = thirdArg;
        Object obj4 = secondArg;
        Object obj5 = fourthArg;
        Object obj6 = firstArg;
        switch(mode)
        {
        // Mode 0 passes the other three slots to the host's update.
        case 0:
            ((RenderHost)firstArg).update((Provider2)fourthArg, (RenderSettings)secondArg, (MeasureScope)thirdArg);
            return obj2;
        case 2:
        {
            ServiceRepository serviceRepository = (ServiceRepository)firstArg;
            CoroutineScope scope = (CoroutineScope)fourthArg;
            RequestParams layoutrequest = (RequestParams) secondArg;
            UsageCards refreshscope = (UsageCards) thirdArg;
            // The repository is registered with the shared ModelMapper before the refresh
            // coroutine is launched on scope.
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
            // The animation is rebuilt only when either endpoint changed, so invoking again with
            // the same from and to leaves the current animation alone.
            boolean flag = float0.equals(MessageSource1.from);
            if(!flag || !float1.equals(MessageSource1.to))
            {
                MessageSource1.from = float0;
                MessageSource1.to = float1;
                AnimationConverter ScreenPair1 = CloseUtil.SlideInTransition;
                MessageSource1.animation = new MessageSource(RepeatableAnimationSpec1, ScreenPair1, float0, float1, null);
                // The new animation is flagged as pending and unfinished, and the holder's active
                // state is set to true.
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
            // Mode 8 reads the second slot as Keyed but passes it on as a MenuSpec, so that slot
            // must hold a MenuSpec.
            serviceRepository1.update(s0, (MenuSpec) session, SessionStatus);
            return obj2;
        }

        case 1:
        {
            String s1 = (String) obj6;
            Context context = (Context) obj5;
            Mapper2 mapper2 = (Mapper2) obj4;
            String s3 = (String) obj3;
            IndexedDeque logger = EventLog.buffer;
            // Mode 1 builds a plain-text log. It starts with the header s1 on its own line, then
            // adds one line per event from the EventLog snapshot, ordered by the StateDefaults
            // comparator.
            List log = EventLog.snapshot();
            s1.getClass();
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append(s1);
            stringbuilder.append('\n');
            Iterator it = CollectionUtils.sortedWith(log, new StateDefaults(14)).iterator();
            while (it.hasNext())
            {
                EventRecord item = (EventRecord) it.next();
                item.getClass();
                String as[] = new String[7];
                long time = item.timestamp;
                Locale locale = Locale.US;
                // Each line starts with the record's time as month-day and time to the
                // millisecond, in the default time zone.
                String s4 = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale).format(new Date(time));
                s4.getClass();
                int arg1 = 0;
                as[arg1] = (String)s4;
                // Level and category are lower-cased. Level, route and category are padded to 7, 8
                // and 11 characters so the columns line up; a four-letter level name, for example,
                // gains three trailing spaces.
                as[1] = (String)StringUtils.padEnd(7, item.level.name().toLowerCase(Locale.ROOT));
                RouteType state = item.route;
                int index;
                // A null route gives index -1 and prints as "-". Otherwise the switch map turns
                // the route's ordinal into 1, 2 or 3, printed as local, tailnet or base-url.
                if (state == null)
                    index = -1;
                else
                    index = WhenMappings.$EnumSwitchMapping$1[state.ordinal()];
                String routeValue = "-";
                if(index != -1)
                {
                    switch(index)
                    {
                    case 2:
                        routeValue = "tailnet";
                        break;

                    case 3:
                        routeValue = "base-url";
                        break;

                    case 1:
                        routeValue = "local";
                        break;

                    default:
                        // Any other mapped index ends the whole action with null, before the
                        // clipboard is touched.
                        Errors.unreachable();
                        return null;
                    }
                }
                as[2] = (String)StringUtils.padEnd(8, routeValue);
                as[3] = (String)StringUtils.padEnd(11, item.category.name().toLowerCase(Locale.ROOT));
                as[4] = (String)item.label;
                Number latency = item.latencyMs;
                // A latency of 250 prints as 250ms; with no latency the slot stays null.
                as[5] = latency != null ? latency.longValue() + "ms" : null;
                as[6] = (String)item.detail;
                // The seven slots are joined with two spaces, and trailing whitespace is trimmed
                // before the newline.
                stringbuilder.append((StringUtils.trimEnd(CollectionUtils.joinToString(ListFactory.fromArray(as), "  ", null, null, null, 62)).toString()));
                stringbuilder.append('\n');
            }

            String s2 = stringbuilder.toString();
            ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(ClipboardManager.class);
            // Without a clipboard service the copy is skipped, but mapper2 still receives s3.
            if(clipboardManager != null)
            {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Hypernova connection log", s2));
            }
            mapper2.map(s3);
            return obj2;
        }

        case 3:
        {
            Context context1 = (Context) firstArg;
            Mapper2 onAttachment = (Mapper2) fourthArg;
            String s4 = (String) secondArg;
            MutableState tfv = (MutableState) thirdArg;
            // Mode 3 fills the field only with clipboard text that trims to one non-empty line.
            // For example, "  abc " sets the field to "abc", while text with a line break, blank
            // text or no clipboard text sends s4 to onAttachment instead.
            String clip = LinkComposablesKt.readClipboard(context1);
            String text = s;
            if(clip != null)
            {
                String s6 = StringUtils.trim(clip).toString();
                String s7;
                if(s6 != null && s6.length() > 0 && !StringUtils.contains(s6, '\n'))
                    s7 = s6;
                else
                    s7 = null;
                text = s7;
            }
            if(text != null)
            {
                tfv.setValue(text);
            } else
            {
                onAttachment.map(s4);
            }
            return obj2;
        }

        case 5:
        {
            CoroutineScope scope = (CoroutineScope) firstArg;
            AuthService authservice = (AuthService) fourthArg;
            RunRecord authstate = (RunRecord) secondArg;
            Mapper2 signInController$getGoogleIdTokenCredential$4 = (Mapper2) thirdArg;
            // Modes 5 and 9 both build a CoroutineTaskLambda from three slots and launch it on
            // scope; they differ only in the inputs and the last constructor argument.
            AudioDispatcher.launch(scope, null, new CoroutineTaskLambda(authservice, authstate, signInController$getGoogleIdTokenCredential$4, null, 3), 3);
            return obj2;
        }

        case 6:
        {
            LayoutMeasurer intrinsicmeasurable = (LayoutMeasurer) firstArg;
            Density intrinsicmeasurescope = (Density) fourthArg;
            LayoutMeasurer intrinsicmeasurable1 = (LayoutMeasurer) secondArg;
            RevisionCounter intrinsicmeasurescope1 = (RevisionCounter) thirdArg;

            // Mode 6 takes how far the first measurable's minimum width exceeds the second's,
            // clamped at 0. It adds the counter's current value, converts the sum to dp and adds
            // 8. Example: widths 120 and 100 with a current value of 10 give toDp(30) + 8, while
            // widths 90 and 100 give toDp(10) + 8.
            int i1 = intrinsicmeasurable.minWidth(intrinsicmeasurescope) - intrinsicmeasurable1.minWidth(intrinsicmeasurescope);
            int j1;
            if (i1 >= 0)
            {
                j1 = i1;
            } else
            {
                j1 = i;
            }
            return new PaintState(intrinsicmeasurescope.toDpFromInt(intrinsicmeasurescope1.current() + j1) + 8.0F);
        }

        case 7:
        {
            List list = (List) firstArg;
            ServiceRepository serviceRepository2 = (ServiceRepository) fourthArg;
            String s5 = (String) secondArg;
            MutableState mutablestate = (MutableState) thirdArg;
            // Mode 7 sets the state to the first listed item's key before removing session s5 from
            // the repository.
            mutablestate.setValue(((Keyed) CollectionUtils.first(list)).getKey());
            serviceRepository2.removeSession(s5);
            return obj2;
        }

        case 9:
        {
            CoroutineScope scope = (CoroutineScope) firstArg;
            ServiceRepository sessionrepository = (ServiceRepository) fourthArg;
            String s5 = (String) secondArg;
            Mapper2 pureFunctionAnimation$of$2 = (Mapper2) thirdArg;
            AudioDispatcher.launch(scope, null, new CoroutineTaskLambda(sessionrepository, s5, pureFunctionAnimation$of$2, null, 13), 3);
            return obj2;
        }

        case 10:
        {
            ButtonSpec micbutton = (ButtonSpec) firstArg;
            LauncherBridge launcherbridge = (LauncherBridge) fourthArg;
            MicState miccontroller = (MicState) secondArg;
            Context context3 = (Context) thirdArg;
            // Mode 10 behaves differently on the first request: it records micAsked in state and
            // in preferences and launches the RECORD_AUDIO permission request. Once asked, it
            // instead emits a MicResult that is true when no rationale should be shown.
            boolean flag2 = ((Boolean) micbutton.micAsked.getValue()).booleanValue();
            if(!flag2)
            {
                micbutton.micAsked.setValue(Boolean.TRUE);
                micbutton.prefs.edit().putBoolean("micAsked", true).apply();
                launcherbridge.launch("android.permission.RECORD_AUDIO");
            } else
            {
                flag2 = !TailscaleHelpers.shouldShowMicRationale(context3);
                miccontroller.emit(new MicResult(flag2));
            }
            return obj2;
        }

        case 11:
        {
            Context context2 = (Context) firstArg;
            UserMessage message = (UserMessage) secondArg;
            Mapper2 onFailure = (Mapper2) thirdArg;
            Provider2 onSuccess = (Provider2) fourthArg;
            ClipboardManager clipboardmanager = (ClipboardManager)context2.getSystemService(android.content.ClipboardManager.class);
            if(clipboardmanager != null)
            {
                ClipData clipdata = ClipData.newPlainText(context2.getString(R.string.chat_copy), message.text);
                clipboardmanager.setPrimaryClip(clipdata);
            }
            // Only below API level 33 is the chat_copied text passed to onFailure; onSuccess runs
            // on every version, even when no clipboard service was found.
            if(android.os.Build.VERSION.SDK_INT < 33)
            {
                String s8 = context2.getString(R.string.chat_copied);
                s8.getClass();
                onFailure.map(((Object) (s8)));
            }
            onSuccess.run();
            return obj2;
        }

        case 12:
        {
            ServiceRepository serviceRepository3 = (ServiceRepository)firstArg;
            String s9 = (String)secondArg;
            Provider2 provider2 = (Provider2) fourthArg;
            MutableState mutablestate1 = (MutableState) thirdArg;
            serviceRepository3.rename(s9, (String)mutablestate1.getValue());
            provider2.run();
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
                // Mode 13 uses the WebView's current URL instead of s12 when both the view and its
                // URL are non-null.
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
                    // The query is resolved into the URL only when it shares an origin with the
                    // target's base URL; a URL whose origin cannot be parsed is opened unchanged.
                    if(origin != null && origin.equals(TailscaleHelpers.parseOrigin(baseUrl)))
                        flag3 = true;
                    else
                        flag3 = false;
                    if(flag3)
                        s12 = TailscaleHelpers.resolveUrl(s12, linktarget.query);
                }
                Uri uri = Uri.parse(s12);
                // If no activity can handle the view intent, the exception is caught and nothing
                // opens.
                context4.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
            catch(ActivityNotFoundException actthingy)
            {
            }
            return obj2;
        }

        default:
        {
            String s11 = (String)firstArg;
            Mapper2 onSelected = (Mapper2) fourthArg;
            MutableState ctfv = (MutableState)secondArg;
            MutableState mutablestate2 = (MutableState)thirdArg;
            String s13 = ((TextFieldValue) ctfv.getValue()).text.text;
            // The default case inserts s11 at the selection, replacing any selected text. The
            // start is clamped to 0..length and the end to start..length, so a reversed or
            // out-of-range selection still gives valid substrings.
            int idx = FloatMath.coerceIn(
                TextRange.min(((TextFieldValue) ctfv.getValue()).selection),
                0, s13.length()
            );
            int idx2 = FloatMath.coerceIn(
                TextRange.max(((TextFieldValue) ctfv.getValue()).selection),
                idx, s13.length()
            );
            s13.getClass();
            String s2 = s13.substring(0, idx);
            String s4 = s13.substring(idx2);
            // Insert a separating space unless the text before the cursor already ends in whitespace, '(' or '"'
            String s6 = (s2.length() > 0
                    && !AudioDispatcher.isWhitespace(StringUtils.lastChar(s2))
                    && StringUtils.lastChar(s2) != '('
                    && StringUtils.lastChar(s2) != '"' ? " " : "").concat(s11);
            // Example: text "say hi" with the cursor at 3 and s11 "x" gives s2 "say", s6 " x" and
            // s4 " hi". The new text is "say x hi", with the cursor at 5, right after x.
            String s5 = Helpers.concatThree(s2, s6, s4);
            int j2 = s2.length();
            int k2 = s6.length() + j2;
            long l = MiscUtils.packRange(k2, k2);

            // Flags 4 sets neither bit 1 nor bit 2, so the TextFieldValue keeps both s5 and the
            // collapsed range l.
            ctfv.setValue(new TextFieldValue(s5, l, 4));
            // The state receives the inserted word, and onSelected receives the whole new text.
            mutablestate2.setValue(s11);
            onSelected.map(s5);
            return obj2;
        }
        }
    }
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
}
