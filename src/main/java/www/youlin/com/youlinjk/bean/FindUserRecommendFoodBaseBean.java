/*
 * Holds a list of recommended food bases with per-user energy figures and per-nutrient values,
 * plus a message, an index number and a view mode. The outer object holds
 * UserFoodBaseInfoBeansBean entries, and each entry owns its own list of BaseNutritionBeansBean
 * rows, giving three levels reached through getters in that order. Every member is a plain
 * accessor that stores or returns a field without computing anything. Values such as the energy
 * figures and nutrient values are therefore only as consistent as the code that set them.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class FindUserRecommendFoodBaseBean extends BaseBean {

    private String msg;
    /**
     * indexNum and viewMode are bare ints, and nothing bounds indexNum by the list size. A reader
     * using it as a position must check the range itself; for example, indexNum 3 with a two-entry
     * list is out of bounds.
     */
    private int indexNum;
    private int viewMode;
    private List<UserFoodBaseInfoBeansBean> userFoodBaseInfoBeans;

    public int getIndexNum() {
        return indexNum;
    }

    public void setIndexNum(int indexNum) {
        this.indexNum = indexNum;
    }

    public int getViewMode() {
        return viewMode;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<UserFoodBaseInfoBeansBean> getUserFoodBaseInfoBeans() {
        return userFoodBaseInfoBeans;
    }

    public void setUserFoodBaseInfoBeans(List<UserFoodBaseInfoBeansBean> userFoodBaseInfoBeans) {
        this.userFoodBaseInfoBeans = userFoodBaseInfoBeans;
    }

    /**
     * One recommended food base, whose scalar fields read 0, 0.0, false or null until set.
     */
    public static class UserFoodBaseInfoBeansBean {

        private String foodBaseId;
        private String foodBaseImg;
        private String foodBaseName;
        private int categoryType;
        private String categoryNutrition;
        private int gradeId;
        private int mealType;
        private String foodBaseTaste;
        private String foodBaseCookType;
        /**
         * foodBaseUnit is an int code while unitWeight is a double. Nothing here converts between
         * them or relates them to normalWeightA and normalWeightB.
         */
        private int foodBaseUnit;
        private String suggestTips;
        /**
         * normalWeightA and normalWeightB are doubles here, unlike the String fields of the same
         * names in FindUserListBean, so values cannot pass between the two beans without
         * conversion.
         */
        private double normalWeightA;
        private double normalWeightB;
        /**
         * Null until set. Each entry holds whatever list reference it is given, so setting the
         * same list on two entries makes them share it.
         */
        private List<BaseNutritionBeansBean> baseNutritionBeans;

        /**
         * Three separate energy values, none derived from another in this class, so setting
         * userPlanEnergy leaves userAnaylsisEnergy unchanged.
         */
        private double userEnergy;
        private double userPlanEnergy;
        private double userAnaylsisEnergy;
        /**
         * preScore and socre are independent ints. The accessors getSocre and setSocre keep that
         * spelling, so callers and any name-based mapping must use socre.
         */
        private int preScore;
        private int socre;
        private double unitWeight;
        /**
         * Defaults to false, and isWeekStar follows the JavaBeans boolean getter form.
         */
        private boolean weekStar;

        public int getSocre() {
            return socre;
        }

        public void setSocre(int socre) {
            this.socre = socre;
        }

        public int getPreScore() {
            return preScore;
        }

        public void setPreScore(int preScore) {
            this.preScore = preScore;
        }

        public double getUserEnergy() {
            return userEnergy;
        }

        public void setUserEnergy(double userEnergy) {
            this.userEnergy = userEnergy;
        }

        public double getUserPlanEnergy() {
            return userPlanEnergy;
        }

        public void setUserPlanEnergy(double userPlanEnergy) {
            this.userPlanEnergy = userPlanEnergy;
        }

        public double getUserAnaylsisEnergy() {
            return userAnaylsisEnergy;
        }

        public void setUserAnaylsisEnergy(double userAnaylsisEnergy) {
            this.userAnaylsisEnergy = userAnaylsisEnergy;
        }

        public String getFoodBaseId() {
            return foodBaseId;
        }

        public void setFoodBaseId(String foodBaseId) {
            this.foodBaseId = foodBaseId;
        }

        public String getFoodBaseImg() {
            return foodBaseImg;
        }

        public void setFoodBaseImg(String foodBaseImg) {
            this.foodBaseImg = foodBaseImg;
        }

        public String getFoodBaseName() {
            return foodBaseName;
        }

        public void setFoodBaseName(String foodBaseName) {
            this.foodBaseName = foodBaseName;
        }

        public double getUnitWeight() {
            return unitWeight;
        }

        public void setUnitWeight(double unitWeight) {
            this.unitWeight = unitWeight;
        }

        public int getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public String getCategoryNutrition() {
            return categoryNutrition;
        }

        public void setCategoryNutrition(String categoryNutrition) {
            this.categoryNutrition = categoryNutrition;
        }

        public boolean isWeekStar() {
            return weekStar;
        }

        public void setWeekStar(boolean weekStar) {
            this.weekStar = weekStar;
        }

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public int getMealType() {
            return mealType;
        }

        public void setMealType(int mealType) {
            this.mealType = mealType;
        }

        public String getFoodBaseTaste() {
            return foodBaseTaste;
        }

        public void setFoodBaseTaste(String foodBaseTaste) {
            this.foodBaseTaste = foodBaseTaste;
        }

        public String getFoodBaseCookType() {
            return foodBaseCookType;
        }

        public void setFoodBaseCookType(String foodBaseCookType) {
            this.foodBaseCookType = foodBaseCookType;
        }

        public int getFoodBaseUnit() {
            return foodBaseUnit;
        }

        public void setFoodBaseUnit(int foodBaseUnit) {
            this.foodBaseUnit = foodBaseUnit;
        }

        public String getSuggestTips() {
            return suggestTips;
        }

        public void setSuggestTips(String suggestTips) {
            this.suggestTips = suggestTips;
        }

        public double getNormalWeightA() {
            return normalWeightA;
        }

        public void setNormalWeightA(double normalWeightA) {
            this.normalWeightA = normalWeightA;
        }

        public double getNormalWeightB() {
            return normalWeightB;
        }

        public void setNormalWeightB(double normalWeightB) {
            this.normalWeightB = normalWeightB;
        }

        public List<BaseNutritionBeansBean> getBaseNutritionBeans() {
            return baseNutritionBeans;
        }

        public void setBaseNutritionBeans(List<BaseNutritionBeansBean> baseNutritionBeans) {
            this.baseNutritionBeans = baseNutritionBeans;
        }

        /**
         * One named nutrient holding three separate doubles and a boolean flag. Nothing here
         * computes a difference or ratio between analysisValue, planValue and preValue.
         */
        public static class BaseNutritionBeansBean {

            private String nutritionName;
            /**
             * The accessors isCorreltaion and setCorreltaion keep this spelling, so the property
             * name is correltaion.
             */
            private boolean correltaion;
            private double analysisValue;
            private double planValue;
            private double preValue;

            public String getNutritionName() {
                return nutritionName;
            }

            public void setNutritionName(String nutritionName) {
                this.nutritionName = nutritionName;
            }

            public boolean isCorreltaion() {
                return correltaion;
            }

            public void setCorreltaion(boolean correltaion) {
                this.correltaion = correltaion;
            }

            public double getAnalysisValue() {
                return analysisValue;
            }

            public void setAnalysisValue(double analysisValue) {
                this.analysisValue = analysisValue;
            }

            public double getPlanValue() {
                return planValue;
            }

            public void setPlanValue(double planValue) {
                this.planValue = planValue;
            }

            public double getPreValue() {
                return preValue;
            }

            public void setPreValue(double preValue) {
                this.preValue = preValue;
            }
        }
    }
}
