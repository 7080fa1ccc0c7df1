// Stand-in for the AndroidPicker library's NumberPicker, which no registry here serves: written from
// BasicInformationFragment, which puts getContentView() into its own dialog. It builds one wheel
// (Android's own NumberPicker) over setRange and reports every turn to the OnWheelListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class NumberPicker {

    private final Activity activity;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean cycleDisable;
    // Android's wheel always shows one row above and below the selection, so the offset is only kept.
    private int offset;
    private int start;
    private int end;
    private int step = 1;
    private int selectedItem;
    private Integer textColor;
    private boolean lineVisible = true;
    private OnWheelListener onWheelListener;
    private View contentView;

    public NumberPicker(Activity activity) {
        this.activity = activity;
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Width of the wheel in pixels; the wheel is centred in the content view.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRange(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    public void setSelectedItem(int item) {
        this.selectedItem = item;
    }

    /**
     * Applied on Android 10 and later, where the wheel lets its text colour be set.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Hides the lines around the selected row (Android 10 and later).
     */
    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    /**
     * Builds the wheel from the settings made so far, once; later calls return the same view.
     */
    public View getContentView() {
        if (contentView != null) {
            return contentView;
        }
        android.widget.NumberPicker wheel = new android.widget.NumberPicker(activity);
        String[] items = new String[(end - start) / step + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(start + i * step);
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        // setValue keeps the index inside the range.
        wheel.setValue((selectedItem - start) / step);
        wheel.setWrapSelectorWheel(!cycleDisable);
        // Turning only: no keyboard entry into the wheel's text field.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (textColor != null) {
                wheel.setTextColor(textColor);
            }
            if (!lineVisible) {
                wheel.setSelectionDividerHeight(0);
            }
        }
        wheel.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                if (onWheelListener != null) {
                    onWheelListener.onWheeled(newVal, start + newVal * step);
                }
            }
        });

        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(wheel, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = layout;
        return contentView;
    }

    public interface OnWheelListener {
        /**
         * @param index position of the item in the range
         * @param item  the number shown at that position
         */
        void onWheeled(int index, Number item);
    }
}
