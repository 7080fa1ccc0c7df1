/*
 * Clips the image to a circle centred in the padded content area, with a radius of half the
 * shorter side, then lets ImageView draw inside that clip.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片：只显示内容区内切圆里的部分
 */
public class CircleImageViewNoNet extends AppCompatImageView {

    private Path mPath = new Path();

    public CircleImageViewNoNet(Context context) {
        this(context, null);
    }

    public CircleImageViewNoNet(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The path is reset on every draw, so size or padding changes take effect without
        // allocating a new Path.
        mPath.reset();
        // Example: a 220×120 view with padding 10 gives 200×100 content, centre (110, 60) and
        // radius 50.
        mPath.addCircle(getPaddingLeft() + width / 2, getPaddingTop() + height / 2,
                Math.min(width, height) / 2, Path.Direction.CW);
        // save and restore bracket the clip so it does not reach anything drawn after this view's
        // content.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
