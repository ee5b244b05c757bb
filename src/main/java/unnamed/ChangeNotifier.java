package unnamed;

/** What is told that something changed (ContentCaptureHolder.notifier). */
public interface ChangeNotifier {
    void notifyChanged(Object change);
}
