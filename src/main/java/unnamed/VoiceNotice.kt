package unnamed

/**
 * What the voice status row says (ComposeLambdaHolder's body 14): why a dictation failed, that it
 * heard nothing, a hint for the first or a later try, or that the microphone permission is missing
 * (permanently denied: only the system settings can grant it).
 */
sealed class VoiceNotice : CardContainer

class VoiceError(@JvmField val kind: SpeechError) : VoiceNotice() {
    override fun equals(other: Any?): Boolean = other is VoiceError && other.kind == kind
    override fun hashCode(): Int = kind.hashCode()
}

object VoiceNothing : VoiceNotice()

object VoiceHintFirst : VoiceNotice()

object VoiceHintMore : VoiceNotice()

class VoicePermission(@JvmField val permanentlyDenied: Boolean) : VoiceNotice() {
    override fun equals(other: Any?): Boolean = other is VoicePermission && other.permanentlyDenied == permanentlyDenied
    override fun hashCode(): Int = permanentlyDenied.hashCode()
}
