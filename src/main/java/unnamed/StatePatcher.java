/*
 * Applies one small, flag-driven change to the object map receives, with the change chosen by
 * kind. Most kinds either return an updated copy (account name, session resume state, glasses
 * settings) or set a layer's scaleZ. Kind 0 builds an enter/exit transition pair, kind 13 decides
 * whether a regex match that looks like a secret is masked, and kind 14 answers whether a
 * permission mode string is allowed. The argument's runtime type must fit the kind, otherwise the
 * cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import java.util.Arrays;
import java.util.List;

public final class StatePatcher implements Mapper2 {
    public final int kind;
    public final boolean flag;

    public StatePatcher(int i, boolean z) {
        this.kind = i;
        this.flag = z;
    }

    /**
     * ConstructorTag is ignored; this form always builds kind 3, the session resume toggle.
     */
    public StatePatcher(boolean flag, ConstructorTag tag) {
        this.kind = 3;
        this.flag = flag;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object arg) {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((BoundaryProvider) arg).getClass();
                // Kind 0: scaleIn gets 0.97 when the flag is set and 1.02 otherwise. The exit
                // scale target is 1.02 when set and 0.98 otherwise. The fades use fixed tweens of
                // 500 and 180.
                EasingCurve easing = Easings.STANDARD;
                EnterSpec enter = AnimationSpecs.fadeIn(ColorUtils.tween(500, 2, easing), 2).plus(AnimationSpecs.scaleIn(ColorUtils.tween(500, 2, easing), this.flag ? 0.97f : 1.02f));
                ExitSpec fadeOut = AnimationSpecs.fadeOut(ColorUtils.tween(180, 6, null), 2);
                TimedSpec tween = ColorUtils.tween(180, 6, null);
                float targetScale = this.flag ? 1.02f : 0.98f;
                long center = Timestamp.CENTER;
                ExitSpec exit = fadeOut.plus(new ExitSpec(new TransitionData(null, null, null, new ScaleParams(targetScale, center, tween), null, 119)));
                return new ConfigHolder3(enter, exit);
            case 1:
                AccountName accountName = (AccountName) arg;
                accountName.getClass();
                // Kind 1 returns a copy of the account name with the flag in the third argument
                // slot after the source.
                return AccountName.copy(accountName, null, false, this.flag, null, null, false, false, null, null, null, false, 4091);
            case 2:
                LayerProperties layerProperties = (LayerProperties) arg;
                layerProperties.getClass();
                // Kinds 2, 10 and 12 and the default set scaleZ. A set flag gives 1.0, and a
                // cleared flag gives 0.55, 0.35 or 0.4 respectively. The default is inverted: 0.7
                // when set, 1.0 otherwise.
                layerProperties.setScaleZ(this.flag ? 1.0f : 0.55f);
                return done;
            case 3:
                Session session = (Session) arg;
                session.getClass();
                // Sessions without a blocked state, or without resume data, come back unchanged.
                BlockedState blockedState = session.blocked;
                if (blockedState != null) {
                    ResumeState2 resumeState2 = blockedState.resume;
                    if (resumeState2 != null) {
                        Long l = resumeState2.at;
                        Long l2 = blockedState.resetsAt;
                        // Arming marks the state armed and sets the resume time 60000 ms after
                        // resetsAt, falling back to the old resume time and then to now; for
                        // example, resetsAt 1000000 gives 1060000. Disarming marks it off and
                        // cancelled and keeps resetsAt, or the old time when resetsAt is null.
                        ResumeState2 resumeStateCopy = this.flag ? ResumeState2.copy(resumeState2, "armed", (l2 != null ? l2.longValue() : l != null ? l.longValue() : System.currentTimeMillis()) + 60000L, true, false, null) : ResumeState2.copy(resumeState2, "off", l2 != null ? l2 : l, false, true, "cancelled");
                        // The rebuilt BlockedState carries a resume time only while armed; kind,
                        // text and resetsAt are kept.
                        Long resumeAt = this.flag ? resumeStateCopy.at : null;
                        String kind = blockedState.kind;
                        String text = blockedState.text;
                        Long resetsAt = blockedState.resetsAt;
                        kind.getClass();
                        text.getClass();
                        session = Session.copy(session, null, null, null, null, null, 0L, null, null, 0L, 0, new BlockedState(kind, text, resetsAt, resumeAt, resumeStateCopy), 2143289343);
                    }
                }
                return session;
            case 4:
                GlassesSettings glassesSettings = (GlassesSettings) arg;
                glassesSettings.getClass();
                // Kinds 4, 5, 7 and 8 each copy the settings with the flag in a different boolean
                // slot of copyWith. The other arguments are false, null or zero, each with its own
                // mask.
                return GlassesSettings.copyWith(glassesSettings, false, false, null, 0, null, false, this.flag, null, null, null, 0L, null, 4031);
            case 5:
                GlassesSettings glassesSettings2 = (GlassesSettings) arg;
                glassesSettings2.getClass();
                return GlassesSettings.copyWith(glassesSettings2, this.flag, false, null, 0, null, false, false, null, null, null, 0L, null, 4094);
            case 6:
                GlassesSettings glassesSettings3 = (GlassesSettings) arg;
                glassesSettings3.getClass();
                // Kind 6 keeps the current projects list when set, with null turned into the empty
                // list, and passes null when cleared.
                List list = null;
                if (this.flag) {
                    list = glassesSettings3.projects;
                    if (list == null) {
                        list = EmptyListHolder.INSTANCE;
                    }
                }
                return GlassesSettings.copyWith(glassesSettings3, false, false, null, 0, null, false, false, list, null, null, 0L, null, 3967);
            case 7:
                GlassesSettings glassesSettings4 = (GlassesSettings) arg;
                glassesSettings4.getClass();
                return GlassesSettings.copyWith(glassesSettings4, false, this.flag, null, 0, null, false, false, null, null, null, 0L, null, 4093);
            case 8:
                GlassesSettings glassesSettings5 = (GlassesSettings) arg;
                glassesSettings5.getClass();
                return GlassesSettings.copyWith(glassesSettings5, false, false, null, 0, null, this.flag, false, null, null, null, 0L, null, 4063);
            case 9:
                Receiver receiver = (Receiver) arg;
                receiver.getClass();
                // Kinds 9 and 11 act on the receiver and return Unit. Kind 11 maps the flag to
                // ToggleState.On or Off.
                ActionDispatcher.apply(receiver, this.flag);
                return done;
            case 10:
                LayerProperties layerProperties2 = (LayerProperties) arg;
                layerProperties2.getClass();
                layerProperties2.setScaleZ(this.flag ? 1.0f : 0.35f);
                return done;
            case 11:
                Receiver receiver2 = (Receiver) arg;
                receiver2.getClass();
                ActionDispatcher.setToggle(receiver2, this.flag ? ToggleState.On : ToggleState.Off);
                return done;
            case 12:
                LayerProperties layerProperties3 = (LayerProperties) arg;
                layerProperties3.getClass();
                layerProperties3.setScaleZ(this.flag ? 1.0f : 0.4f);
                return done;
            case 13:
                RegexMatch matchResult = (RegexMatch) arg;
                List list2 = SecretRedactor.SECRET_PATTERNS;
                matchResult.getClass();
                // Group 5 is the candidate value. Trailing punctuation and closing brackets are
                // trimmed so they are not judged as part of it and can be reattached after the
                // mask.
                String strO = matchResult.groups().get(5);
                String strTrimEnd = StringUtils.trimEnd(strO, Arrays.copyOf(new char[]{'.', ',', ';', ':', '!', '?', ')', ']', '}', '>'}, 10));
                // z is true when group 3 is non-empty, which selects the stricter rule below.
                boolean z = ((CharSequence) matchResult.groups().get(3)).length() > 0;
                // Set when group 2 is present and the value is at least 8 hex-like characters.
                boolean z2 = false;
                if (((CharSequence) matchResult.groups().get(2)).length() > 0 && strTrimEnd.length() >= 8) {
                    z2 = true;
                    for (int i = 0; i < strTrimEnd.length(); i++) {
                        if (!SecretRedactor.isHexDigit(strTrimEnd.charAt(i))) {
                            z2 = false;
                            break;
                        }
                    }
                }
                // With groups 2 and 3 both empty, the match is left as written when HEX_ONLY finds
                // something in group 1 and the value matches NUMBER.
                if (!z && ((CharSequence) matchResult.groups().get(2)).length() == 0) {
                    RegexPattern hexOnly = SecretRedactor.HEX_ONLY;
                    CharSequence name = (CharSequence) matchResult.groups().get(1);
                    hexOnly.getClass();
                    name.getClass();
                    if (hexOnly.pattern.matcher(name).find() && SecretRedactor.NUMBER.matches(strTrimEnd)) {
                        return matchResult.original();
                    }
                }
                // The upper bounds ':', '{' and '[' are the characters right after '9', 'z' and
                // 'Z'. These loops therefore test for ASCII digits, lowercase letters and
                // uppercase letters.
                boolean hasDigit = false;
                for (int i = 0; i < strTrimEnd.length(); i++) {
                    char charAt = strTrimEnd.charAt(i);
                    if ('0' <= charAt && charAt < ':') {
                        hasDigit = true;
                        break;
                    }
                }
                boolean hasLower = false;
                for (int i = 0; i < strTrimEnd.length(); i++) {
                    char charAt = strTrimEnd.charAt(i);
                    if ('a' <= charAt && charAt < '{') {
                        hasLower = true;
                        break;
                    }
                }
                // mixedCase needs both a lowercase and an uppercase letter, so the uppercase scan
                // is skipped when no lowercase was found.
                boolean mixedCase = false;
                if (hasLower) {
                    for (int i = 0; i < strTrimEnd.length(); i++) {
                        char charAt = strTrimEnd.charAt(i);
                        if ('A' <= charAt && charAt < '[') {
                            mixedCase = true;
                            break;
                        }
                    }
                }
                boolean z4 = false;
                // z4 requires at least 16 characters, each accepted by isHexDigit.
                if (strTrimEnd.length() >= 16) {
                    z4 = true;
                    for (int i = 0; i < strTrimEnd.length(); i++) {
                        if (!SecretRedactor.isHexDigit(strTrimEnd.charAt(i))) {
                            z4 = false;
                            break;
                        }
                    }
                }
                // With group 3, masking needs a z4 value that has a digit or mixed case. Without
                // it, 8+ characters with a digit or a mixed-case z4 value suffice. z2 always
                // masks, and so does a set flag with no group 3 and a non-empty value not starting
                // with '$'. For example, "abc12345)." without group 3 trims to 8 characters with a
                // digit, giving group 1, three bullets and ").".
                if ((z ? z4 && (hasDigit || mixedCase) : strTrimEnd.length() >= 8 && hasDigit || z4 && mixedCase)
                        || z2 || this.flag && !z && strTrimEnd.length() > 0 && strTrimEnd.charAt(0) != '$') {
                    Object prefix = matchResult.groups().get(1);
                    String suffix = strO.substring(strTrimEnd.length());
                    return prefix + "\u2022\u2022\u2022" + suffix;
                }
                return matchResult.original();
            case 14:
                String filterState = (String) arg;
                filterState.getClass();
                // Kind 14 gives false only for "bypassPermissions" with the flag cleared. Any
                // other string, or a set flag, gives true.
                return Boolean.valueOf(!filterState.equals("bypassPermissions") || this.flag);
            default:
                LayerProperties layerProperties4 = (LayerProperties) arg;
                layerProperties4.getClass();
                layerProperties4.setScaleZ(this.flag ? 0.7f : 1.0f);
                return done;
        }
    }
}
