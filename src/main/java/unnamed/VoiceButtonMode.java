package unnamed;

/**
 * What the composer's voice button shows (AppHelpers.VoiceActionButton draws by ordinal): the send
 * looks (Send, SendOff, Uploading), the mic looks (Mic, MicDim), the listening looks (Listening,
 * HandsFree) and Settling.
 */
public enum VoiceButtonMode {
    Send, SendOff, Uploading, Mic, MicDim, Listening, HandsFree, Settling
}
