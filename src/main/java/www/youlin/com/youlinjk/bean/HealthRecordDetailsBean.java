/*
 * Wraps one report log and a message as plain mutable records, written and read only through
 * setters and getters, with no computation, checks or copying. The nested AUserReportLogBean has
 * the same field names as the list entry in HealthRecordBean, but several types differ.
 * reportTimeWait is an int here, and logDays and the keyNutrient, allNutrient and energy state
 * fields are strings. Moving data between the two types therefore needs explicit conversion. For
 * example, Integer.parseInt on logDays throws NumberFormatException for a null or non-numeric
 * string.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * aUserReportLog and msg stay null until set, so chained calls such as
 * getAUserReportLog().getState() need a null check first.
 */
public class HealthRecordDetailsBean extends BaseBean {

    private AUserReportLogBean aUserReportLog;
    private String msg;

    /**
     * The accessors use a capital A, so under the JavaBeans Introspector rule, accessor-based
     * mapping sees the property as AUserReportLog, while the field is aUserReportLog.
     */
    public AUserReportLogBean getAUserReportLog() {
        return aUserReportLog;
    }

    public void setAUserReportLog(AUserReportLogBean aUserReportLog) {
        this.aUserReportLog = aUserReportLog;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it is created without an outer HealthRecordDetailsBean and keeps no
     * reference to one.
     */
    public static class AUserReportLogBean {

        private String reportLogId;
        private String userId;
        private String startDate;
        private String stopDate;
        /**
         * A primitive int: an unset value reads as 0, and null can't be stored. Feeding it from
         * the Long in HealthRecordBean's entry needs intValue(), which throws NullPointerException
         * on null and keeps only the low 32 bits. For example, 4294967297L becomes 1.
         */
        private int reportTimeWait;
        private String startDateString;
        private String stopDateString;
        private String startDateYearString;
        private String stopDateYearString;
        private int state;
        private int readState;
        private String propertyString;
        private String nutrientStarString;
        private String userProperty;
        /**
         * logDays and the three state fields below are Strings in this type and are stored exactly
         * as received. A null or empty value must be handled before any arithmetic;
         * Integer.parseInt("7") gives 7, but parseInt("") throws NumberFormatException.
         */
        private String logDays;
        private String keyNutrientState;
        private String allNutrientState;
        private String energyState;
        private String nutrientStar;
        /**
         * keyNutrientRate and energyLine default to 0.0, so an unset rate reads the same as a real
         * zero.
         */
        private double keyNutrientRate;
        private String keyNutrientLog;
        private String allNutrientLog;
        private String energyLog;
        private double energyLine;
        private String energyRate;
        private String energyRateOk;
        private String energyRateFlag;
        private String energyRateRange;
        private String updateTime;
        /**
         * The setter keeps the caller's list reference and the getter returns it, so both sides
         * share one list.
         */
        private List<String> keyNutrientNames;

        public String getStartDateString() {
            return startDateString;
        }

        public void setStartDateString(String startDateString) {
            this.startDateString = startDateString;
        }

        public String getStopDateString() {
            return stopDateString;
        }

        public void setStopDateString(String stopDateString) {
            this.stopDateString = stopDateString;
        }

        public String getStartDateYearString() {
            return startDateYearString;
        }

        public void setStartDateYearString(String startDateYearString) {
            this.startDateYearString = startDateYearString;
        }

        public String getStopDateYearString() {
            return stopDateYearString;
        }

        public void setStopDateYearString(String stopDateYearString) {
            this.stopDateYearString = stopDateYearString;
        }

        public String getPropertyString() {
            return propertyString;
        }

        public void setPropertyString(String propertyString) {
            this.propertyString = propertyString;
        }

        /**
         * Returns 0 when the setter was never called, since the field is a primitive int.
         */
        public int getReportTimeWait() {
            return reportTimeWait;
        }

        public void setReportTimeWait(int reportTimeWait) {
            this.reportTimeWait = reportTimeWait;
        }

        public String getNutrientStarString() {
            return nutrientStarString;
        }

        public void setNutrientStarString(String nutrientStarString) {
            this.nutrientStarString = nutrientStarString;
        }

        public String getReportLogId() {
            return reportLogId;
        }

        public void setReportLogId(String reportLogId) {
            this.reportLogId = reportLogId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getStopDate() {
            return stopDate;
        }

        public void setStopDate(String stopDate) {
            this.stopDate = stopDate;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getReadState() {
            return readState;
        }

        public void setReadState(int readState) {
            this.readState = readState;
        }

        public String getUserProperty() {
            return userProperty;
        }

        public void setUserProperty(String userProperty) {
            this.userProperty = userProperty;
        }

        /**
         * Returns the raw string, which may be null. Callers needing a count must parse it
         * themselves.
         */
        public String getLogDays() {
            return logDays;
        }

        public void setLogDays(String logDays) {
            this.logDays = logDays;
        }

        public String getKeyNutrientState() {
            return keyNutrientState;
        }

        public void setKeyNutrientState(String keyNutrientState) {
            this.keyNutrientState = keyNutrientState;
        }

        public String getAllNutrientState() {
            return allNutrientState;
        }

        public void setAllNutrientState(String allNutrientState) {
            this.allNutrientState = allNutrientState;
        }

        public String getEnergyState() {
            return energyState;
        }

        public void setEnergyState(String energyState) {
            this.energyState = energyState;
        }

        public String getNutrientStar() {
            return nutrientStar;
        }

        public void setNutrientStar(String nutrientStar) {
            this.nutrientStar = nutrientStar;
        }

        public double getKeyNutrientRate() {
            return keyNutrientRate;
        }

        public void setKeyNutrientRate(double keyNutrientRate) {
            this.keyNutrientRate = keyNutrientRate;
        }

        public String getKeyNutrientLog() {
            return keyNutrientLog;
        }

        public void setKeyNutrientLog(String keyNutrientLog) {
            this.keyNutrientLog = keyNutrientLog;
        }

        public String getAllNutrientLog() {
            return allNutrientLog;
        }

        public void setAllNutrientLog(String allNutrientLog) {
            this.allNutrientLog = allNutrientLog;
        }

        public String getEnergyLog() {
            return energyLog;
        }

        public void setEnergyLog(String energyLog) {
            this.energyLog = energyLog;
        }

        public double getEnergyLine() {
            return energyLine;
        }

        public void setEnergyLine(double energyLine) {
            this.energyLine = energyLine;
        }

        public String getEnergyRate() {
            return energyRate;
        }

        public void setEnergyRate(String energyRate) {
            this.energyRate = energyRate;
        }

        public String getEnergyRateOk() {
            return energyRateOk;
        }

        public void setEnergyRateOk(String energyRateOk) {
            this.energyRateOk = energyRateOk;
        }

        public String getEnergyRateFlag() {
            return energyRateFlag;
        }

        public void setEnergyRateFlag(String energyRateFlag) {
            this.energyRateFlag = energyRateFlag;
        }

        public String getEnergyRateRange() {
            return energyRateRange;
        }

        public void setEnergyRateRange(String energyRateRange) {
            this.energyRateRange = energyRateRange;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through it change this object.
         */
        public List<String> getKeyNutrientNames() {
            return keyNutrientNames;
        }

        public void setKeyNutrientNames(List<String> keyNutrientNames) {
            this.keyNutrientNames = keyNutrientNames;
        }
    }
}
