/*
 * Takes over text drawing from TextView: it reuses the Layout's line breaks and baselines, but
 * places each character itself with the view's paint.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * 两端对齐的 TextView：每段除最后一行外，把行内剩余宽度均分到字与字之间
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Before the first layout pass there are no line breaks to follow, so the stock drawing is
        // used.
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // The paint's color and drawable state are set by hand because super.onDraw, which would
        // set them, is skipped.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        float left = getCompoundPaddingLeft();
        float width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            String line = text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
            float baseline = getTotalPaddingTop() + layout.getLineBaseline(i);
            // The last line of a paragraph keeps its natural spacing.
            boolean paragraphEnd = i == lineCount - 1 || line.endsWith("\n");
            // The newline is trimmed so it is neither drawn nor counted as a character sharing the
            // gap.
            if (line.endsWith("\n")) {
                line = line.substring(0, line.length() - 1);
            }
            // One-character lines are drawn plainly, because the gap formula divides by length
            // minus one, which would be zero.
            if (paragraphEnd || line.length() < 2) {
                canvas.drawText(line, left, baseline, paint);
                continue;
            }
            float[] widths = new float[line.length()];
            paint.getTextWidths(line, widths);
            float used = 0;
            for (float w : widths) {
                used += w;
            }
            // Example: a content width of 300 with glyph widths summing to 240 over 7 characters
            // gives (300-240)/6 = 10 px between each pair, so the last character ends at the right
            // edge.
            float gap = (width - used) / (line.length() - 1);
            float x = left;
            for (int j = 0; j < line.length(); j++) {
                canvas.drawText(line, j, j + 1, x, baseline, paint);
                x += widths[j] + gap;
            }
        }
    }
}
