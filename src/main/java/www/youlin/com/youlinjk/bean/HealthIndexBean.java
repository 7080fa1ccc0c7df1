/*
 * Holds an integer score, a flag, several integer counters, one string and a list of name/value
 * entries, each behind a getter and setter that return or store the field unchanged. The flag has
 * two accessor pairs sharing one field, and each list entry pairs a guihuaV with a fenxiV under
 * one name.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 *  优林指数
 */
public class HealthIndexBean extends BaseBean{
    /*用户分数*/
    private int userScore;
    /*是否连接配方*/
    private boolean isFoodPlanitem;
    /*优林指数*/
    private List<HealthIndexBeansBean> healthIndexBeans;
    private String userPerproty;
    /*查询总次数*/
    private int reportCountAll;
    /*用户查询购买次数*/
    private int userBuyRead;
    private int userPerprotyRead;

    private int userReportOKCount;

    private int userReportLogReadCount;

    /**
     * An int rather than a boolean; nothing limits it to 0 or 1, and like the other counters it
     * reads 0 when unset.
     */
    private int userReportLogBuyFlag;

    public int getUserPerprotyRead() {
        return userPerprotyRead;
    }

    public void setUserPerprotyRead(int userPerprotyRead) {
        this.userPerprotyRead = userPerprotyRead;
    }

    public int getUserReportLogReadCount() {
        return userReportLogReadCount;
    }

    public void setUserReportLogReadCount(int userReportLogReadCount) {
        this.userReportLogReadCount = userReportLogReadCount;
    }

    public int getUserReportOKCount() {
        return userReportOKCount;
    }

    public void setUserReportOKCount(int userReportOKCount) {
        this.userReportOKCount = userReportOKCount;
    }

    public int getUserReportLogBuyFlag() {
        return userReportLogBuyFlag;
    }

    public void setUserReportLogBuyFlag(int userReportLogBuyFlag) {
        this.userReportLogBuyFlag = userReportLogBuyFlag;
    }

    public int getUserBuyRead() {
        return userBuyRead;
    }

    public void setUserBuyRead(int userBuyRead) {
        this.userBuyRead = userBuyRead;
    }

    public int getReportCountAll() {
        return reportCountAll;
    }

    public void setReportCountAll(int reportCountAll) {
        this.reportCountAll = reportCountAll;
    }

    /**
     * isFoodPlanitem and isIsFoodPlanitem return the same field, and setFoodPlanitem and
     * setIsFoodPlanitem both write it, so a value set through either pair is seen by both getters.
     */
    public boolean isFoodPlanitem() {
        return isFoodPlanitem;
    }

    public void setFoodPlanitem(boolean foodPlanitem) {
        isFoodPlanitem = foodPlanitem;
    }

    public String getUserPerproty() {
        return userPerproty;
    }

    public void setUserPerproty(String userPerproty) {
        this.userPerproty = userPerproty;
    }

    public int getUserScore() {
        return userScore;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    public boolean isIsFoodPlanitem() {
        return isFoodPlanitem;
    }

    public void setIsFoodPlanitem(boolean isFoodPlanitem) {
        this.isFoodPlanitem = isFoodPlanitem;
    }

    /**
     * Returns the stored list itself, or null if never set; changes to the returned list change
     * this bean.
     */
    public List<HealthIndexBeansBean> getHealthIndexBeans() {
        return healthIndexBeans;
    }

    public void setHealthIndexBeans(List<HealthIndexBeansBean> healthIndexBeans) {
        this.healthIndexBeans = healthIndexBeans;
    }

    /**
     * The sample gives 2080.0 and 2313.533158925775 for 能量, so fenxiV needs rounding before
     * display.
     */
    public static class HealthIndexBeansBean {
        /**
         * name : 能量
         * guihuaV : 2080.0
         * fenxiV : 2313.533158925775
         */

        private String name;
        private double guihuaV;
        private double fenxiV;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getGuihuaV() {
            return guihuaV;
        }

        public void setGuihuaV(double guihuaV) {
            this.guihuaV = guihuaV;
        }

        public double getFenxiV() {
            return fenxiV;
        }

        public void setFenxiV(double fenxiV) {
            this.fenxiV = fenxiV;
        }
    }
}
