package unnamed;

/** Where copied text goes: setClip puts a clip on the clipboard, or clears it for null (ClipboardWriter is one). */
public interface ClipboardSink {
    void setClip(ClipDataHolder clipData);
}
