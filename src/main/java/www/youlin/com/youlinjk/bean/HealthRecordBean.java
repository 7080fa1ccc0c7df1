/*
 * Holds the result of a report-log query as plain mutable records. The outer object carries msg,
 * pages, reportLogFlag and a list of AUserReportLogsBean entries, and each entry carries the
 * dates, states, nutrient values and energy values of one log. Data goes in only through setters
 * and comes out only through getters. Nothing is computed, checked, converted or copied on the
 * way. Callers may fill fields in any order, and the nested entry type is static, so entries can
 * exist without an outer instance.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * Every field keeps its Java default until its setter runs: null for msg and the list, 0 for pages
 * and reportLogFlag. A reader therefore can't tell an unset count from a real zero.
 */
public class HealthRecordBean extends BaseBean {

    private String msg;
    private int pages;
    private int reportLogFlag;

    /**
     * The setter stores the list reference it is given, and the getter returns that same
     * reference. Changes made through either side show up on the other, and null stays null rather
     * than becoming an empty list.
     */
    private List<AUserReportLogsBean> aUserReportLogs;

    public int getReportLogFlag() {
        return reportLogFlag;
    }

    public void setReportLogFlag(int reportLogFlag) {
        this.reportLogFlag = reportLogFlag;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Under the JavaBeans Introspector rule, a name whose first two letters are capitals keeps its
     * case. Any mapping by accessor names therefore sees AUserReportLogs, while the field is
     * aUserReportLogs.
     */
    public List<AUserReportLogsBean> getAUserReportLogs() {
        return aUserReportLogs;
    }

    public void setAUserReportLogs(List<AUserReportLogsBean> aUserReportLogs) {
        this.aUserReportLogs = aUserReportLogs;
    }

    /**
     * Static nested, so it is built with new HealthRecordBean.AUserReportLogsBean() and holds no
     * link to an outer record.
     */
    public static class AUserReportLogsBean {
        private String reportLogId;
        private String userId;
        /**
         * startDate and stopDate sit beside the ...DateString and ...DateYearString pairs. None of
         * the three pairs is derived from another here, so each must be set on its own.
         */
        private String startDate;
        private String stopDate;
        /**
         * Boxed Long, unlike the int counters. It stays null until set, and assigning a null
         * getReportTimeWait() result to a long throws NullPointerException during unboxing.
         */
        private Long reportTimeWait;
        private String startDateString;
        private String stopDateString;
        private String startDateYearString;
        private String stopDateYearString;
        /**
         * state, readState and the three ...NutrientState and energyState fields are plain ints
         * with no range check. Any value, including the default 0 of an unset field, passes
         * through unchanged.
         */
        private int state;
        private int readState;
        private String propertyString;
        private String nutrientStarString;
        private String userProperty;
        /**
         * logDays is an int here but a String in HealthRecordDetailsBean's entry, so copying
         * between the two needs a conversion such as String.valueOf(7), which gives "7".
         */
        private int logDays;
        private int keyNutrientState;
        private int allNutrientState;
        private int energyState;
        private String nutrientStar;
        /**
         * keyNutrientRate and energyLine are doubles that default to 0.0. energyRate and its Ok,
         * Flag and Range companions are strings, and no value here is converted into another.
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
         * Stored and returned by reference, like the outer list; a null list stays null.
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

        public String getReportLogId() {
            return reportLogId;
        }

        public void setReportLogId(String reportLogId) {
            this.reportLogId = reportLogId;
        }

        /**
         * Returns the boxed value as stored, which may be null; unboxing a null result throws
         * NullPointerException.
         */
        public Long getReportTimeWait() {
            return reportTimeWait;
        }

        public void setReportTimeWait(Long reportTimeWait) {
            this.reportTimeWait = reportTimeWait;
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

        public String getPropertyString() {
            return propertyString;
        }

        public void setPropertyString(String propertyString) {
            this.propertyString = propertyString;
        }

        public String getNutrientStarString() {
            return nutrientStarString;
        }

        public void setNutrientStarString(String nutrientStarString) {
            this.nutrientStarString = nutrientStarString;
        }

        public String getUserProperty() {
            return userProperty;
        }

        public void setUserProperty(String userProperty) {
            this.userProperty = userProperty;
        }

        public int getLogDays() {
            return logDays;
        }

        public void setLogDays(int logDays) {
            this.logDays = logDays;
        }

        public int getKeyNutrientState() {
            return keyNutrientState;
        }

        public void setKeyNutrientState(int keyNutrientState) {
            this.keyNutrientState = keyNutrientState;
        }

        public int getAllNutrientState() {
            return allNutrientState;
        }

        public void setAllNutrientState(int allNutrientState) {
            this.allNutrientState = allNutrientState;
        }

        public int getEnergyState() {
            return energyState;
        }

        public void setEnergyState(int energyState) {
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
         * The caller gets the stored list itself, so adding or removing names through it changes
         * this entry.
         */
        public List<String> getKeyNutrientNames() {
            return keyNutrientNames;
        }

        public void setKeyNutrientNames(List<String> keyNutrientNames) {
            this.keyNutrientNames = keyNutrientNames;
        }
    }
}
