/*
 * Makes an EditText whose input-method connection is wrapped in MInputConnecttion, so the keyboard
 * can only commit Chinese ideographs into the field.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class LimitEditText extends AppCompatEditText {
    public LimitEditText(Context context) {
        super(context);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each new connection requested by the keyboard gets its own wrapper around the platform
        // one.
        return new MInputConnecttion(super.onCreateInputConnection(outAttrs), false);
    }


}
