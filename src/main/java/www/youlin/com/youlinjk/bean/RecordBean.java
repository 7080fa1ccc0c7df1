/*
 * Holds one record as a tree of plain values. The outer object carries a title, a score, a report
 * message, a choice value, four lists and one nested object, and five static nested classes
 * describe the list elements and that nested object. No method computes anything: each getter
 * returns the field its setter last stored, and nothing else in the file writes any field. Until
 * they are set, object and list fields read back as null and numeric fields read back as 0.
 * Setters may be called in any order, and the record keeps whatever list references it is handed.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * Inherits whatever BaseBean declares and adds no constructor, so only the implicit no-argument
 * constructor exists and every field here begins at its Java default.
 */
public class RecordBean extends BaseBean{

    /**
     * Holds the caller's list reference, not a copy, so later changes to that list show through
     * the getter. An unset list is null, which is a different state from an empty one, and readers
     * must handle both.
     */
    private List<HealthIndexBeansBean> healthIndexBeans;
    private String title;
    /**
     * Despite its name this is a single RecipeInfoListBean, not a List, so it cannot be iterated.
     * It is null until setRecipeInfoList is called.
     */
    private RecipeInfoListBean recipeInfoList;
    private String userReportMsg;
    /**
     * Kept as a String with no parsing or validation. Any text, including null, is stored
     * unchanged, and any comparison of its content is left to the caller.
     */
    private String isChoice;
    /**
     * A primitive int defaulting to 0, so a record whose score was never set reads 0, exactly like
     * one explicitly set to 0.
     */
    private int userScore;
    /**
     * Like the other list fields, this is stored by reference and nothing here sorts it, so
     * elements keep the order the caller's list has.
     */
    private List<YlSuggestTipsListBean> ylSuggestTipsList;
    private List<YlFoodListBean> ylFoodList;
    private List<UserPropertyModelListBean> userPropertyModelList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsChoice() {
        return isChoice;
    }

    public void setIsChoice(String isChoice) {
        this.isChoice = isChoice;
    }

    public int getUserScore() {
        return userScore;
    }

    /**
     * No range check: any int is stored, negatives included, so setUserScore(-5) makes
     * getUserScore() return -5.
     */
    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    public String getUserReportMsg() {
        return userReportMsg;
    }

    public void setUserReportMsg(String userReportMsg) {
        this.userReportMsg = userReportMsg;
    }

    public RecipeInfoListBean getRecipeInfoList() {
        return recipeInfoList;
    }

    public void setRecipeInfoList(RecipeInfoListBean recipeInfoList) {
        this.recipeInfoList = recipeInfoList;
    }

    public List<YlFoodListBean> getYlFoodList() {
        return ylFoodList;
    }

    /**
     * Assigns the reference directly. After setYlFoodList(list) and then list.add(item),
     * getYlFoodList().size() has grown by one. Passing null clears the field.
     */
    public void setYlFoodList(List<YlFoodListBean> ylFoodList) {
        this.ylFoodList = ylFoodList;
    }

    public List<UserPropertyModelListBean> getUserPropertyModelList() {
        return userPropertyModelList;
    }

    public void setUserPropertyModelList(List<UserPropertyModelListBean> userPropertyModelList) {
        this.userPropertyModelList = userPropertyModelList;
    }

    public List<YlSuggestTipsListBean> getYlSuggestTipsList() {
        return ylSuggestTipsList;
    }

    public void setYlSuggestTipsList(List<YlSuggestTipsListBean> ylSuggestTipsList) {
        this.ylSuggestTipsList = ylSuggestTipsList;
    }

    public List<HealthIndexBeansBean> getHealthIndexBeans() {
        return healthIndexBeans;
    }

    /**
     * Replaces the whole list in one step and never merges with the previous list. Whatever list
     * was held before is simply dropped by this object.
     */
    public void setHealthIndexBeans(List<HealthIndexBeansBean> healthIndexBeans) {
        this.healthIndexBeans = healthIndexBeans;
    }


    /**
     * Pairs a name with two doubles, guihuaV and fenxiV. Being a static nested class, it can be
     * created without any RecordBean instance and then placed in healthIndexBeans.
     */
    public static class HealthIndexBeansBean {
        private String name;
        /**
         * guihuaV and fenxiV are independent doubles, both 0.0 until set. Nothing here compares
         * them or derives one from the other.
         */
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

    /**
     * One entry of ylSuggestTipsList, holding tip text, an int type, an int id, a property code
     * and an orderIndex. None of its int fields is checked for range.
     */
    public static class YlSuggestTipsListBean {
        private String suggestTips;
        private int suggestType;
        private int id;
        /**
         * A free-form String. Nothing in this file links it to propertyCode in
         * UserPropertyModelListBean, so any match between them is the caller's business.
         */
        private String peoplePropertyCode;
        /**
         * Only stored. The class never sorts by it, so a list ordered by orderIndex has to be
         * ordered by whoever builds or reads it.
         */
        private int orderIndex;

        public String getSuggestTips() {
            return suggestTips;
        }

        public void setSuggestTips(String suggestTips) {
            this.suggestTips = suggestTips;
        }

        public int getSuggestType() {
            return suggestType;
        }

        public void setSuggestType(int suggestType) {
            this.suggestType = suggestType;
        }

        public int getOrderIndex() {
            return orderIndex;
        }

        public void setOrderIndex(int orderIndex) {
            this.orderIndex = orderIndex;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPeoplePropertyCode() {
            return peoplePropertyCode;
        }

        public void setPeoplePropertyCode(String peoplePropertyCode) {
            this.peoplePropertyCode = peoplePropertyCode;
        }
    }

    /**
     * One entry of userPropertyModelList. Its int fields (userPropertyId, userId, propertyType)
     * default to 0 when never set.
     */
    public static class UserPropertyModelListBean {
        private String propertyName;
        private int userPropertyId;
        /**
         * This userId is an int while RecipeInfoListBean.userId is a String. Comparing the two
         * needs a conversion by the caller, which must cope with null or non-numeric text on the
         * String side.
         */
        private int userId;
        private int propertyType;
        private String propertyCode;

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public int getUserPropertyId() {
            return userPropertyId;
        }

        public void setUserPropertyId(int userPropertyId) {
            this.userPropertyId = userPropertyId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(int propertyType) {
            this.propertyType = propertyType;
        }

        public String getPropertyCode() {
            return propertyCode;
        }

        public void setPropertyCode(String propertyCode) {
            this.propertyCode = propertyCode;
        }
    }

    /**
     * One entry of ylFoodList with twenty-one fields. Only foodSingleWeight is a double and only
     * gradeId, typeId and isCustom are ints. Every other field, including counts such as adultNum
     * and childrenNum, is a String that arithmetic would first have to parse, handling null and
     * non-numeric text.
     */
    public static class YlFoodListBean {
        private String adultNum;
        private String childrenNum;
        private String foodCategory;
        private String foodCookType;
        private String foodId;
        private String foodImg;
        private String foodName;
        /**
         * foodSingleWeight is a double while foodWeight is a String. No method converts between
         * them or keeps them consistent, so setting one leaves the other unchanged.
         */
        private double foodSingleWeight;
        private String foodTaste;
        private String foodType;
        private String foodWeight;
        private String foodplanitemId;
        private int gradeId;
        private int typeId;
        private String unitName;
        /**
         * isok, isToday and showDetail are Strings rather than booleans and are stored exactly as
         * given.
         */
        private String isok;
        private String isToday;
        private String showDetail;
        private String score;
        /**
         * Held as text with no parsing or format check, so an unparseable value is accepted here
         * and would only fail wherever a caller parses it.
         */
        private String addTimestamp;
        /**
         * isCustom is an int while isok is a String. The two flag-like fields of this class
         * therefore need type-specific comparisons.
         */
        private int isCustom;

        public String getIsToday() {
            return isToday;
        }

        public void setIsToday(String isToday) {
            this.isToday = isToday;
        }

        public String getIsok() {
            return isok;
        }

        public void setIsok(String isok) {
            this.isok = isok;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getAddTimestamp() {
            return addTimestamp;
        }

        public void setAddTimestamp(String addTimestamp) {
            this.addTimestamp = addTimestamp;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public String getFoodWeight() {
            return foodWeight;
        }

        public void setFoodWeight(String foodWeight) {
            this.foodWeight = foodWeight;
        }

        public String getFoodplanitemId() {
            return foodplanitemId;
        }

        public void setFoodplanitemId(String foodplanitemId) {
            this.foodplanitemId = foodplanitemId;
        }

        public String getAdultNum() {
            return adultNum;
        }

        public void setAdultNum(String adultNum) {
            this.adultNum = adultNum;
        }

        public String getChildrenNum() {
            return childrenNum;
        }

        public void setChildrenNum(String childrenNum) {
            this.childrenNum = childrenNum;
        }

        public String getShowDetail() {
            return showDetail;
        }

        public void setShowDetail(String showDetail) {
            this.showDetail = showDetail;
        }

        public String getFoodId() {
            return foodId;
        }

        public void setFoodId(String foodId) {
            this.foodId = foodId;
        }

        public String getFoodType() {
            return foodType;
        }

        public void setFoodType(String foodType) {
            this.foodType = foodType;
        }

        public String getFoodImg() {
            return foodImg;
        }

        public void setFoodImg(String foodImg) {
            this.foodImg = foodImg;
        }

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public String getFoodCookType() {
            return foodCookType;
        }

        public void setFoodCookType(String foodCookType) {
            this.foodCookType = foodCookType;
        }

        public double getFoodSingleWeight() {
            return foodSingleWeight;
        }

        public void setFoodSingleWeight(double foodSingleWeight) {
            this.foodSingleWeight = foodSingleWeight;
        }

        public String getFoodTaste() {
            return foodTaste;
        }

        public void setFoodTaste(String foodTaste) {
            this.foodTaste = foodTaste;
        }

        public String getFoodCategory() {
            return foodCategory;
        }

        public void setFoodCategory(String foodCategory) {
            this.foodCategory = foodCategory;
        }

        public int getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(int isCustom) {
            this.isCustom = isCustom;
        }
    }

    /**
     * A single nested object, not a list. It holds four String identifiers, userHeight and
     * userWeight, nineteen pairs of userX/isUserX doubles, srcReportId and userStrength. Every
     * field is set and read on its own.
     */
    public static class RecipeInfoListBean {
        private String reportId;
        private String reportType;
        private String userId;
        /**
         * Stored as a String with no date parsing. Ordering reports by this value compares text
         * unless the caller parses it first.
         */
        private String reportDate;
        private double userHeight;
        private double userWeight;
        private double userEnergy;
        /**
         * Despite the "is" prefix this is a double, not a boolean, so it holds any numeric value.
         * Nothing here relates it to userEnergy, and the same holds for every later isUserX and
         * userX pair.
         */
        private double isUserEnergy;
        private double userProtein;
        private double isUserProtein;
        private double userFat;
        private double isUserFat;
        private double userCho;
        private double isUserCho;
        private double userVita;
        private double isUserVita;
        private double userVitb1;
        private double isUserVitb1;
        private double userVitb2;
        private double isUserVitb2;
        private double userVitb6;
        private double isUserVitb6;
        private double userVitb12;
        private double isUserVitb12;
        private double userVitc;
        private double isUserVitc;
        private double userVitd;
        private double isUserVitd;
        private double userVite;
        private double isUserVite;
        private double userFolate;
        private double isUserFolate;
        private double userNiacin;
        private double isUserNiacin;
        private double userCa;
        private double isUserCa;
        private double userMg;
        private double isUserMg;
        private double userFe;
        private double isUserFe;
        private double userZn;
        private double isUserZn;
        private double userEpaDha;
        private double isUserEpaDha;
        /**
         * srcReportId and reportId are separate Strings. The class does not check whether they
         * differ or refer to each other.
         */
        private String srcReportId;
        /**
         * An int defaulting to 0, so an unset value cannot be told apart from an explicit 0.
         */
        private int userStrength;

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

        /**
         * Any double is accepted, including 0, negative values and NaN. No unit conversion is
         * performed.
         */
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

        public double getIsUserEnergy() {
            return isUserEnergy;
        }

        public void setIsUserEnergy(double isUserEnergy) {
            this.isUserEnergy = isUserEnergy;
        }

        public double getUserProtein() {
            return userProtein;
        }

        public void setUserProtein(double userProtein) {
            this.userProtein = userProtein;
        }

        public double getIsUserProtein() {
            return isUserProtein;
        }

        public void setIsUserProtein(double isUserProtein) {
            this.isUserProtein = isUserProtein;
        }

        public double getUserFat() {
            return userFat;
        }

        public void setUserFat(double userFat) {
            this.userFat = userFat;
        }

        public double getIsUserFat() {
            return isUserFat;
        }

        public void setIsUserFat(double isUserFat) {
            this.isUserFat = isUserFat;
        }

        public double getUserCho() {
            return userCho;
        }

        public void setUserCho(double userCho) {
            this.userCho = userCho;
        }

        public double getIsUserCho() {
            return isUserCho;
        }

        public void setIsUserCho(double isUserCho) {
            this.isUserCho = isUserCho;
        }

        public double getUserVita() {
            return userVita;
        }

        public void setUserVita(double userVita) {
            this.userVita = userVita;
        }

        public double getIsUserVita() {
            return isUserVita;
        }

        public void setIsUserVita(double isUserVita) {
            this.isUserVita = isUserVita;
        }

        public double getUserVitb1() {
            return userVitb1;
        }

        public void setUserVitb1(double userVitb1) {
            this.userVitb1 = userVitb1;
        }

        public double getIsUserVitb1() {
            return isUserVitb1;
        }

        public void setIsUserVitb1(double isUserVitb1) {
            this.isUserVitb1 = isUserVitb1;
        }

        public double getUserVitb2() {
            return userVitb2;
        }

        public void setUserVitb2(double userVitb2) {
            this.userVitb2 = userVitb2;
        }

        public double getIsUserVitb2() {
            return isUserVitb2;
        }

        public void setIsUserVitb2(double isUserVitb2) {
            this.isUserVitb2 = isUserVitb2;
        }

        public double getUserVitb6() {
            return userVitb6;
        }

        public void setUserVitb6(double userVitb6) {
            this.userVitb6 = userVitb6;
        }

        public double getIsUserVitb6() {
            return isUserVitb6;
        }

        public void setIsUserVitb6(double isUserVitb6) {
            this.isUserVitb6 = isUserVitb6;
        }

        public double getUserVitb12() {
            return userVitb12;
        }

        public void setUserVitb12(double userVitb12) {
            this.userVitb12 = userVitb12;
        }

        public double getIsUserVitb12() {
            return isUserVitb12;
        }

        public void setIsUserVitb12(double isUserVitb12) {
            this.isUserVitb12 = isUserVitb12;
        }

        public double getUserVitc() {
            return userVitc;
        }

        public void setUserVitc(double userVitc) {
            this.userVitc = userVitc;
        }

        public double getIsUserVitc() {
            return isUserVitc;
        }

        public void setIsUserVitc(double isUserVitc) {
            this.isUserVitc = isUserVitc;
        }

        public double getUserVitd() {
            return userVitd;
        }

        public void setUserVitd(double userVitd) {
            this.userVitd = userVitd;
        }

        public double getIsUserVitd() {
            return isUserVitd;
        }

        public void setIsUserVitd(double isUserVitd) {
            this.isUserVitd = isUserVitd;
        }

        public double getUserVite() {
            return userVite;
        }

        public void setUserVite(double userVite) {
            this.userVite = userVite;
        }

        public double getIsUserVite() {
            return isUserVite;
        }

        public void setIsUserVite(double isUserVite) {
            this.isUserVite = isUserVite;
        }

        public double getUserFolate() {
            return userFolate;
        }

        public void setUserFolate(double userFolate) {
            this.userFolate = userFolate;
        }

        public double getIsUserFolate() {
            return isUserFolate;
        }

        public void setIsUserFolate(double isUserFolate) {
            this.isUserFolate = isUserFolate;
        }

        public double getUserNiacin() {
            return userNiacin;
        }

        public void setUserNiacin(double userNiacin) {
            this.userNiacin = userNiacin;
        }

        public double getIsUserNiacin() {
            return isUserNiacin;
        }

        public void setIsUserNiacin(double isUserNiacin) {
            this.isUserNiacin = isUserNiacin;
        }

        public double getUserCa() {
            return userCa;
        }

        public void setUserCa(double userCa) {
            this.userCa = userCa;
        }

        public double getIsUserCa() {
            return isUserCa;
        }

        public void setIsUserCa(double isUserCa) {
            this.isUserCa = isUserCa;
        }

        public double getUserMg() {
            return userMg;
        }

        public void setUserMg(double userMg) {
            this.userMg = userMg;
        }

        public double getIsUserMg() {
            return isUserMg;
        }

        public void setIsUserMg(double isUserMg) {
            this.isUserMg = isUserMg;
        }

        public double getUserFe() {
            return userFe;
        }

        public void setUserFe(double userFe) {
            this.userFe = userFe;
        }

        public double getIsUserFe() {
            return isUserFe;
        }

        public void setIsUserFe(double isUserFe) {
            this.isUserFe = isUserFe;
        }

        public double getUserZn() {
            return userZn;
        }

        public void setUserZn(double userZn) {
            this.userZn = userZn;
        }

        public double getIsUserZn() {
            return isUserZn;
        }

        public void setIsUserZn(double isUserZn) {
            this.isUserZn = isUserZn;
        }

        public double getUserEpaDha() {
            return userEpaDha;
        }

        public void setUserEpaDha(double userEpaDha) {
            this.userEpaDha = userEpaDha;
        }

        public double getIsUserEpaDha() {
            return isUserEpaDha;
        }

        public void setIsUserEpaDha(double isUserEpaDha) {
            this.isUserEpaDha = isUserEpaDha;
        }

        public String getSrcReportId() {
            return srcReportId;
        }

        public void setSrcReportId(String srcReportId) {
            this.srcReportId = srcReportId;
        }

        public int getUserStrength() {
            return userStrength;
        }

        public void setUserStrength(int userStrength) {
            this.userStrength = userStrength;
        }
    }

}
