/*
 * A WebView used as a terminal input surface that reports itself as a text editor and turns key
 * events and typed text into calls on the page's hn object. Arrow keys become hn.key names, and
 * other keys become escape or control sequences, or plain characters, passed to hn.text. A
 * one-shot Ctrl can be armed to apply to the next text, and sendText applies it before quoting the
 * text into a script.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import org.json.JSONObject;

public final class TerminalWebView extends WebView {
    /**
     * One-shot: the next non-empty sendText clears it and calls ctrlListener.onCtrlConsumed.
     */
    public boolean ctrlArmed;
    public CtrlListener ctrlListener;


    /** Runs a script on the page (RxFlushTask hands it the socket's frames so, as hn.rx). */
    public final void send(String script) {
        evaluateJavascript(script, null);
    }

    public final void sendKey(String str) {
        // dispatchKeyEvent calls this for the arrow keys with up, down, left or right.
        evaluateJavascript("hn.key('" + str + "')", null);
    }

    public final void sendText(String str) {
        // Empty text returns before the Ctrl state is checked, so an armed Ctrl survives it.
        if (str.length() == 0) {
            return;
        }
        if (this.ctrlArmed) {
            this.ctrlArmed = false;
            // The listener is told even when the first character has no control form.
            CtrlListener ctrlListener = this.ctrlListener;
            if (ctrlListener != null) {
                ctrlListener.onCtrlConsumed();
            }
            // an armed Ctrl turns the first character into its control code
            char upperCase = Character.toUpperCase(str.charAt(0));
            // Example: c upper-cases to C (0x43), and 0x43 & 31 is 3, so cat is sent as code 3
            // followed by at; characters outside @ to _ get the 65535 marker and the text is left
            // as is.
            if ('@' <= upperCase && upperCase < '`') {
                upperCase = (char) (upperCase & 31);
            } else {
                upperCase = 65535;
            }
            if (upperCase != 65535) {
                str = upperCase + str.substring(1);
            }
        }

        // JSONObject.quote wraps the text in double quotes and escapes it, giving a valid
        // JavaScript string argument.
        evaluateJavascript("hn.text(" + JSONObject.quote(str) + ")", null);
    }


    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        // Key codes 4, 24, 25 and modifier keys go to WebView's own handling.
        if (keyCode == 4 || KeyEvent.isModifierKey(keyCode) || keyCode == 24 || keyCode == 25) {
            return super.dispatchKeyEvent(keyEvent);
        }
        // Action 2 events that carry a character string are sent as text in one piece.
        if (keyEvent.getAction() == 2 && keyEvent.getCharacters() != null) {
            String characters = keyEvent.getCharacters();
            characters.getClass();
            sendText(characters);
            return true;
        }
        // Any other action that is not 0 is consumed without sending, so a key is sent once per
        // press.
        if (keyEvent.getAction() != 0) {
            return true;
        }
        switch (keyCode) {
            case 19:
                sendKey("up");
                break;
            case 20:
                sendKey("down");
                break;
            case 21:
                sendKey("left");
                break;
            case 22:
                sendKey("right");
                break;
            case 61:
                // Shift with this key sends an escape sequence instead of a tab.
                sendText(keyEvent.isShiftPressed() ? "\u001b[Z" : "\t");
                break;
            case 66:
            case 160:
                sendText("\r");
                break;
            case 67:
                sendText("\u007f");
                break;
            case 92:
                sendText("\u001b[5~");
                break;
            case 93:
                sendText("\u001b[6~");
                break;
            case 111:
                sendText("\u001b");
                break;
            case 112:
                sendText("\u001b[3~");
                break;
            case 122:
                sendText("\u001b[H");
                break;
            case 123:
                sendText("\u001b[F");
                break;
            default:
                // look up the character without the Ctrl and Alt meta bits
                int unicodeChar = keyEvent.getUnicodeChar(keyEvent.getMetaState() & ~0x7032);
                // Keys that map to no character fall back to WebView handling.
                if (unicodeChar == 0) {
                    return super.dispatchKeyEvent(keyEvent);
                }
                char[] chars = Character.toChars(unicodeChar);
                chars.getClass();
                String str = new String(chars);
                // Example: Ctrl with a (97) gives 97 & 31 = 1; with Alt as well, the escape
                // character is put in front, so code 1 follows it.
                if (keyEvent.isCtrlPressed() && 64 <= unicodeChar && unicodeChar < 128) {
                    str = String.valueOf((char) (unicodeChar & 31));
                }
                if (keyEvent.isAltPressed()) {
                    str = ComposeUtils.concatStrings("\u001b", str);
                }
                sendText(str);
                break;
        }
        return true;
    }

    @Override
    public final boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        editorInfo.getClass();
        editorInfo.inputType = 524433;
        editorInfo.imeOptions = 301989889;
        // IME input goes through a ComposingInputConnection bound to this view.
        return new ComposingInputConnection(this);
    }

    public TerminalWebView(Context context) {
        super(context);
    }
}
