package www.youlin.com.youlinjk.datepicker.views;

/**
 * Holds the listener told when the DatePicker's month grid moves to another month.
 */
public final class MonthView {

    private MonthView() {
    }

    public interface WangListener {
        /**
         * @param month the month now shown, as "yyyy-MM"
         */
        void wangChange(String month);
    }
}
