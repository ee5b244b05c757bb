/*
 * Static helpers shared across the program. JSON parsers turn device and run payloads into value
 * records. In those parsers a missing identifier ends the parse with null or a fallback, and
 * absent optional fields get fixed defaults. Two composer-driven UI functions draw the voice
 * settings; each reads its remembered slots in a fixed order on every pass, so that order must not
 * change between passes. The rest are small numeric, random, render-effect, text-line, vector-tree
 * and lifecycle helpers, plus a bidi-aware search for the text offset a drag rectangle covers.
 */
package unnamed;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.os.Build;
import android.os.LocaleList;
import android.text.Layout;
import android.view.MotionEvent;

import com.pelritra.hypernova.R;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract and holding only static members, so it is used as a namespace rather than instantiated.
 */
public abstract class UtilsKt {
    public static String defaultLanguage;

    /**
     * A null id makes the whole object unusable and returns null, so callers must treat null as
     * "no action". An empty text becomes null rather than "". A missing kind becomes "", which no
     * case matches, so it lands in the default branch. For example
     * {"id":"a1","kind":"say","text":""} gives SayMessage2("a1", null).
     */
    public static IdentifiedText parseAction(JSONObject json) {
        String id = JsonUtilsKt.h(json, "id");
        if (id == null) {
            return null;
        }
        String msg = JsonUtilsKt.h(json, "text");
        if (msg == null || msg.length() <= 0) {
            msg = null;
        }
        String kind = JsonUtilsKt.h(json, "kind");
        if (kind == null) {
            kind = "";
        }
        switch (kind) {
            case "say":
                return new SayMessage2(id, msg);
            case "notify":
                // The glasses flag falls back to false when the key is absent.
                return new NotifyEvent(id, msg, json.optBoolean("glasses", false));
            case "webhook": {
                String preset = JsonUtilsKt.h(json, "preset");
                if (preset == null) {
                    preset = "post";
                }
                String host = JsonUtilsKt.h(json, "host");
                if (host == null) {
                    host = "";
                }
                String last4 = JsonUtilsKt.h(json, "last4");
                // preset falls back to "post", and host and last4 fall back to "". The trailing
                // 224 is the same for every webhook.
                return new Webhook(id, msg, preset, host, last4 == null ? "" : last4, 224);
            }
            case "file": {
                String path = JsonUtilsKt.h(json, "path");
                // A missing path is stored as "" so FileOutput never receives null here.
                return new FileOutput(id, msg, path == null ? "" : path);
            }
            default:
                // Unknown kinds are kept, not dropped: the raw kind string and the whole JSON text
                // travel with the NoneOutput.
                return new NoneOutput(id, kind, json.toString());
        }
    }

    /**
     * Missing fields fall back to state "Stopped", proxy port 0 and an empty proxy token.
     * Malformed JSON or any other Throwable yields ConnectionSnapshot.DISCONNECTED.
     */
    public static ConnectionSnapshot parseDeviceState(String raw) {
        // Typed Object so it can hold either the parsed snapshot or a ResultFailure; the return
        // line tells them apart with instanceof.
        Object result;
        try {
            JSONObject o = new JSONObject(raw);
            String state = JsonUtilsKt.h(o, "state");
            Integer proxyPort;
            String proxyToken;
            // loginUrl, dnsName, account, tailnet and error are passed through as read and may be
            // null. For example {"state":"Running","proxyPort":8080} yields state "Running", port
            // 8080 and token "".
            result = new ConnectionSnapshot(state != null ? state : "Stopped", JsonUtilsKt.h(o, "loginUrl"), JsonUtilsKt.h(o, "dnsName"), JsonUtilsKt.i(JsonUtilsKt.b(o, "ips")), JsonUtilsKt.h(o, "account"), JsonUtilsKt.h(o, "tailnet"), (proxyPort = JsonUtilsKt.e(o, "proxyPort")) != null ? proxyPort.intValue() : 0, (proxyToken = JsonUtilsKt.h(o, "proxyToken")) == null ? "" : proxyToken, JsonUtilsKt.h(o, "error"));
        } catch (Throwable e) {
            // Catching Throwable rather than JSONException means a failure inside any of the field
            // readers also ends in the disconnected snapshot instead of propagating.
            result = new ResultFailure(e);
        }
        // A failed parse falls back to the default snapshot.
        return (ConnectionSnapshot) (result instanceof ResultFailure ? ConnectionSnapshot.DISCONNECTED : result);
    }

    /**
     * Returns null for a null object or a null stepId, so a question without an id is never shown.
     * The default answer comes from the "default" key when present. Otherwise y00.u0 picks it from
     * the answer list, which at that point is never empty because of the fallback.
     */
    public static RunAskStep parseQuestionStep(JSONObject json) {
        if (json == null) {
            return null;
        }
        String stepId = JsonUtilsKt.h(json, "stepId");
        if (stepId == null) {
            return null;
        }
        List fromJsonArray = JsonUtilsKt.i(JsonUtilsKt.b(json, "answers"));
        // An empty or missing answer list is replaced by ApprovalSteps.approvalOptions before the default answer
        // is derived from it.
        if (fromJsonArray.isEmpty()) {
            fromJsonArray = ApprovalSteps.approvalOptions;
        }
        String question = JsonUtilsKt.h(json, "question");
        if (question == null) {
            question = "";
        }
        String it = JsonUtilsKt.h(json, "default");
        String defaultAnswer = it != null ? it : (String) y00.u0(fromJsonArray);
        // A missing "until" becomes 0L in the record, not null.
        Long validUntil = JsonUtilsKt.f(json, "until");
        // For example {"stepId":"s1"} gives answers from ApprovalSteps.approvalOptions, question
        // "" and until 0.
        return new RunAskStep(validUntil != null ? validUntil.longValue() : 0L, stepId, question, defaultAnswer, fromJsonArray);
    }

    /**
     * Requires "id". A missing state becomes "skipped". Unlike the other parsers, the timestamp
     * "at" stays a nullable Long, so a result without a time keeps null.
     */
    public static OutputResult parseStepResult(JSONObject json) {
        String stepId = JsonUtilsKt.h(json, "id");
        if (stepId == null) {
            return null;
        }
        String kind = JsonUtilsKt.h(json, "kind");
        if (kind == null) {
            kind = "";
        }
        String state = JsonUtilsKt.h(json, "state");
        if (state == null) {
            state = "skipped";
        }
        String err = JsonUtilsKt.h(json, "error");
        // Any error string that f13.m0 accepts is stored as null, the same as a missing one.
        if (err == null || f13.m0(err)) {
            err = null;
        }
        Long at = JsonUtilsKt.f(json, "at");
        return new OutputResult(stepId, kind, state, err, at);
    }

    /**
     * Requires "id"; a missing state falls back to "pending". The finish time is read from the key
     * "endedAt", not "finishedAt". quiet and reused fall back to false. The answer is parsed last
     * from the nested "answer" object fetched earlier.
     */
    public static RunStep parseTask(JSONObject json) {
        String id = JsonUtilsKt.h(json, "id");
        if (id == null) {
            return null;
        }
        JSONObject answer = JsonUtilsKt.g(json, "answer");
        String kind = JsonUtilsKt.h(json, "kind");
        if (kind == null) {
            kind = "";
        }
        String state = JsonUtilsKt.h(json, "state");
        if (state == null) {
            state = "pending";
        }
        String reason = JsonUtilsKt.h(json, "reason");
        Long startedAt = JsonUtilsKt.f(json, "startedAt");
        Long finishedAt = JsonUtilsKt.f(json, "endedAt");
        String result = JsonUtilsKt.h(json, "result");
        // A result string that f13.m0 accepts is dropped to null, the same way parseStepResult
        // treats its error.
        if (result == null || f13.m0(result)) {
            result = null;
        }
        boolean quiet = json.optBoolean("quiet", false);
        List sessionIds = JsonUtilsKt.i(JsonUtilsKt.b(json, "sessionIds"));
        Integer exit = JsonUtilsKt.e(json, "exit");
        StepAnswer parsedAnswer = null;
        // An answer object is turned into a StepAnswer only when it has text. With text missing,
        // any "by" or "at" in it are ignored and the answer is null.
        if (answer != null) {
            String it = JsonUtilsKt.h(answer, "text");
            if (it != null) {
                String by = JsonUtilsKt.h(answer, "by");
                if (by == null) {
                    by = "phone";
                }
                Long at2 = JsonUtilsKt.f(answer, "at");
                // A missing "by" reads as "phone", and a missing "at" reads as 0.
                parsedAnswer = new StepAnswer(it, by, at2 != null ? at2.longValue() : 0L);
            }
        }
        return new RunStep(id, kind, state, reason, startedAt, finishedAt, result, quiet, sessionIds, exit, parsedAnswer, json.optBoolean("reused", false));
    }

    /**
     * Anonymous classes have an empty simple name, so their full class name is used instead. The
     * identity hash is printed as lowercase hex padded with zeros to at least seven digits. For
     * example a hash of 6699 prints as "0001a2b". Arrays.copyOf only builds the one-element
     * varargs array for String.format.
     */
    public static final String identityString(Object objectToBeLogged) {
        String simpleName = objectToBeLogged.getClass().isAnonymousClass() ? objectToBeLogged.getClass().getName() : objectToBeLogged.getClass().getSimpleName();
        String hash = String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(objectToBeLogged))}, 1));
        return Helpers.l(simpleName, "@", hash);
    }

    /**
     * Maps the codes 0 to 3 to Clamp, Repeated, Mirror and Decal. Any other value, negative ones
     * included, gives "Unknown".
     */
    public static String shaderTileModeName(int tileMode) {
        if (tileMode == 0) {
            return "Clamp";
        }
        if (tileMode == 1) {
            return "Repeated";
        }
        return tileMode == 2 ? "Mirror" : tileMode == 3 ? "Decal" : "Unknown";
    }

    /**
     * Draws the language row and its expandable option list. The choices are "auto" followed by
     * the languages of the device locale list. The current choice is the option whose id equals
     * voiceSettings.b; if none matches, y00.o0 picks from the options. On API 31 and above a
     * headset switch row follows. The remembered slots are read in the same order on every pass:
     * expanded flag, toggle lambda, then headset toggle.
     */
    public static final void renderVoiceLanguagePicker(ButtonSpec voiceSettings, Composer composer, int changed) {
        composer.startRestartGroup(-1369046826);
        // Bit 4 marks voiceSettings as a different instance from the last pass and bit 2 as
        // unchanged. When the low bits equal 2 the composer may skip the body and jump to the
        // group end.
        int dirty = changed | (composer.changedInstance(voiceSettings) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object expandedValue = composer.rememberedValue();
            f empty = c40.a;
            // The expanded flag is created once as false and then reused on later passes, so the
            // open or closed state survives recomposition.
            if (expandedValue == empty) {
                expandedValue = n41.E(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            tu1 expanded = (tu1) expandedValue;
            k32[] initialOptions = new k32[1];
            String autoLabel = r51.K(R.string.settings_voice_auto, composer);
            initialOptions[0] = new k32("auto", autoLabel);
            ArrayList options = j7.L(initialOptions);
            int localeCompatFlag = qm1.b;
            LocaleList localeList = LocaleList.getDefault();
            qm1 locales = new qm1(new rm1(localeList));
            int localeCount = localeList.size();
            // Offer the languages of the device locales, at most four besides "auto".
            for (int index = 0; index < localeCount; index++) {
                Locale locale = locales.a.a.get(index);
                if (locale == null) {
                    continue;
                }
                // Lower-casing with Locale.ROOT keeps the code independent of the device's own
                // case rules.
                String langCode = locale.getLanguage().toLowerCase(Locale.ROOT);
                if (langCode.length() == 0) {
                    continue;
                }
                // Compares against every existing option id, "auto" included. So en-US and en-GB
                // both reduce to a single "en" entry.
                boolean alreadyListed = false;
                int optionCount = options.size();
                for (int optionIndex = 0; optionIndex < optionCount; optionIndex++) {
                    if (Equality.areEqual(((k32) options.get(optionIndex)).f, langCode)) {
                        alreadyListed = true;
                        break;
                    }
                }
                if (alreadyListed) {
                    continue;
                }
                Locale forLanguageTag = Locale.forLanguageTag(langCode);
                // Each language is named in its own language, for example "fr" gives "français".
                // Only the first character is replaced, by ur.b0 under the same locale.
                String displayLanguage = forLanguageTag.getDisplayLanguage(forLanguageTag);
                if (displayLanguage.length() > 0) {
                    char firstChar = displayLanguage.charAt(0);
                    Locale titleLocale = Locale.forLanguageTag(langCode);
                    displayLanguage = ur.b0(firstChar, titleLocale) + displayLanguage.substring(1);
                }
                options.add(new k32(langCode, displayLanguage));
                if (options.size() > 4) {
                    break;
                }
            }
            k32 selected = null;
            int optionCount = options.size();
            for (int optionIndex = 0; optionIndex < optionCount; optionIndex++) {
                k32 option = (k32) options.get(optionIndex);
                if (Equality.areEqual(option.f, (String) voiceSettings.b.getValue())) {
                    selected = option;
                    break;
                }
            }
            k32 current = selected == null ? (k32) y00.o0(options) : selected;
            String languageTitle = r51.K(R.string.settings_voice_language, composer);
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
                // Remembered with no key because it captures only the expanded state, which is
                // itself remembered and never replaced.
                toggleValue = new StateToggleLambda(14, expanded);
                composer.updateRememberedValue(toggleValue);
            }
            AgentComposables.p(languageTitle, null, (ks0) toggleValue, null, 0L, (String) current.g, composer, 432, 24);
            boolean isExpanded = (Boolean) expanded.getValue();
            // Entering fades in while expanding vertically, and leaving fades out while shrinking.
            // Both halves share the easing read from ps1.a.
            EnterSpec fadeIn = Transitions.fadeIn(AnimSpecs.tween(150, 6, null), 2);
            n90 easing = ps1.a;
            EnterSpec enterTransition = fadeIn.plus(Transitions.expandVertically(AnimSpecs.tween(180, 2, easing), 14));
            ExitSpec exitTransition = Transitions.fadeOut(AnimSpecs.tween(150, 6, null), 2).plus(Transitions.shrinkVertically(AnimSpecs.tween(180, 2, easing), 14));
            uu2.c(isExpanded, null, enterTransition, exitTransition, null, ko3.P(1407571198, new ComposeLambdaHolder(options, current, voiceSettings, expanded, 15), composer), composer, 196608, 18);
            if (Build.VERSION.SDK_INT >= 31) {
                composer.startReplaceGroup(-262727066);
                String headset = r51.K(R.string.settings_voice_headset, composer);
                String headsetBody = r51.K(R.string.settings_voice_headset_body, composer);
                boolean headsetEnabled = (Boolean) voiceSettings.c.getValue();
                // The headset lambda captures voiceSettings, so it is rebuilt whenever the
                // settings instance changes; the language toggle above never needs that.
                boolean settingsChanged = (dirty & 14) == 4 || composer.changedInstance(voiceSettings);
                Object headsetToggle = composer.rememberedValue();
                if (settingsChanged || headsetToggle == empty) {
                    headsetToggle = new TaggedLambda(20, voiceSettings);
                    composer.updateRememberedValue(headsetToggle);
                }
                AgentComposables.x(headset, headsetBody, headsetEnabled, (vs0) headsetToggle, null, composer, 0, 16);
                composer.end(false);
            } else {
                // An empty replace group on older APIs keeps the group structure in step with the
                // API 31 branch.
                composer.startReplaceGroup(-262567540);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block re-runs this function with the same arguments. That
        // is how a later state change can restart composition here.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(voiceSettings, changed, 12);
        }
    }

    /**
     * Returns at once if a submission is already busy or the text from f13.O0 is empty. Busy is
     * set and the old error cleared before the coroutine is launched, so a second tap in the
     * meantime sees busy and returns. Clearing busy again is left to SttKeySaveCoroutine, which
     * receives busyState.
     */
    public static final void submitVoiceInput(CoroutineScope coroutineScope, tu1 textState, tu1 busyState, tu1 errorState, ServiceRepository serviceRepository, tu1 outputState, tu1 flagState) {
        String string = f13.O0((String) textState.getValue()).toString();
        if ((Boolean) busyState.getValue() || string.length() == 0) {
            return;
        }
        busyState.setValue(Boolean.TRUE);
        errorState.setValue(null);
        ur.L(coroutineScope, null, new SttKeySaveCoroutine(serviceRepository, string, textState, outputState, flagState, errorState, busyState, null), 3);
    }

    /**
     * The second word is seed >> 31, the sign extension: 0 for non-negative seeds and -1 for
     * negative ones. For example 7 gives (7, 0) and -5 gives (-5, -1), the same words a widened
     * long would have.
     */
    public static final eo3 intToSizeCoords(int seed) {
        return new eo3(seed, seed >> 31);
    }

    /**
     * Splits the long into its low and high 32-bit words; for example 0x100000002L gives (2, 1).
     */
    public static final eo3 longToSizeCoords(long seed) {
        return new eo3((int) seed, (int) (seed >> 32));
    }

    /**
     * Draws the voice settings block, a status row over a card holding the voice input. Nothing is
     * drawn while the state from g.Q() is null. In that case the function closes its own restart
     * group and registers a restart so it tries again later. Remembered slots are read in a fixed
     * order: coroutine scope, voice settings, effect state, effect lambda, text, busy, error and
     * dialog state.
     */
    public static final void renderVoiceSection(ServiceRepository g, Composer composer, int changed) {
        composer.startRestartGroup(1081531894);
        int dirty = (composer.changed(g) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SttState sttState = g.Q().b;
            if (sttState == null) {
                // This early path ends the restart group itself, so it must return before the
                // trailing endRestartGroup below, or the group would be closed twice.
                RecomposeScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new RestartLambda(g, changed, 7);
                    return;
                }
                return;
            }
            String errorMessage = sttState.c;
            boolean isReady = sttState.b;
            Context context = (Context) composer.consume(k7.b);
            vs0 primaryCallback = (vs0) composer.consume(Locals.a);
            vs0 secondaryCallback = (vs0) composer.consume(Locals.e);
            Object scopeValue = composer.rememberedValue();
            f empty = c40.a;
            if (scopeValue == empty) {
                scopeValue = uu2.P(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object settingsValue = composer.rememberedValue();
            if (settingsValue == empty) {
                // The settings object is built from the context only once; later passes reuse the
                // remembered instance.
                settingsValue = ButtonSpec.h.x(context);
                composer.updateRememberedValue(settingsValue);
            }
            ButtonSpec voiceSettings = (ButtonSpec) settingsValue;
            Object effectStateValue = composer.rememberedValue();
            if (effectStateValue == empty) {
                effectStateValue = n41.E(null);
                composer.updateRememberedValue(effectStateValue);
            }
            tu1 effectState = (tu1) effectStateValue;
            int serviceDirty = dirty & 14;
            boolean serviceChanged = serviceDirty == 4;
            Object effectValue = composer.rememberedValue();
            // The ListLoader lambda is rebuilt when bit 4 says the repository instance changed, so
            // it never keeps a stale repository.
            if (serviceChanged || effectValue == empty) {
                effectValue = new ListLoader(g, (MutableState) effectState, null, 1);
                composer.updateRememberedValue(effectValue);
            }
            uu2.s(g, sttState, (kotlin.jvm.functions.Function2) effectValue, composer);
            Object textStateValue = composer.rememberedValue();
            if (textStateValue == empty) {
                textStateValue = n41.E("");
                composer.updateRememberedValue(textStateValue);
            }
            tu1 textState = (tu1) textStateValue;
            Object busyStateValue = composer.rememberedValue();
            if (busyStateValue == empty) {
                busyStateValue = n41.E(Boolean.FALSE);
                composer.updateRememberedValue(busyStateValue);
            }
            tu1 busyState = (tu1) busyStateValue;
            Object errorStateValue = composer.rememberedValue();
            if (errorStateValue == empty) {
                errorStateValue = n41.E(null);
                composer.updateRememberedValue(errorStateValue);
            }
            tu1 errorState = (tu1) errorStateValue;
            Object dialogStateValue = composer.rememberedValue();
            if (dialogStateValue == empty) {
                dialogStateValue = n41.E(Boolean.FALSE);
                composer.updateRememberedValue(dialogStateValue);
            }
            tu1 dialogState = (tu1) dialogStateValue;
            Modifier baseModifier = ModifierCompanion.INSTANCE;
            Modifier rowModifier = uu2.d0(uu2.b0(baseModifier, 4.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 6.0f, 7);
            sq verticalAlignment = o2.r;
            ek2 rowPolicy = dk2.a(ur.b, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            t52 localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = n71.D(composer, rowModifier);
            // Emits the row's layout node: a new node while inserting, otherwise the existing one
            // is reused. The calls after it set the measure policy, the composition locals and the
            // modifier. The composer.end(true) after the status labels closes this node, so the
            // two must stay paired.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(fc1.X);
            } else {
                composer.useNode();
            }
            d31.H(o2.F, composer, rowPolicy);
            jm0.s(composer, localMap, o2.E, compositeKey, composer);
            d31.E(composer);
            d31.H(o2.D, composer, materializedModifier);
            String voiceTitle = r51.K(R.string.settings_voice, composer);
            vc1 weight = new vc1(1.0f, true);
            long titleColor = isReady ? ColorPalette.j : ColorPalette.k;
            f10 cardColor = null;
            LinkComposablesKt.l(voiceTitle, weight, null, null, titleColor, null, false, false, false, null, composer, 0, 1004);
            bz0.r(composer, mv2.k(baseModifier, 10.0f));
            // Ready shows the ready label in ColorPalette.m. Not ready shows the off label, in
            // ColorPalette.p when an error message exists and in ColorPalette.k otherwise. Each
            // case has its own replace group key.
            if (isReady) {
                composer.startReplaceGroup(2106678398);
                LinkComposablesKt.n(r51.K(R.string.settings_voice_ready, composer), ColorPalette.m, null, false, false, false, null, composer, 0, 124);
                composer.end(false);
            } else if (errorMessage != null) {
                composer.startReplaceGroup(2106684667);
                LinkComposablesKt.n(r51.K(R.string.settings_voice_off, composer), ColorPalette.p, null, false, false, false, null, composer, 0, 124);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2106687420);
                LinkComposablesKt.n(r51.K(R.string.settings_voice_off, composer), ColorPalette.k, null, false, false, false, null, composer, 0, 124);
                composer.end(false);
            }
            composer.end(true);
            Modifier cardModifier = mv2.c(baseModifier, 1.0f);
            // The card is tinted only when there is an error and the service is not ready;
            // otherwise cardColor stays null.
            if (errorMessage != null && !isReady) {
                cardColor = new f10(ColorPalette.p);
            }
            LinkComposablesKt.e(cardModifier, cardColor, null, null, null, null, ko3.P(1344258849, new VoiceInputContent(sttState, voiceSettings, secondaryCallback, context, coroutineScope, g, primaryCallback, effectState, dialogState, textState, errorState, busyState), composer), composer, 1572870, 60);
            bz0.i(g, composer, serviceDirty);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(g, changed, 8);
        }
    }

    /**
     * Moves f toward target by at most maxDelta and never past it. For example (0, 1, 0.3) gives
     * 0.3, and (0.9, 1, 0.3) gives 1.
     */
    public static final float stepTowards(float f, float target, float maxDelta) {
        if (f < target) {
            return Math.min(target, f + maxDelta);
        }
        return Math.max(target, f - maxDelta);
    }

    /**
     * NaN counts as near zero. The bound is strict, so 0.49 is near zero but -0.5 is not.
     */
    public static final boolean isNearZero(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    public static final float smoothStep(float t) {
        float raw = gt2.r(t, 0.0f, 1.0f);
        return Helpers.a(raw, 2.0f, 3.0f, raw * raw);
    }

    /** smoothStep under the name the ring HUD calls. */
    public static final float ease(float t) {
        return smoothStep(t);
    }

    /** smoothStep under the name the sky's backdrop calls (SkyScene kind 0: its dim under the ring HUD). */
    public static final float easeInOut(float t) {
        return smoothStep(t);
    }

    /**
     * steps is a count per unit, not a number of decimals: steps 4 rounds to quarters, so 0.3
     * becomes 0.25. Math.rint sends ties to the even neighbour, so 0.125 becomes 0.0 and 0.375
     * becomes 0.5. A steps of 0 turns any finite f into NaN.
     */
    public static final float roundToDecimals(float f, int steps) {
        float shift = steps;
        return (float) Math.rint(f * shift) / shift;
    }

    /** roundToDecimals under the name the ring HUD calls. */
    public static final float steps(float f, int steps) {
        return roundToDecimals(f, steps);
    }

    /** A repeatable random source for an int seed (Kotlin's Random(seed): the seed's sign bits fill the second word). */
    public static final XorShiftRandom seededRandom(int seed) {
        return w41.c(seed);
    }

    /** seededRandom under the name the ring HUD calls. */
    public static final XorShiftRandom seeded(int seed) {
        return seededRandom(seed);
    }

    /** A repeatable random source for a long seed (Kotlin's Random(seed): its low and high words). */
    public static final XorShiftRandom randomForSeed(Long seed) {
        // The Long is unboxed, so a null seed throws NullPointerException.
        return (XorShiftRandom) w41.d(seed.longValue());
    }

    public static final String emptyRangeMessage(Number start, Number endExclusive) {
        // For example (5, 5) reads "Random range is empty: [5, 5)."
        return "Random range is empty: [" + start + ", " + endExclusive + ").";
    }

    /**
     * RenderEffect and createBlendModeEffect exist only from API 31, so callers must already be on
     * that level. The int mode goes through j7.X before the platform call.
     */
    public static RenderEffect createBlendEffect(int blendMode, RenderEffect dst, RenderEffect src) {
        RenderEffect blended = RenderEffect.createBlendModeEffect(dst, src, j7.X(blendMode));
        return blended;
    }

    public static RenderEffect createOffsetEffect(float offsetX, float offsetY, RenderEffect effect2, int mask) {
        // Bit value 4 in mask marks the input effect as not supplied. Then the input-less offset
        // effect is made, even when effect2 was passed.
        if ((mask & 4) != 0) {
            effect2 = null;
        }
        RenderEffect offsetEffect = effect2 == null ? RenderEffect.createOffsetEffect(offsetX, offsetY) : RenderEffect.createOffsetEffect(offsetX, offsetY, effect2);
        return offsetEffect;
    }

    /**
     * Returns constraints with zero minimum width and height, keeping the incoming maximum height.
     * The width bound is taken from the constraints only when text may wrap or overflow is 2, 4 or
     * 5, and j60.d holds. Otherwise it is unbounded, and when the constraint's j60.j differs it is
     * narrowed through gt2.s using the intrinsic width.
     */
    public static final long clampMeasuredSize(long constraints, boolean softWrap, int overflow, float intrinsicWidth) {
        int width;
        if ((softWrap || overflow == 2 || overflow == 4 || overflow == 5) && j60.d(constraints)) {
            width = j60.h(constraints);
        } else {
            width = Integer.MAX_VALUE;
        }
        int maxWidth = width;
        if (j60.j(constraints) != maxWidth) {
            maxWidth = gt2.s(gz0.p(intrinsicWidth), j60.j(constraints), maxWidth);
        }
        int maxWidth2 = maxWidth;
        return SizeUtil.constraints(0, maxWidth2, 0, j60.g(constraints));
    }

    /**
     * Returns the index of the first '\n' at or after start, or the length if none follows. For
     * "ab\ncd", start 0 gives 2 and start 3 gives 5.
     */
    public static final int findLineEnd(CharSequence charSequence, int start) {
        int length = charSequence.length();
        for (int position = start; position < length; position++) {
            if (charSequence.charAt(position) == '\n') {
                return position;
            }
        }
        return charSequence.length();
    }

    /**
     * Walks back until the character before position is '\n', so the result is the first index of
     * the line. For "ab\ncd", start 4 gives 3, while start 2 (the newline itself) gives 0.
     */
    public static final int findLineStart(CharSequence charSequence, int start) {
        int position = start;
        while (position > 0 && charSequence.charAt(position - 1) != '\n') {
            position--;
        }
        return position;
    }

    public static final boolean isSentinel(Object obj) {
        // Identity comparison with the marker object ur.i; equals is never consulted.
        return obj == ur.i;
    }

    /**
     * Arrays shorter than 16 are rejected. Comparison is exact, so -0.0f still matches 0.0f but
     * NaN or 0.9999f does not.
     */
    public static final boolean isIdentityMatrix(float[] fArr) {
        if (fArr.length < 16) {
            return false;
        }
        return fArr[0] == 1.0f && fArr[1] == 0.0f && fArr[2] == 0.0f && fArr[3] == 0.0f && fArr[4] == 0.0f && fArr[5] == 1.0f && fArr[6] == 0.0f && fArr[7] == 0.0f && fArr[8] == 0.0f && fArr[9] == 0.0f && fArr[10] == 1.0f && fArr[11] == 0.0f && fArr[12] == 0.0f && fArr[13] == 0.0f && fArr[14] == 0.0f && fArr[15] == 1.0f;
    }

    public static ir2 newStateHolder(zs0 composable) {
        ir2 holder = new ir2();
        // The holder is handed to s31.A twice, and the result is stored back into its own h field,
        // so h is set only after construction.
        holder.h = s31.A(holder, holder, composable);
        return holder;
    }

    public static final lo2 castSegment(Object obj) {
        // Any value other than the marker ur.i is cast; the marker reaches gh.o and then null is
        // returned.
        if (obj != ur.i) {
            return (lo2) obj;
        }
        gh.o("Does not contain segment");
        return null;
    }

    public static final float readBoundary(int offset, int lineStart, float[] boundaries) {
        // boundaries holds two floats per character from lineStart, left edge at even indices and
        // right edge at odd. This reads the right edge: offset 5 with lineStart 3 reads index 5.
        return boundaries[((offset - lineStart) * 2) + 1];
    }

    /**
     * positionOnScreen packs two float bit patterns, x in the high word and y in the low word. The
     * event is shifted by minus that position so the receiver sees local coordinates, and
     * optionally turned into action 3, ACTION_CANCEL. Location and action are restored afterwards,
     * so the shared event is unchanged for whoever uses it next. A null event goes to gh.j
     * instead.
     */
    public static final void dispatchPointerEvent(b92 batch, long positionOnScreen, vs0 localMotionEvent, boolean writeCancel) {
        MotionEvent motionEvent = batch.a();
        if (motionEvent != null) {
            int origAction = motionEvent.getAction();
            if (writeCancel) {
                motionEvent.setAction(3);
            }
            motionEvent.offsetLocation(-Float.intBitsToFloat((int) (positionOnScreen >> 32)), -Float.intBitsToFloat((int) (positionOnScreen & 4294967295L)));
            localMotionEvent.j(motionEvent);
            motionEvent.offsetLocation(Float.intBitsToFloat((int) (positionOnScreen >> 32)), Float.intBitsToFloat((int) (positionOnScreen & 4294967295L)));
            motionEvent.setAction(origAction);
            return;
        }
        gh.j("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    public static h9 createTextLayoutSpec(String text, b83 textStyle, long constraints, cc0 density, yq0 layoutDirection, int maxLines, int defaultsMask) {
        List emptyList = EmptyList.INSTANCE;
        // The same empty list fills both list slots of l9, and the max line count and constraints
        // go to h9 with the fixed value 1.
        return new h9(new l9(text, textStyle, emptyList, emptyList, layoutDirection, density, true), maxLines, 1, constraints);
    }

    /**
     * Walks source's children in order and adds a builder for each to target at the same index.
     * Path nodes become q42 builders, with fill type 1 mapped to EVEN_ODD and any other value to
     * WINDING. Group nodes become wv0 builders filled by recursion. Each field copy is followed by
     * c(); children of any other type are skipped.
     */
    public static final void copyVectorGroup(wv0 target, vf3 source) {
        List children = source.o;
        int size = children.size();
        for (int index = 0; index < size; index++) {
            xf3 node = (xf3) children.get(index);
            if (node instanceof zf3) {
                q42 builder = new q42();
                zf3 pathNode = (zf3) node;
                builder.d = pathNode.g;
                builder.n = true;
                builder.c();
                int fillType = pathNode.h;
                builder.s.a.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                builder.c();
                builder.c();
                builder.b = pathNode.i;
                builder.c();
                builder.c = pathNode.j;
                builder.c();
                builder.g = pathNode.k;
                builder.c();
                builder.e = pathNode.l;
                builder.c();
                builder.f = pathNode.m;
                builder.o = true;
                builder.c();
                builder.h = pathNode.n;
                builder.o = true;
                builder.c();
                builder.i = pathNode.o;
                builder.o = true;
                builder.c();
                builder.j = pathNode.p;
                builder.o = true;
                builder.c();
                builder.k = pathNode.q;
                builder.p = true;
                builder.c();
                builder.l = pathNode.r;
                builder.p = true;
                builder.c();
                builder.m = pathNode.s;
                builder.p = true;
                builder.c();
                target.e(index, builder);
            } else if (node instanceof vf3) {
                wv0 groupBuilder = new wv0();
                vf3 groupNode = (vf3) node;
                groupBuilder.k = groupNode.f;
                groupBuilder.c();
                float rotation = groupNode.g;
                groupBuilder.l = rotation;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.o = groupNode.j;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.p = groupNode.k;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.q = groupNode.l;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.r = groupNode.m;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.m = groupNode.h;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.n = groupNode.i;
                groupBuilder.s = true;
                groupBuilder.c();
                groupBuilder.f = groupNode.n;
                groupBuilder.g = true;
                groupBuilder.c();
                // The child group is filled completely before it is added to target, and recursion
                // depth follows the nesting depth of the tree.
                copyVectorGroup(groupBuilder, groupNode);
                target.e(index, groupBuilder);
            }
        }
    }

    public static final void attachViewModelSaver(ViewModel viewModel, w51 savedStateRegistry, Lifecycle lifecycle) {
        bm2 controller = (bm2) viewModel.c("androidx.lifecycle.savedstate.vm.tag");
        // Nothing is done when no controller is stored under the tag, or when the controller's h
        // flag is already set.
        if (controller == null || controller.h) {
            return;
        }
        controller.j(savedStateRegistry, lifecycle);
        LifecycleState state = lifecycle.state;
        // A lifecycle that is past INITIALIZED but below STARTED gets a deferred observer. One
        // that is INITIALIZED or already STARTED takes the immediate registry call. This relies on
        // the declaration order of LifecycleState.
        if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
            lifecycle.a(new pa0(savedStateRegistry, lifecycle));
        } else {
            savedStateRegistry.I();
        }
    }

    /**
     * Returns the first (z true) or last (z false) text offset on the line whose segment, as given
     * by lineCache, whichSide accepts against dragRect; -1 if none. It first records each
     * character's left and right edge. It then splits the line into bidi runs, visits them in
     * order or reverse, and binary-searches each run for the character under the drag edge. From
     * there it walks segments until one is accepted. Forward mode returns a segment start;
     * backward mode returns a segment end.
     */
    public static final int findTextOffsetInRect(TextLayoutAdapter selectionInfo, Layout textLayout, OfflineQueue shapedLine, int line, RectF dragRect, mo2 lineCache, s whichSide, boolean z) {
        int lineTop = textLayout.getLineTop(line);
        int lineBottom = textLayout.getLineBottom(line);
        int lineStart = textLayout.getLineStart(line);
        int lineEnd = textLayout.getLineEnd(line);
        // An empty line has no characters to hit.
        if (lineStart == lineEnd) {
            return -1;
        }
        float[] boundaries = new float[(lineEnd - lineStart) * 2];
        Layout layout = selectionInfo.layout;
        int charStart = layout.getLineStart(line);
        int charEnd = selectionInfo.f(line);
        if (boundaries.length < (charEnd - charStart) * 2) {
            n51.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        k11 layoutCursor = new k11(selectionInfo);
        // Layout reports 1 (DIR_LEFT_TO_RIGHT) for a left-to-right paragraph.
        boolean isLtr = layout.getParagraphDirection(line) == 1;
        int boundaryIndex = 0;
        // Each character gets its left and right horizontal edge.
        for (int offset = charStart; offset < charEnd; offset++) {
            boolean isRtlChar = layout.isRtlCharAt(offset);
            float left;
            float right;
            // For a character whose direction differs from the paragraph's, the offset gives its
            // right edge and offset+1 its left. Otherwise offset gives the left edge and offset+1
            // the right. The four branches only vary the last flag passed to the cursor.
            if (isLtr && !isRtlChar) {
                left = layoutCursor.a(offset, false, false, true);
                right = layoutCursor.a(offset + 1, true, true, true);
            } else if (isLtr && isRtlChar) {
                right = layoutCursor.a(offset, false, false, false);
                left = layoutCursor.a(offset + 1, true, true, false);
            } else if (isRtlChar) {
                right = layoutCursor.a(offset, false, false, true);
                left = layoutCursor.a(offset + 1, true, true, true);
            } else {
                left = layoutCursor.a(offset, false, false, false);
                right = layoutCursor.a(offset + 1, true, true, false);
            }
            boundaries[boundaryIndex] = left;
            boundaries[boundaryIndex + 1] = right;
            boundaryIndex += 2;
        }
        Layout shapedLayout = (Layout) shapedLine.source;
        int runLineStart = shapedLayout.getLineStart(line);
        int runLineEnd = shapedLayout.getLineEnd(line);
        int paragraph = shapedLine.s(runLineStart, false);
        int paragraphStart = shapedLine.t(paragraph);
        Bidi bidi = shapedLine.f(paragraph);
        Bidi lineBidi;
        tb1[] bidiRuns;
        // The line Bidi works in offsets relative to the paragraph, so runLineStart is added back
        // to each run's start and limit. An odd embedding level marks a right-to-left run. Without
        // paragraph Bidi data the whole line is one run, whose direction is taken from its first
        // character.
        if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            bidiRuns = new tb1[runCount];
            for (int runNumber = 0; runNumber < runCount; runNumber++) {
                bidiRuns[runNumber] = new tb1(lineBidi.getRunStart(runNumber) + runLineStart, lineBidi.getRunLimit(runNumber) + runLineStart, lineBidi.getRunLevel(runNumber) % 2 == 1);
            }
        } else {
            bidiRuns = new tb1[]{new tb1(runLineStart, runLineEnd, shapedLayout.isRtlCharAt(runLineStart))};
        }
        r61 r;
        if (z) {
            r = new t61(0, bidiRuns.length - 1, 1);
        } else {
            int length = bidiRuns.length - 1;
            r = new r61(length, 0, -1);
        }
        int runIndex = r.f;
        int last = r.g;
        int step = r.h;
        // An empty run range ends the search at once with -1.
        if (step > 0 ? runIndex > last : runIndex < last) {
            return -1;
        }
        while (true) {
            tb1 bidiRun = bidiRuns[runIndex];
            boolean isRtl = bidiRun.c;
            int start = bidiRun.a;
            int end = bidiRun.b;
            // A right-to-left run's visual left is the left edge of its last character, and its
            // right is the right edge of its first. A left-to-right run is the reverse.
            float runLeft = isRtl ? boundaries[(end - 1 - lineStart) * 2] : boundaries[(start - lineStart) * 2];
            float runRight = isRtl ? readBoundary(start, lineStart, boundaries) : readBoundary(end - 1, lineStart, boundaries);
            float dragLeft = dragRect.left;
            found:
            {
                if (z) {
                    // Search from the start of the run for the first segment accepted by whichSide.
                    if (runRight >= dragLeft) {
                        float dragRight = dragRect.right;
                        if (runLeft <= dragRight) {
                            int hit;
                            // When the drag starts before the run's leading edge the hit is the
                            // run's first character. Otherwise the binary search keeps low on a
                            // character whose left edge is at or before the drag. Example: chars
                            // 10 to 14 with left edges 0, 10, 20, 30, 40 and dragLeft 25. Mid 12
                            // (edge 20) moves low to 12, mid 13 (edge 30) moves high to 13, so the
                            // hit is 12.
                            if (!isRtl && dragLeft <= runLeft || isRtl && dragRight >= runRight) {
                                hit = start;
                            } else {
                                int high = end;
                                int low = start;
                                while (high - low > 1) {
                                    int mid = (high + low) / 2;
                                    float position = boundaries[(mid - lineStart) * 2];
                                    if (!isRtl && position > dragRect.left || isRtl && position < dragRect.right) {
                                        high = mid;
                                    } else {
                                        low = mid;
                                    }
                                }
                                hit = isRtl ? high : low;
                            }
                            // The segment around the hit comes from lineCache, with -1 meaning
                            // none. It is clipped to the run before testing, and later segments
                            // are reached through lineCache.o until one passes or the run ends.
                            int segmentEnd = lineCache.h(hit);
                            if (segmentEnd != -1) {
                                int segmentStart = lineCache.g(segmentEnd);
                                if (segmentStart < end) {
                                    if (segmentStart >= start) {
                                        start = segmentStart;
                                    }
                                    if (segmentEnd > end) {
                                        segmentEnd = end;
                                    }
                                    RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                    while (true) {
                                        segmentRect.left = isRtl ? boundaries[(segmentEnd - 1 - lineStart) * 2] : boundaries[(start - lineStart) * 2];
                                        segmentRect.right = isRtl ? readBoundary(start, lineStart, boundaries) : readBoundary(segmentEnd - 1, lineStart, boundaries);
                                        if ((Boolean) whichSide.h(segmentRect, dragRect)) {
                                            break found;
                                        }
                                        start = lineCache.o(start);
                                        if (start == -1 || start >= end) {
                                            break;
                                        }
                                        segmentEnd = lineCache.h(start);
                                        if (segmentEnd > end) {
                                            segmentEnd = end;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when no segment in this run was accepted; the accepted case
                    // leaves through break found with start holding the answer.
                    start = -1;
                } else {
                    // Search from the end of the run for the last segment accepted by whichSide.
                    trailing:
                    {
                        if (runRight >= dragLeft) {
                            float dragRight = dragRect.right;
                            if (runLeft <= dragRight) {
                                int hit;
                                // Mirror of the forward case: when the drag reaches past the run's
                                // trailing edge the hit is the run's last character. Otherwise the
                                // search looks for the last character not beyond dragRect.right.
                                if (!isRtl && dragRight >= runRight || isRtl && dragLeft <= runLeft) {
                                    hit = end - 1;
                                } else {
                                    int high = end;
                                    int low = start;
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float position = boundaries[(mid - lineStart) * 2];
                                        if (!isRtl && position > dragRect.right || isRtl && position < dragRect.left) {
                                            high = mid;
                                        } else {
                                            low = mid;
                                        }
                                    }
                                    hit = isRtl ? high : low;
                                }
                                int segmentStart = lineCache.g(hit + 1);
                                if (segmentStart != -1) {
                                    int segmentEnd = lineCache.h(segmentStart);
                                    if (segmentEnd > start) {
                                        if (segmentStart < start) {
                                            segmentStart = start;
                                        }
                                        if (segmentEnd <= end) {
                                            end = segmentEnd;
                                        }
                                        RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                        while (true) {
                                            segmentRect.left = isRtl ? boundaries[(end - 1 - lineStart) * 2] : boundaries[(segmentStart - lineStart) * 2];
                                            segmentRect.right = isRtl ? readBoundary(segmentStart, lineStart, boundaries) : readBoundary(end - 1, lineStart, boundaries);
                                            if ((Boolean) whichSide.h(segmentRect, dragRect)) {
                                                break trailing;
                                            }
                                            // Steps to the previous segment end with lineCache.p
                                            // and stops once it reaches -1 or falls to the run's
                                            // start.
                                            end = lineCache.p(end);
                                            if (end == -1 || end <= start) {
                                                break;
                                            }
                                            segmentStart = lineCache.g(end);
                                            if (segmentStart < start) {
                                                segmentStart = start;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Skipped when a segment is accepted, because break trailing jumps past
                        // it, so end still holds that segment's end.
                        end = -1;
                    }
                    start = end;
                }
            }
            // A non-negative answer from this run is final; otherwise the next run in visiting
            // order is tried until the last one.
            if (start >= 0) {
                return start;
            }
            if (runIndex == last) {
                return -1;
            }
            runIndex += step;
        }
    }
}
