// Stand-in for the AndroidPicker library's DatePicker, which no registry here serves: written from
// BasicInformationFragment, which puts getContentView() into its own dialog. It builds year, month
// and day wheels (Android's own NumberPicker) within the range, the day wheel following the month,
// and reports every change of the picked date to the OnWheelListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Calendar;

public class DatePicker {

    private final Activity activity;
    // The caller shows the content view in its own dialog, which decides this; the value is only kept.
    private boolean canceledOnTouchOutside = true;
    private boolean useWeight;
    private int topPadding;
    private boolean lineVisible = true;
    // Android's wheel always shows one row above and below the selection, so the offset is only kept.
    private int offset;
    private Integer textColor;
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private boolean resetWhileWheel = true;
    private String yearLabel = "";
    private String monthLabel = "";
    private String dayLabel = "";
    private OnWheelListener onWheelListener;
    private android.widget.NumberPicker yearWheel;
    private android.widget.NumberPicker monthWheel;
    private android.widget.NumberPicker dayWheel;
    private View contentView;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * true: the three wheels share the width equally; false: each is as wide as its text.
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /**
     * Hides the lines around the selected rows (Android 10 and later).
     */
    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Applied on Android 10 and later, where the wheel lets its text colour be set.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * A date outside the range is moved into it when the wheels are built, and the listener is told.
     */
    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /**
     * true: turning the year (or month) wheel moves the lower wheels to their first item; false:
     * they keep their value where it is still allowed.
     */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    /**
     * Text shown after each item of the year, month and day wheels. The listener gets the items
     * without it.
     */
    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public String getSelectedYear() {
        return pad(selectedYear);
    }

    /**
     * Two digits, e.g. "03".
     */
    public String getSelectedMonth() {
        return pad(selectedMonth);
    }

    /**
     * Two digits, e.g. "07".
     */
    public String getSelectedDay() {
        return pad(selectedDay);
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    /**
     * Builds the wheels from the settings made so far, once; later calls return the same view.
     */
    public View getContentView() {
        if (contentView != null) {
            return contentView;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(0, topPadding, 0, 0);
        yearWheel = addWheel(layout);
        monthWheel = addWheel(layout);
        dayWheel = addWheel(layout);
        showYears();

        yearWheel.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                selectedYear = startYear + newVal;
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(newVal, getSelectedYear());
                }
                showMonths(resetWhileWheel);
            }
        });
        monthWheel.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = minMonth() + newVal;
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(newVal, getSelectedMonth());
                }
                showDays(resetWhileWheel);
            }
        });
        dayWheel.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                selectedDay = minDay() + newVal;
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(newVal, getSelectedDay());
                }
            }
        });
        contentView = layout;
        return contentView;
    }

    private android.widget.NumberPicker addWheel(LinearLayout layout) {
        android.widget.NumberPicker wheel = new android.widget.NumberPicker(activity);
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
        if (useWeight) {
            layout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        } else {
            layout.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return wheel;
    }

    private void showYears() {
        int year = Math.max(startYear, Math.min(endYear, selectedYear));
        fill(yearWheel, startYear, endYear, year, yearLabel);
        if (year != selectedYear) {
            selectedYear = year;
            if (onWheelListener != null) {
                onWheelListener.onYearWheeled(year - startYear, getSelectedYear());
            }
        }
        showMonths(false);
    }

    /**
     * Refills the month wheel for the selected year, keeping the month if it is still allowed.
     */
    private void showMonths(boolean reset) {
        int min = minMonth();
        int month = reset ? min : Math.max(min, Math.min(maxMonth(), selectedMonth));
        fill(monthWheel, min, maxMonth(), month, monthLabel);
        if (month != selectedMonth) {
            selectedMonth = month;
            if (onWheelListener != null) {
                onWheelListener.onMonthWheeled(month - min, getSelectedMonth());
            }
        }
        showDays(reset);
    }

    /**
     * Refills the day wheel for the selected month, keeping the day if it is still allowed.
     */
    private void showDays(boolean reset) {
        int min = minDay();
        int day = reset ? min : Math.max(min, Math.min(maxDay(), selectedDay));
        fill(dayWheel, min, maxDay(), day, dayLabel);
        if (day != selectedDay) {
            selectedDay = day;
            if (onWheelListener != null) {
                onWheelListener.onDayWheeled(day - min, getSelectedDay());
            }
        }
    }

    private int minMonth() {
        return selectedYear == startYear ? startMonth : 1;
    }

    private int maxMonth() {
        return selectedYear == endYear ? endMonth : 12;
    }

    private int minDay() {
        return selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
    }

    private int maxDay() {
        if (selectedYear == endYear && selectedMonth == endMonth) {
            return endDay;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Shows the values min..max (as wheel positions 0..max-min) and selects value.
     */
    private static void fill(android.widget.NumberPicker wheel, int min, int max, int value, String label) {
        String[] items = new String[max - min + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = pad(min + i) + label;
        }
        // The old items must go first: the wheel checks them against the new maximum.
        wheel.setDisplayedValues(null);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        wheel.setValue(value - min);
    }

    private static String pad(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    public interface OnWheelListener {

        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
