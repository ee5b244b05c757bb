/*
 * Connects the soft keyboard to TerminalWebView by turning input-method calls into text sent to
 * the terminal. Text being composed is held in composingText and is not sent until
 * finishComposingText flushes it; commitText discards it and sends the committed text in its
 * place. Deletes with no pending composition become DEL characters, and the editor action becomes
 * a carriage return.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

public final class ComposingInputConnection extends BaseInputConnection {
    public String composingText;
    public final TerminalWebView view;

    public ComposingInputConnection(TerminalWebView view) {
        // The false argument tells BaseInputConnection that this is not a full text editor.
        super(view, false);
        this.composingText = "";
        this.view = view;
    }

    @Override
    public final boolean commitText(CharSequence charSequence, int i) {
        // Throws NullPointerException when the input method passes null text.
        charSequence.getClass();
        this.composingText = "";
        // Every CRLF pair and lone LF becomes a single CR, the Enter byte a terminal expects; for
        // example "a\r\nb\n" is sent as "a\rb\r".
        String replace = StringUtils.replace(charSequence.toString(), "\r\n", "\r", false).replace('\n', (char) 13);
        replace.getClass();
        this.view.sendText(replace);
        return true;
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // With nothing being composed, the characters to delete are already in the terminal, so
        // one DEL (0x7f) is sent per character, and at least one even when beforeLength is 0.
        if (this.composingText.length() <= 0) {
            for (int i = 0; i < (beforeLength < 1 ? 1 : beforeLength); i++) {
                this.view.sendText("\u007f");
            }
            return true;
        }
        if (beforeLength < 1) {
            beforeLength = 1;
        }
        // During composition, nothing has reached the terminal yet, so only the local buffer is
        // shortened; afterLength is ignored in both branches.
        this.composingText = StringUtils.dropLast(beforeLength, this.composingText);
        return true;
    }

    @Override
    public final boolean finishComposingText() {
        this.view.sendText(this.composingText);
        this.composingText = "";
        return true;
    }

    @Override
    public final boolean performEditorAction(int i) {
        // Any editor action, whatever its id, submits the line as a carriage return.
        this.view.sendText("\r");
        return true;
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        return this.view.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean setComposingText(CharSequence charSequence, int i) {
        charSequence.getClass();
        // The new composing text replaces the old one instead of extending it, and nothing is sent
        // here.
        this.composingText = charSequence.toString();
        return true;
    }
}
