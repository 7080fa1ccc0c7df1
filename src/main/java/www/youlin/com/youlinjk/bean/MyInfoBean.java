/*
 * Holds one user's profile as plain mutable fields, with a nested YlUserReportBean for a report's
 * body measures and per-nutrient values, and a list of YlSuggestTipsListBean tip records. Every
 * getter returns its field as stored, and every setter assigns its argument as given, null
 * included, with no checks, conversion or copying. Lists and nested beans are therefore shared
 * with whoever set them. No call order is needed: any field can be read before it is set, and it
 * then reads null for objects, 0 for int and 0.0 for double.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * Declares no constructor of its own; every field starts at its Java default and gets a value only
 * through the setters below.
 */
public class MyInfoBean extends BaseBean {
    private String userId;
    private String userName;
    private int sex;
    private String birthday;
    private String headImg;
    private String mobilePhone;
    /**
     * Kept as a String, so this class neither parses nor checks any date format, and the value
     * comes back exactly as it was set.
     */
    private String lastFenxiDate;
    /**
     * Stored as a String here, while PreEatRealtimeListBean and PreEatRealtimeScoreBean keep a
     * youlinScore as int, so moving a score between them needs an explicit conversion such as
     * Integer.parseInt, which throws on non-numeric text.
     */
    private String youlinScore;
    /**
     * Both roleFlag and the allowLogin field below are Strings, not booleans, so any text or null
     * is accepted and no value is interpreted here.
     */
    private String roleFlag;
    private String allowLogin;
    /**
     * Null until setYlUserReport is called; the getter hands back that same instance, so changes
     * made through it alter this bean's report too.
     */
    private YlUserReportBean ylUserReport;
    /**
     * Independent of userPropertyModel below: setting one never updates the other.
     */
    private String userPerproty;
    /**
     * A single String kept apart from ylSuggestTipsList; nothing here derives either from the
     * other, so the two can disagree.
     */
    private String suggestTips;
    private UserPropertyModelBean userPropertyModel;
    private List<YlSuggestTipsListBean> ylSuggestTipsList;
    /**
     * Declared with a wildcard, so elements read back only as Object and nothing but null can be
     * added through this reference; callers must cast each element to its real type.
     */
    private List<?> ylFoodPlanitemInfoList;
    private String okDays;
    /**
     * Primitive int, so a count that was never set reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int reportCountAll;//快速测评分析次数
    public int getReportCountAll() {
        return reportCountAll;
    }

    public void setReportCountAll(int reportCountAll) {
        this.reportCountAll = reportCountAll;
    }
    public String getOkDays() {
        return okDays;
    }

    public void setOkDays(String okDays) {
        this.okDays = okDays;
    }
    public UserPropertyModelBean getUserPropertyModel() {
        return userPropertyModel;
    }

    public void setUserPropertyModel(UserPropertyModelBean userPropertyModel) {
        this.userPropertyModel = userPropertyModel;
    }
    /**
     * Declares no fields or methods, so an instance carries no values; it is a different type from
     * PreEatRealtimeListBean.FoodInfoListBean.UserPropertyModelBean despite the shared simple
     * name.
     */
    public static class UserPropertyModelBean {
    }
    /**
     * Returns the stored list itself, not a copy: adding to it or removing from it changes this
     * bean's contents.
     */
    public List<YlSuggestTipsListBean> getYlSuggestTipsList() {
        return ylSuggestTipsList;
    }

    public void setYlSuggestTipsList(List<YlSuggestTipsListBean> ylSuggestTipsList) {
        this.ylSuggestTipsList = ylSuggestTipsList;
    }

    /**
     * One tip record; being static, it can be created without a MyInfoBean and holds no link back
     * to one.
     */
    public static class YlSuggestTipsListBean {
        private String id;
        private String peoplePropertyCode;
        private String suggestTips;
        private String suggestType;
        /**
         * Held as text, so comparing two values directly orders them by characters, which puts
         * "10" before "2"; numeric order needs parsing first.
         */
        private String orderIndex;

        public String getSuggestTips() {
            return suggestTips;
        }

        public void setSuggestTips(String suggestTips) {
            this.suggestTips = suggestTips;
        }

        public String getSuggestType() {
            return suggestType;
        }

        public void setSuggestType(String suggestType) {
            this.suggestType = suggestType;
        }

        public String getOrderIndex() {
            return orderIndex;
        }

        public void setOrderIndex(String orderIndex) {
            this.orderIndex = orderIndex;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPeoplePropertyCode() {
            return peoplePropertyCode;
        }

        public void setPeoplePropertyCode(String peoplePropertyCode) {
            this.peoplePropertyCode = peoplePropertyCode;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Any int is stored; this class attaches no meaning to particular values and does no range
     * check.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getYoulinScore() {
        return youlinScore;
    }

    public void setYoulinScore(String youlinScore) {
        this.youlinScore = youlinScore;
    }

    public String getLastFenxiDate() {
        return lastFenxiDate;
    }

    public void setLastFenxiDate(String lastFenxiDate) {
        this.lastFenxiDate = lastFenxiDate;
    }

    public String getRoleFlag() {
        return roleFlag;
    }

    public void setRoleFlag(String roleFlag) {
        this.roleFlag = roleFlag;
    }

    public String getAllowLogin() {
        return allowLogin;
    }

    public void setAllowLogin(String allowLogin) {
        this.allowLogin = allowLogin;
    }

    public YlUserReportBean getYlUserReport() {
        return ylUserReport;
    }

    public void setYlUserReport(YlUserReportBean ylUserReport) {
        this.ylUserReport = ylUserReport;
    }

    public String getUserPerproty() {
        return userPerproty;
    }

    public void setUserPerproty(String userPerproty) {
        this.userPerproty = userPerproty;
    }

    public String getSuggestTips() {
        return suggestTips;
    }

    public void setSuggestTips(String suggestTips) {
        this.suggestTips = suggestTips;
    }

    public List<?> getYlFoodPlanitemInfoList() {
        return ylFoodPlanitemInfoList;
    }

    /**
     * Accepts a list of any element type and keeps the reference as it is, so later changes to
     * that list show through getYlFoodPlanitemInfoList.
     */
    public void setYlFoodPlanitemInfoList(List<?> ylFoodPlanitemInfoList) {
        this.ylFoodPlanitemInfoList = ylFoodPlanitemInfoList;
    }
    /**
     * Report payload: identity and date as Strings, height, weight and each nutrient amount as
     * double, userStrength as int, and propertyCodes and answered as Strings. Like the outer
     * class, it only stores and returns values.
     */
    public static class YlUserReportBean {
        private String reportId;
        private String reportType;
        /**
         * Separate from MyInfoBean.userId; nothing here keeps the two equal.
         */
        private String userId;
        private String reportDate;
        /**
         * Each double field reads 0.0 when never set, the same as an explicit zero, so a missing
         * measure cannot be detected from the value alone; no units or ranges are enforced.
         */
        private double userHeight;
        private double userWeight;
        private double userEnergy;
        private double userProtein;
        private double userFat;
        private double userCho;
        private double userVita;
        private double userVitb1;
        private double userVitb2;
        private double userVitb6;
        private double userVitb12;
        private double userVitc;
        private double userVitd;
        private double userVite;
        private double userFolate;
        private double userNiacin;
        private double userCa;
        private double userMg;
        private double userFe;
        private double userZn;
        /**
         * An int with no range check; when unset it reads as 0.
         */
        private int userStrength;
        /**
         * A single String even though the name is plural; this class does no splitting or parsing
         * of it.
         */
        private String propertyCodes;
        /**
         * Stored as a String rather than a boolean, so its meaning depends entirely on the text
         * the caller supplies.
         */
        private String answered;

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        public double getUserHeight() {
            return userHeight;
        }

        public void setUserHeight(double userHeight) {
            this.userHeight = userHeight;
        }

        public double getUserWeight() {
            return userWeight;
        }

        public void setUserWeight(double userWeight) {
            this.userWeight = userWeight;
        }

        public double getUserEnergy() {
            return userEnergy;
        }

        public void setUserEnergy(double userEnergy) {
            this.userEnergy = userEnergy;
        }

        public double getUserProtein() {
            return userProtein;
        }

        public void setUserProtein(double userProtein) {
            this.userProtein = userProtein;
        }

        public double getUserFat() {
            return userFat;
        }

        public void setUserFat(double userFat) {
            this.userFat = userFat;
        }

        public double getUserCho() {
            return userCho;
        }

        public void setUserCho(double userCho) {
            this.userCho = userCho;
        }

        public double getUserVita() {
            return userVita;
        }

        public void setUserVita(double userVita) {
            this.userVita = userVita;
        }

        public double getUserVitb1() {
            return userVitb1;
        }

        public void setUserVitb1(double userVitb1) {
            this.userVitb1 = userVitb1;
        }

        public double getUserVitb2() {
            return userVitb2;
        }

        public void setUserVitb2(double userVitb2) {
            this.userVitb2 = userVitb2;
        }

        public double getUserVitb6() {
            return userVitb6;
        }

        public void setUserVitb6(double userVitb6) {
            this.userVitb6 = userVitb6;
        }

        public double getUserVitb12() {
            return userVitb12;
        }

        public void setUserVitb12(double userVitb12) {
            this.userVitb12 = userVitb12;
        }

        public double getUserVitc() {
            return userVitc;
        }

        public void setUserVitc(double userVitc) {
            this.userVitc = userVitc;
        }

        public double getUserVitd() {
            return userVitd;
        }

        public void setUserVitd(double userVitd) {
            this.userVitd = userVitd;
        }

        public double getUserVite() {
            return userVite;
        }

        public void setUserVite(double userVite) {
            this.userVite = userVite;
        }

        public double getUserFolate() {
            return userFolate;
        }

        public void setUserFolate(double userFolate) {
            this.userFolate = userFolate;
        }

        public double getUserNiacin() {
            return userNiacin;
        }

        public void setUserNiacin(double userNiacin) {
            this.userNiacin = userNiacin;
        }

        public double getUserCa() {
            return userCa;
        }

        public void setUserCa(double userCa) {
            this.userCa = userCa;
        }

        public double getUserMg() {
            return userMg;
        }

        public void setUserMg(double userMg) {
            this.userMg = userMg;
        }

        public double getUserFe() {
            return userFe;
        }

        public void setUserFe(double userFe) {
            this.userFe = userFe;
        }

        public double getUserZn() {
            return userZn;
        }

        public void setUserZn(double userZn) {
            this.userZn = userZn;
        }

        public int getUserStrength() {
            return userStrength;
        }

        public void setUserStrength(int userStrength) {
            this.userStrength = userStrength;
        }

        public String getPropertyCodes() {
            return propertyCodes;
        }

        public void setPropertyCodes(String propertyCodes) {
            this.propertyCodes = propertyCodes;
        }

        public String getAnswered() {
            return answered;
        }

        public void setAnswered(String answered) {
            this.answered = answered;
        }
    }
}
