/*
 * Limits a RecyclerView's height to a maxHeight read from layout attributes. It shrinks to its
 * content below that height and scrolls above it.
 */
package www.youlin.com.youlinjk.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import www.youlin.com.youlinjk.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context,null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context,attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray  typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads index 0 of the styleable as a layout dimension, defaulting to 0. A match_parent or
        // wrap_content value comes back negative, which disables the cap.
        mMaxHeight = typedArray.getLayoutDimension(0,mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A positive cap replaces the parent's height spec with AT_MOST. With a 300px cap, 500px
        // of content measures as 300px and 200px of content measures as 200px.
        heightSpec = mMaxHeight>0?MeasureSpec.makeMeasureSpec(mMaxHeight,MeasureSpec.AT_MOST):heightSpec;
        super.onMeasure(widthSpec, heightSpec);

    }
}
