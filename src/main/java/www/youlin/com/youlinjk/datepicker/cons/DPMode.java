package www.youlin.com.youlinjk.datepicker.cons;

/**
 * Selection mode of the DatePicker. SINGLE: one day is shown as picked and a tap reports one day.
 */
public enum DPMode {
    SINGLE
}
