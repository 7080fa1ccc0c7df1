/*
 * Wraps one food-base record, held in the nested FoodBaseInfoBean, inside a BaseBean subclass.
 * That record carries text and grade fields and several lists of further static nested types:
 * taste and cooking-type options, related base foods, per-nutrient star ratings, concrete food
 * items and user property entries. Each type only stores values: each getter returns the field
 * itself, lists included, and each setter replaces it without validation or copying. Several
 * fields are declared after the accessors that use them, which Java allows for instance fields, so
 * their position in the source carries no meaning. Unset Strings and Lists read as null and unset
 * numbers as 0.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * Adds a single nested record field on top of whatever BaseBean declares; no constructor is
 * defined, so the default one leaves foodBaseInfo null.
 */
public class FoodBaseInfoBeanNew  extends BaseBean {

    /**
     * Null until setFoodBaseInfo runs, so a chained call such as
     * getFoodBaseInfo().getFoodBaseName() throws a NullPointerException on an unfilled bean.
     */
    private FoodBaseInfoBean foodBaseInfo;




    public FoodBaseInfoBean getFoodBaseInfo() {
        return foodBaseInfo;
    }

    public void setFoodBaseInfo(FoodBaseInfoBean foodBaseInfo) {
        this.foodBaseInfo = foodBaseInfo;
    }

    /**
     * Static nested class, so it can be created as new FoodBaseInfoBeanNew.FoodBaseInfoBean() and
     * reused without any outer wrapper.
     */
    public  static class FoodBaseInfoBean {
        private String foodBaseId;
        private String foodBaseName;
        private String foodBaseScientificName;
        private String foodBaseImg;
        /**
         * Stored as an int defaulting to 0; setFoodBaseGrade accepts any int with no range check.
         */
        private int foodBaseGrade;
        private String foodBaseMainNutrition;
        private String foodBaseNutritionInstructions;
        /**
         * A single tips String kept beside foodSuggestTipsList; the two are independent and
         * neither setter updates the other.
         */
        private String foodBaseSuggestTips;
        /**
         * The element types foodCookTypeListBean and rTastesListBean keep their lower-case names,
         * so code referring to them must match that spelling.
         */
        private List<foodCookTypeListBean> foodCookTypeList;
        private List<rTastesListBean> rTastesList;

        public List<foodCookTypeListBean> getFoodCookTypeList() {
            return foodCookTypeList;
        }

        public void setFoodCookTypeList(List<foodCookTypeListBean> foodCookTypeList) {
            this.foodCookTypeList = foodCookTypeList;
        }

        /**
         * Accessor spelled getrTastesList with a lower-case r, matching the field; renaming either
         * side breaks name-based property lookup that relies on the pair.
         */
        public List<rTastesListBean> getrTastesList() {
            return rTastesList;
        }

        public void setrTastesList(List<rTastesListBean> rTastesList) {
            this.rTastesList = rTastesList;
        }

        /**
         * Returns ylFoodBaseList, whose declaration sits further down; this compiles because
         * instance fields are visible throughout the class body.
         */
        public List<YlFoodBaseListBean> getYlFoodBaseList() {
            return ylFoodBaseList;
        }

        public void setYlFoodBaseList(List<YlFoodBaseListBean> ylFoodBaseList) {
            this.ylFoodBaseList = ylFoodBaseList;
        }

        /**
         * Backing field for the accessors above; null until set.
         */
        private List<YlFoodBaseListBean> ylFoodBaseList;
        /**
         * Null when unset; an empty list and a missing list are different states to callers.
         */
        private List<String> foodSuggestTipsList;

        /**
         * Returns the stored list reference, so edits through it alter this record.
         */
        public List<String> getFoodSuggestTipsList() {
            return foodSuggestTipsList;
        }

        public void setFoodSuggestTipsList(List<String> foodSuggestTipsList) {
            this.foodSuggestTipsList = foodSuggestTipsList;
        }

        public String getFoodBaseNutritionInstructions() {
            return foodBaseNutritionInstructions;
        }

        public void setFoodBaseNutritionInstructions(String foodBaseNutritionInstructions) {
            this.foodBaseNutritionInstructions = foodBaseNutritionInstructions;
        }

        public String getFoodBaseMainNutrition() {
            return foodBaseMainNutrition;
        }

        public void setFoodBaseMainNutrition(String foodBaseMainNutrition) {
            this.foodBaseMainNutrition = foodBaseMainNutrition;
        }

        public String getFoodBaseSuggestTips() {
            return foodBaseSuggestTips;
        }

        public void setFoodBaseSuggestTips(String foodBaseSuggestTips) {
            this.foodBaseSuggestTips = foodBaseSuggestTips;
        }



        /**
         * Returns 0 for a record whose grade was never set.
         */
        public int getFoodBaseGrade() {
            return foodBaseGrade;
        }

        public void setFoodBaseGrade(int foodBaseGrade) {
            this.foodBaseGrade = foodBaseGrade;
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

        public String getFoodBaseScientificName() {
            return foodBaseScientificName;
        }

        public void setFoodBaseScientificName(String foodBaseScientificName) {
            this.foodBaseScientificName = foodBaseScientificName;
        }

        /**
         * These three lists are declared after their accessors; each getter returns the live list,
         * and each is null until its setter runs.
         */
        public List<YlFoodBaseStarListBean> getYlFoodBaseStarList() {
            return ylFoodBaseStarList;
        }

        public void setYlFoodBaseStarList(List<YlFoodBaseStarListBean> ylFoodBaseStarList) {
            this.ylFoodBaseStarList = ylFoodBaseStarList;
        }

        public List<FoodInfoListBean> getFoodInfoList() {
            return foodInfoList;
        }

        public void setFoodInfoList(List<FoodInfoListBean> foodInfoList) {
            this.foodInfoList = foodInfoList;
        }

        /**
         * Holds a List of UserPropertyModelBean entries despite the singular field name, so
         * callers iterate it like the other lists.
         */
        public List<UserPropertyModelBean> getUserPropertyModel() {
            return userPropertyModel;
        }

        public void setUserPropertyModel(List<UserPropertyModelBean> userPropertyModel) {
            this.userPropertyModel = userPropertyModel;
        }

        private List<YlFoodBaseStarListBean> ylFoodBaseStarList;
        private List<FoodInfoListBean> foodInfoList;
        private List<UserPropertyModelBean> userPropertyModel;

        /**
         * Same three String fields as foodCookTypeListBean, but the two are separate types, so a
         * list of one cannot be assigned where the other is expected.
         */
        public static class rTastesListBean {
            /**
             *  "isChoice": "0",
             "code": "0",
             "name": "全部"
             */

            private String isChoice;

            public String getIsChoice() {
                return isChoice;
            }

            /**
             * isChoice is text, so selection checks must compare with equals; a null value is
             * stored as is.
             */
            public void setIsChoice(String isChoice) {
                this.isChoice = isChoice;
            }


            private String code;
            private String name;


            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
        /**
         * One cooking-type option; its fields and accessors mirror rTastesListBean one for one.
         */
        public static class foodCookTypeListBean {
            /**
             *  "isChoice": "0",
             "code": "0",
             "name": "全部"
             */

            private String isChoice;

            public String getIsChoice() {
                return isChoice;
            }

            /**
             * Stores the flag as given; nothing here enforces that only one option in a list is
             * marked.
             */
            public void setIsChoice(String isChoice) {
                this.isChoice = isChoice;
            }


            private String code;
            private String name;


            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
        /**
         * Describes a related base food; it shares foodBaseId, foodBaseName and foodBaseGrade
         * names with the enclosing record but is a separate object with its own values.
         */
        public static class YlFoodBaseListBean {
            /**
             *  foodBaseId": "3ad8cb8f553d478bbc57e7bf54d65bb2",//基础食物编码
             "foodBaseName": "白面包",//基础食物名称
             "narrowCategoryId": "anangbao"//窄食物类别id
             */

            private int foodBaseGrade;

            /**
             * Int grade that defaults to 0, independent of the enclosing record's foodBaseGrade.
             */
            public int getFoodBaseGrade() {
                return foodBaseGrade;
            }

            public void setFoodBaseGrade(int foodBaseGrade) {
                this.foodBaseGrade = foodBaseGrade;
            }

            /**
             * isHave is a String, not a boolean, so callers compare its text and must allow for
             * null.
             */
            public String getIsHave() {
                return isHave;
            }

            public void setIsHave(String isHave) {
                this.isHave = isHave;
            }

            /**
             * Declared after its accessors; field order has no effect on behavior.
             */
            private String isHave;

            private String foodBaseId;
            private String foodBaseName;
            /**
             * Kept as text with no lookup performed in this class.
             */
            private String narrowCategoryId;

            public String getFoodBaseId() {
                return foodBaseId;
            }

            public void setFoodBaseId(String foodBaseId) {
                this.foodBaseId = foodBaseId;
            }

            public String getFoodBaseName() {
                return foodBaseName;
            }

            public void setFoodBaseName(String foodBaseName) {
                this.foodBaseName = foodBaseName;
            }

            public String getNarrowCategoryId() {
                return narrowCategoryId;
            }

            public void setNarrowCategoryId(String narrowCategoryId) {
                this.narrowCategoryId = narrowCategoryId;
            }
        }

        /**
         * One user property entry; the name, code, id and type are stored side by side with no
         * checks that they agree.
         */
        public static class UserPropertyModelBean {

            private String propertyName;

            public String getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }

            private String userPropertyId;
            private String userId;
            private String propertyCode;
            /**
             * The type is an int while the code is a String, so the two need different
             * comparisons.
             */
            private int propertyType;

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

            /**
             * Returns 0 when propertyType was never set.
             */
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
         * Describes one concrete food item; the fields typeId, singleScore, disLikeFlag, gradeId
         * and peoplePropertyCode are not in the sample above and keep 0 or null unless set.
         */
        public static class FoodInfoListBean {
            /**
             * foodId : d4b59f3ba3c944fb9334dbd203dbb164
             * foodType : 2
             * foodImg : 8c0b0f0b73284312bccb8bc7a54befa4
             * foodName : 白面包
             * foodCookType : 2
             * foodMainNutrition : 碳水化合物,蛋白质,维生素B族等
             * foodSingleWeight : 40
             * foodEdibleRatio : 100
             * foodRawQuantity : 40
             * foodTaste : 3
             * foodCategory : 3
             * normalWeight : 100
             * firstClassCode : 11
             * secondClassCode : 11
             * deleteFlag : 0
             * calculatedNormalWeight : 0
             * isCustom : 0
             * foodCookMethod : 拌
             * foodBatch : A
             * foodDailyCuisine : 0
             */



            private double singleScore;
            /**
             * Int with default 0 and no range check.
             */
            private int typeId;
            public int getTypeId()
            {
                return typeId;
            }

            public void setTypeId(int typeId)
            {
                this.typeId=typeId;
            }
            /**
             * Double score defaulting to 0.0; nothing in this class computes it.
             */
            public double getSingleScore() {
                return singleScore;
            }

            public void setSingleScore(double singleScore) {
                this.singleScore = singleScore;
            }
            /**
             * Int flag, 0 when unset, with no values enforced.
             */
            private int disLikeFlag;
            public int getDisLikeFlag() {
                return disLikeFlag;
            }

            public void setDisLikeFlag(int disLikeFlag) {
                this.disLikeFlag = disLikeFlag;
            }


            public int getGradeId() {
                return gradeId;
            }

            public void setGradeId(int gradeId) {
                this.gradeId = gradeId;
            }

            /**
             * gradeId and foodId are declared on one line; gradeId is an int defaulting to 0 and
             * foodId a String defaulting to null.
             */
            private int gradeId;          private String foodId;
            /**
             * foodType, foodCookType, foodTaste and foodCategory are Strings even where the sample
             * shows digits, so compare them with equals, for example "2".equals(getFoodType()).
             */
            private String foodType;
            private String foodImg;
            private String foodName;
            private String foodCookType;
            private String foodMainNutrition;
            /**
             * Weights, ratio and raw quantity are doubles stored as given; no formula here ties
             * foodSingleWeight, foodEdibleRatio and foodRawQuantity together.
             */
            private double foodSingleWeight;
            private double foodEdibleRatio;
            private double foodRawQuantity;
            private String foodTaste;
            private String foodCategory;
            /**
             * normalWeight and calculatedNormalWeight are independent fields; setting one never
             * updates the other.
             */
            private double normalWeight;
            private String firstClassCode;
            private String secondClassCode;
            /**
             * Int flag defaulting to 0; nothing in this class filters items on it.
             */
            private int deleteFlag;
            private double calculatedNormalWeight;
            private int isCustom;
            private String foodCookMethod;
            private String foodBatch;
            /**
             * Declared as a double, so it can hold fractional values though it reads like a flag.
             */
            private double foodDailyCuisine;

            /**
             * Text code stored without lookup or validation.
             */
            private String peoplePropertyCode;

            public String getPeoplePropertyCode() {
                return peoplePropertyCode;
            }

            public void setPeoplePropertyCode(String peoplePropertyCode) {
                this.peoplePropertyCode = peoplePropertyCode;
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

            public double getFoodRawQuantity() {
                return foodRawQuantity;
            }

            public void setFoodRawQuantity(double foodRawQuantity) {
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

            public double getFoodDailyCuisine() {
                return foodDailyCuisine;
            }

            public void setFoodDailyCuisine(double foodDailyCuisine) {
                this.foodDailyCuisine = foodDailyCuisine;
            }
        }

        /**
         * One star rating for one nutrient of a base food; foodBaseId is stored again here and may
         * differ from the enclosing record's, since nothing checks it.
         */
        public static class YlFoodBaseStarListBean {
            /**
             * foodBaseStarId : 5ad5b6c4cf3b4455976efd7d9e6c9ddb
             * foodBaseId : 3ad8cb8f553d478bbc57e7bf54d65bb2
             * nutrientCode : energy
             * nutrientStar : 2
             * orderIndex : 0
             */

            private String foodBaseStarId;
            private String foodBaseId;
            private String nutrientCode;
            /**
             * Int star count defaulting to 0; any int is accepted.
             */
            private int nutrientStar;

            public String getFoodBaseStarId() {
                return foodBaseStarId;
            }

            public void setFoodBaseStarId(String foodBaseStarId) {
                this.foodBaseStarId = foodBaseStarId;
            }

            public String getFoodBaseId() {
                return foodBaseId;
            }

            public void setFoodBaseId(String foodBaseId) {
                this.foodBaseId = foodBaseId;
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

            /**
             * orderIndex is a String, so sorting by it compares text: "10" sorts before "2" unless
             * callers parse the values to numbers first.
             */
            public String getOrderIndex() {
                return orderIndex;
            }

            public void setOrderIndex(String orderIndex) {
                this.orderIndex = orderIndex;
            }

            /**
             * Declared last in the class; its position does not affect the accessors above.
             */
            private String orderIndex;
        }
    }
}
