package unnamed;

import java.util.ArrayDeque;

/** The audio chunks (byte arrays) a VoiceSession holds until its socket can take them, oldest first. */
public final class ByteQueue extends ArrayDeque<Object> {
}
