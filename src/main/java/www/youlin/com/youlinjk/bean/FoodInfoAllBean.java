/*
 * Models a food record with its nested parts. FoodInfoBean carries the food's descriptive fields
 * plus three nested lists, and a separate list of YlFoodStarListBean entries pairs a food id and a
 * nutrient code with an int star value. Every type here is a plain holder: each setter stores its
 * argument as is and each getter returns that same reference, so nothing is validated, defaulted
 * or copied. Reference fields stay null and numeric fields 0 until set, so readers must handle a
 * missing foodInfo or list before walking into it.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class FoodInfoAllBean extends BaseBean {
    /**
     * Null until set, so getFoodInfo() needs a null check before anything reaches into the nested
     * lists.
     */
    private FoodInfoBean foodInfo;
    /**
     * Each entry carries its own foodId string. The bean does not tie these entries to foodInfo,
     * so any match against foodInfo.getFoodId() is up to the caller.
     */
    private List<YlFoodStarListBean> ylFoodStarList;

    public FoodInfoBean getFoodInfo() {
        return foodInfo;
    }

    public void setFoodInfo(FoodInfoBean foodInfo) {
        this.foodInfo = foodInfo;
    }

    public List<YlFoodStarListBean> getYlFoodStarList() {
        return ylFoodStarList;
    }

    public void setYlFoodStarList(List<YlFoodStarListBean> ylFoodStarList) {
        this.ylFoodStarList = ylFoodStarList;
    }

    /**
     * One entry pairs a nutrientCode with an int star. The list is taken as given, so duplicate
     * codes and their order are not checked.
     */
    public static class YlFoodStarListBean {
        private String foodStarId;
        private String foodId;
        private String nutrientCode;
        /**
         * Plain int defaulting to 0, so an unset star reads the same as a zero star.
         */
        private int nutrientStar;

        public String getFoodStarId() {
            return foodStarId;
        }

        public void setFoodStarId(String foodStarId) {
            this.foodStarId = foodStarId;
        }

        public String getFoodId() {
            return foodId;
        }

        public void setFoodId(String foodId) {
            this.foodId = foodId;
        }

        public String getNutrientCode() {
            return nutrientCode;
        }

        public void setNutrientCode(String nutrientCode) {
            this.nutrientCode = nutrientCode;
        }

        public int getNutrientStar() {
            return nutrientStar;
        }

        public void setNutrientStar(int nutrientStar) {
            this.nutrientStar = nutrientStar;
        }
    }

    /**
     * Mixes String, int and double fields. Because score is a String while foodGrade is an int,
     * any numeric use of score needs parsing by the caller, and that parse throws on null or
     * non-numeric text.
     */
    public static class FoodInfoBean {
        private String score;

        private int foodGrade;

        /**
         * Int flag that reads 0 when absent; no range of values is enforced.
         */
        private int favoriteFlag;
        private String foodId;
        private String foodImg;
        private String foodName;
        private String foodCookType;
        private String foodMainBatch;
        private String foodMainNutrition;
        /**
         * Double defaulting to 0.0. Compare FoodBaseListBean.foodBaseWeight below, which is a
         * String, so the two weights cannot be combined without parsing.
         */
        private double foodSingleWeight;
        private String foodTaste;
        private String foodCategory;
        /**
         * Same int flag name as FoodInfosBean.isCustom; neither class checks its values.
         */
        private int isCustom;
        private String foodCookMethod;
        private String foodBatch;

        private List<UserPropertyModelBean> userPropertyModel;
        /**
         * The wildcard type lets the setter take a list of any element type. Reads through the
         * getter give Object elements, and adding anything but null through it does not compile.
         */
        private List<?> familyUserFoodGradeList;
        /**
         * Strings keep the order of the list that was set. The field may be null, which callers
         * must treat apart from an empty list.
         */
        private List<String> foodSuggestTipsList;
        /**
         * Each entry names a unit through foodBaseUnitId, the same field name that
         * FoodBaseUnitBean.ResultListBean carries, but nothing here resolves one to the other.
         */
        private List<FoodBaseListBean> foodBaseList;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getFoodGrade() {
            return foodGrade;
        }

        public void setFoodGrade(int foodGrade) {
            this.foodGrade = foodGrade;
        }

        public int getFavoriteFlag() {
            return favoriteFlag;
        }

        public void setFavoriteFlag(int favoriteFlag) {
            this.favoriteFlag = favoriteFlag;
        }

        public String getFoodId() {
            return foodId;
        }

        public void setFoodId(String foodId) {
            this.foodId = foodId;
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

        public String getFoodMainBatch() {
            return foodMainBatch;
        }

        public void setFoodMainBatch(String foodMainBatch) {
            this.foodMainBatch = foodMainBatch;
        }

        public String getFoodMainNutrition() {
            return foodMainNutrition;
        }

        public void setFoodMainNutrition(String foodMainNutrition) {
            this.foodMainNutrition = foodMainNutrition;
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

        public String getFoodCookMethod() {
            return foodCookMethod;
        }

        public void setFoodCookMethod(String foodCookMethod) {
            this.foodCookMethod = foodCookMethod;
        }

        public String getFoodBatch() {
            return foodBatch;
        }

        public void setFoodBatch(String foodBatch) {
            this.foodBatch = foodBatch;
        }

        public List<UserPropertyModelBean> getUserPropertyModel() {
            return userPropertyModel;
        }

        public void setUserPropertyModel(List<UserPropertyModelBean> userPropertyModel) {
            this.userPropertyModel = userPropertyModel;
        }

        public List<?> getFamilyUserFoodGradeList() {
            return familyUserFoodGradeList;
        }

        public void setFamilyUserFoodGradeList(List<?> familyUserFoodGradeList) {
            this.familyUserFoodGradeList = familyUserFoodGradeList;
        }

        public List<String> getFoodSuggestTipsList() {
            return foodSuggestTipsList;
        }

        public void setFoodSuggestTipsList(List<String> foodSuggestTipsList) {
            this.foodSuggestTipsList = foodSuggestTipsList;
        }

        public List<FoodBaseListBean> getFoodBaseList() {
            return foodBaseList;
        }

        public void setFoodBaseList(List<FoodBaseListBean> foodBaseList) {
            this.foodBaseList = foodBaseList;
        }

        /**
         * Has the same fields as FoodInfosBean.UserPropertyModelBean, but the two are unrelated
         * nested classes. A value from one cannot be assigned to the other without copying field
         * by field.
         */
        public static class UserPropertyModelBean {
            private String propertyName;
            /**
             * Held as an int while propertyCode is a String. The two are independent fields, and
             * nothing checks that they agree.
             */
            private int propertyType;
            private String userPropertyId;
            private String userId;
            private String propertyCode;

            public String getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }

            public String getUserPropertyId() {
                return userPropertyId;
            }

            public void setUserPropertyId(String userPropertyId) {
                this.userPropertyId = userPropertyId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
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
         * The weight is a String here, paired with a separate weightUnit String, so arithmetic on
         * it needs a parse. For example, Double.parseDouble on a null weight throws instead of
         * returning 0.
         */
        public static class FoodBaseListBean {
            private String foodBaseName;
            private String foodBaseId;
            private String weightUnit;
            private String foodBaseUnitId;
            private String foodBaseWeight;
            /**
             * Shares its name and int type with ResultListBean.isRecount in FoodBaseUnitBean; no
             * values are mapped between the two here.
             */
            private int isRecount;

            public String getFoodBaseName() {
                return foodBaseName;
            }

            public void setFoodBaseName(String foodBaseName) {
                this.foodBaseName = foodBaseName;
            }

            public String getFoodBaseId() {
                return foodBaseId;
            }

            public void setFoodBaseId(String foodBaseId) {
                this.foodBaseId = foodBaseId;
            }

            public String getFoodBaseWeight() {
                return foodBaseWeight;
            }

            public void setFoodBaseWeight(String foodBaseWeight) {
                this.foodBaseWeight = foodBaseWeight;
            }

            public String getWeightUnit() {
                return weightUnit;
            }

            public void setWeightUnit(String weightUnit) {
                this.weightUnit = weightUnit;
            }

            public int getIsRecount() {
                return isRecount;
            }

            public void setIsRecount(int isRecount) {
                this.isRecount = isRecount;
            }

            public String getFoodBaseUnitId() {
                return foodBaseUnitId;
            }

            public void setFoodBaseUnitId(String foodBaseUnitId) {
                this.foodBaseUnitId = foodBaseUnitId;
            }
        }
    }
}
