package www.youlin.com.youlinjk.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.datepicker.cons.DPMode;

/**
 * One month as a grid under the week-day headings (Sunday first). Days are compared as keys
 * year * 10000 + month * 100 + day, read from "yyyy-M-d" or "yyyy-MM-dd".
 * Setters only store; wangtodo() redraws, the arrows (wangtoLeft/wangtoRight) change the month
 * and tell the WangListener, and a tapped day of the month goes to the OnDatePickedListener.
 */
public class DatePicker extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private int year, month;
    private int picked, today, start, end;
    private boolean todayDisplay, editStart, isRecord;
    // Days that have records in the month shown
    private List<Integer> recordDays = new ArrayList<>();
    private MonthView.WangListener wangListener;
    private OnDatePickedListener listener;

    private final float density;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnDatePickedListener {
        /**
         * @param date the tapped day as "yyyy-M-d"
         */
        void onDatePicked(String date);
    }

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
    }

    /**
     * The day currently chosen ("yyyy-MM-dd"), drawn as picked.
     */
    public void setNewTime(String date) {
        picked = key(date);
    }

    /**
     * Shows the month (1 to 12) of the year.
     */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        requestLayout();
    }

    // This calendar has no festival, holiday or make-up-day data; the callers turn them off.
    public void setFestivalDisplay(boolean display) {
    }

    public void setHolidayDisplay(boolean display) {
    }

    public void setDeferredDisplay(boolean display) {
    }

    public void setTodayDisplay(boolean display) {
        todayDisplay = display;
    }

    // SINGLE is the only mode: one picked day, one day reported per tap.
    public void setMode(DPMode mode) {
    }

    public void wangToBinding(MonthView.WangListener listener) {
        wangListener = listener;
    }

    public void setMyListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    public void setToday(String date) {
        today = key(date);
    }

    /**
     * Replaces the days marked as having records ("yyyy-M-d"; null entries are skipped).
     */
    public void addSelectedDay(List<String> days) {
        recordDays.clear();
        for (String day : days) {
            if (day != null) {
                recordDays.add(key(day));
            }
        }
    }

    /**
     * Sets the picked day; in single mode the last entry of the list wins.
     */
    public void addSelectedDayClick(List<String> days) {
        for (String day : days) {
            if (day != null) {
                picked = key(day);
            }
        }
    }

    /**
     * "yes": the record calendar, where days without a record (other than today) are greyed.
     */
    public void setIsRecord(String isRecord) {
        this.isRecord = "yes".equals(isRecord);
    }

    /**
     * Start and end ("yyyy-MM-dd") of the range being edited, drawn as a band.
     */
    public void setStartTime(String date) {
        start = key(date);
    }

    public void setEndTime(String date) {
        end = key(date);
    }

    /**
     * true when the start is being picked: days after the end are greyed; false greys the days
     * before the start.
     */
    public void isStart(boolean isStart) {
        editStart = isStart;
    }

    public void wangtoLeft() {
        toMonth(-1);
    }

    public void wangtoRight() {
        toMonth(1);
    }

    /**
     * Redraws with the days set since the last draw.
     */
    public void wangtodo() {
        invalidate();
    }

    private void toMonth(int step) {
        month += step;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        requestLayout();
        invalidate();
        if (wangListener != null) {
            wangListener.wangChange(year + "-" + (month < 10 ? "0" : "") + month);
        }
    }

    private static int key(String date) {
        String[] parts = date.split("-");
        return Integer.parseInt(parts[0]) * 10000 + Integer.parseInt(parts[1]) * 100 + Integer.parseInt(parts[2]);
    }

    /**
     * Week-day column (Sunday 0) of the 1st of the month shown.
     */
    private int firstColumn() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private float headerHeight() {
        return 32 * density;
    }

    private float cellHeight() {
        return 44 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (7 * cellHeight()) : MeasureSpec.getSize(widthMeasureSpec);
        int rows = (firstColumn() + daysInMonth() + 6) / 7;
        int height = (int) (headerHeight() + rows * cellHeight() + 8 * density);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.w_white));
        float cellW = getWidth() / 7f;
        float cellH = cellHeight();
        float radius = Math.min(cellW, cellH) / 2 - 4 * density;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_gary));
        for (int i = 0; i < 7; i++) {
            drawCentered(canvas, WEEK[i], cellW * (i + 0.5f), headerHeight() / 2);
        }
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        int first = firstColumn();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            float cx = cellW * (cell % 7 + 0.5f);
            float cy = headerHeight() + cellH * (cell / 7 + 0.5f);
            int k = year * 10000 + month * 100 + day;
            if (start != 0 && end != 0 && k >= start && k <= end) {
                fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.w_blue_ninty));
                canvas.drawRect(k == start ? cx : cx - cellW / 2, cy - radius, k == end ? cx : cx + cellW / 2, cy + radius, fillPaint);
                if (k == start || k == end) {
                    fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.w_blue_center));
                    canvas.drawCircle(cx, cy, radius, fillPaint);
                }
            }
            int color = R.color.text;
            if (k == picked) {
                fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                canvas.drawCircle(cx, cy, radius, fillPaint);
                color = R.color.w_white;
            } else if (todayDisplay && k == today) {
                color = R.color.w_blue;
            } else if ((today != 0 && k > today)
                    || (isRecord && k != today && !recordDays.contains(k))
                    || (start != 0 && end != 0 && (editStart ? k > end : k < start))) {
                color = R.color.text_gray_small;
            }
            textPaint.setColor(ContextCompat.getColor(getContext(), color));
            drawCentered(canvas, String.valueOf(day), cx, cy);
            if (recordDays.contains(k)) {
                fillPaint.setColor(ContextCompat.getColor(getContext(), k == picked ? R.color.w_white : R.color.w_blue));
                canvas.drawCircle(cx, cy + radius - 5 * density, 2 * density, fillPaint);
            }
        }
    }

    private void drawCentered(Canvas canvas, String text, float cx, float cy) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && event.getY() >= headerHeight()) {
            int column = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
            int row = (int) ((event.getY() - headerHeight()) / cellHeight());
            int day = row * 7 + column - firstColumn() + 1;
            if (day >= 1 && day <= daysInMonth()) {
                listener.onDatePicked(year + "-" + month + "-" + day);
            }
        }
        return true;
    }
}
