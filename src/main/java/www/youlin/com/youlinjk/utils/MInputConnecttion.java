/*
 * Filters keyboard input so committed text must consist entirely of characters in U+4E00–U+9FA5.
 * The wrapper tracks the latest composing text in mComposing. On finishComposingText it clears
 * that text first if it falls outside the range, so partial Latin input is not left behind. Key
 * events and selection changes pass through unfiltered.
 */
package www.youlin.com.youlinjk.utils;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class MInputConnecttion extends InputConnectionWrapper implements InputConnection{

    private CharSequence mComposing = "";

    public MInputConnecttion(InputConnection target, boolean mutable) {
        super(target, mutable);
    }




    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        // Any text with a character outside the range, including an empty string, is refused and
        // returns false, so nothing is inserted.
        if (!text.toString().matches("[\u4E00-\u9FA5]+")){
            return false;
        }
        mComposing = "";
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        mComposing = text;
        return super.setComposingText(text, newCursorPosition);
    }

    @Override
    public boolean finishComposingText() {
        // Composing text that is not all ideographs is replaced with an empty string before the
        // composition is finalized.
        if (mComposing != null && mComposing.length() > 0 && !mComposing.toString().matches("[\u4E00-\u9FA5]+")) {
            super.setComposingText("", 1);
        }
        mComposing = "";
        return super.finishComposingText();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean setSelection(int start, int end) {
        return super.setSelection(start, end);
    }


}
