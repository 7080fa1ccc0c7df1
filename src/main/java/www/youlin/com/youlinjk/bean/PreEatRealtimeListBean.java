/*
 * Carries an int total score and a list of FoodInfoListBean entries, each of which nests its own
 * list of UserPropertyModelBean records and a list of tip Strings. All state sits in private
 * fields, reached through getters that return the stored value and setters that assign the
 * argument unchanged, so lists passed in are shared rather than copied. No method depends on
 * another being called first; unset fields read as null, 0 or 0.0.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 摄入前预测食物列表
 */
public class PreEatRealtimeListBean extends BaseBean {


    /**
     * An int here, whereas MyInfoBean stores a youlinScore as a String; when unset it reads as 0.
     */
    private int youlinScore;//总分数
    /**
     * Null until setFoodInfoList runs; the getter returns that same list, so edits to it change
     * this bean.
     */
    private List<FoodInfoListBean> foodInfoList;//食物列表


    public int getYoulinScore() {
        return youlinScore;
    }

    public void setYoulinScore(int youlinScore) {
        this.youlinScore = youlinScore;
    }

    public List<FoodInfoListBean> getFoodInfoList() {
        return foodInfoList;
    }

    public void setFoodInfoList(List<FoodInfoListBean> foodInfoList) {
        this.foodInfoList = foodInfoList;
    }

    /**
     * One food entry; being static, it exists independently of any PreEatRealtimeListBean and can
     * be built and filled on its own.
     */
    public static class FoodInfoListBean {

        private String foodId;
        private String foodType;//分类
        private String foodImg;
        private String foodName;
        private String foodCookType;//默认烹饪方式
        private String foodMainNutrition;//主要营养
        /**
         * foodSingleWeight, foodEdibleRatio and normalWeight are doubles with no range or unit
         * check, so negative or zero values are kept as given, and an unset one reads as 0.0.
         */
        private double foodSingleWeight;//标准食物重量
        private double foodEdibleRatio;//可食比例
        private String firstClassCode;//默认导入的一级分类编码
        private String secondClassCode;//默认导入的二级分类编码
        private double normalWeight;//数据库重量



        /**
         * foodRawQuantity is text, unlike the double weight fields above, so it cannot be used in
         * arithmetic without parsing.
         */
        private String foodRawQuantity;
        private String foodTaste;
        private String foodCategory;

        /**
         * An int rather than a boolean, so any value is accepted and no value is given a meaning
         * here.
         */
        private int isCustom;

        private String foodDailyCuisine;

        /**
         * Held as a String, not a boolean, so the value is whatever text was set; nothing here
         * checks it.
         */
        private String foodRaw;//是否生食
        private String foodCookMethod;
        private String foodBatch;//食物批次

        /**
         * foodGrade and deleteFlag are plain ints with no range check; both read 0 when never set.
         */
        private int foodGrade;
        /**
         * Stored like any other field; nothing in this class computes it from normalWeight or the
         * other weights, so it changes only through its setter.
         */
        private double calculatedNormalWeight;
        private int deleteFlag;
        /**
         * Elements are the nested FoodInfoListBean.UserPropertyModelBean type, which has fields
         * and is not interchangeable with the empty MyInfoBean.UserPropertyModelBean.
         */
        private List<UserPropertyModelBean> userPropertyModel;
        /**
         * Each tip is a bare String; the list is stored by reference and is null until set.
         */
        private List<String> foodSuggestTipsList;
        /**
         * A single String rather than a list, returned exactly as set.
         */
        private String foodStarInfoModeListMsg;
        /**
         * Kept as a String while the other weights are doubles, so it carries no numeric value
         * this class can use.
         */
        private String foodWeightWang;
        public String getFoodWeightWang() {
            return foodWeightWang;
        }

        public void setFoodWeightWang(String foodWeightWang) {
            this.foodWeightWang = foodWeightWang;
        }

        public int getFoodGrade() {
            return foodGrade;
        }

        public void setFoodGrade(int foodGrade) {
            this.foodGrade = foodGrade;
        }
        public String getFoodStarInfoModeListMsg() {
            return foodStarInfoModeListMsg;
        }

        public void setFoodStarInfoModeListMsg(String foodStarInfoModeListMsg) {
            this.foodStarInfoModeListMsg = foodStarInfoModeListMsg;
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

        public double getFoodEdibleRatio() {
            return foodEdibleRatio;
        }

        public void setFoodEdibleRatio(double foodEdibleRatio) {
            this.foodEdibleRatio = foodEdibleRatio;
        }

        public String getFoodRawQuantity() {
            return foodRawQuantity;
        }

        public void setFoodRawQuantity(String foodRawQuantity) {
            this.foodRawQuantity = foodRawQuantity;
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

        public double getNormalWeight() {
            return normalWeight;
        }

        public void setNormalWeight(double normalWeight) {
            this.normalWeight = normalWeight;
        }

        public String getFirstClassCode() {
            return firstClassCode;
        }

        public void setFirstClassCode(String firstClassCode) {
            this.firstClassCode = firstClassCode;
        }

        public String getSecondClassCode() {
            return secondClassCode;
        }

        public void setSecondClassCode(String secondClassCode) {
            this.secondClassCode = secondClassCode;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public double getCalculatedNormalWeight() {
            return calculatedNormalWeight;
        }

        public void setCalculatedNormalWeight(double calculatedNormalWeight) {
            this.calculatedNormalWeight = calculatedNormalWeight;
        }

        public int getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(int isCustom) {
            this.isCustom = isCustom;
        }

        public String getFoodDailyCuisine() {
            return foodDailyCuisine;
        }

        public void setFoodDailyCuisine(String foodDailyCuisine) {
            this.foodDailyCuisine = foodDailyCuisine;
        }

        public String getFoodRaw() {
            return foodRaw;
        }

        public void setFoodRaw(String foodRaw) {
            this.foodRaw = foodRaw;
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

        public List<String> getFoodSuggestTipsList() {
            return foodSuggestTipsList;
        }

        public void setFoodSuggestTipsList(List<String> foodSuggestTipsList) {
            this.foodSuggestTipsList = foodSuggestTipsList;
        }


        /**
         * Per-food property record with String codes and ids and an int propertyType; being
         * static, it can be created without an enclosing food entry.
         */
        public static class UserPropertyModelBean {


            private String propertyCode;
            private String propertyName;
            private String userPropertyId;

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

            /**
             * Declared after the accessors above, which makes no difference in Java: field order
             * here affects neither the getters nor their results.
             */
            private String userId;

            /**
             * Primitive int, so an unset type reads as 0.
             */
            private int propertyType;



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
    }
}
