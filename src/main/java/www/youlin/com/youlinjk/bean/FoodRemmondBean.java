/*
 * Holds a list of FoodBaseInfoListBean entries and an int compare flag. Each entry describes one
 * food base through its broad, plain and narrow category fields, names, image, two level strings,
 * a sort index, a grade, a people property code, a double score and a dislike flag. The outer and
 * nested types only store and return what they are given. Nothing sorts by the index field,
 * removes duplicates or fills null defaults, so ordering and missing values are the caller's to
 * handle.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class FoodRemmondBean extends BaseBean {

    /**
     * Null until set. The order is whatever the setter received, since nothing here sorts by
     * narrowCategoryRecommendOrderIndex.
     */
    private List<FoodBaseInfoListBean> foodBaseInfoList;
    /**
     * Int flag that reads 0 when unset; the bean gives its values no meaning.
     */
    private int userNutrientCompareFlag;

    public int getUserNutrientCompareFlag() {
        return userNutrientCompareFlag;
    }

    public void setUserNutrientCompareFlag(int userNutrientCompareFlag) {
        this.userNutrientCompareFlag = userNutrientCompareFlag;
    }

    public List<FoodBaseInfoListBean> getFoodBaseInfoList() {
        return foodBaseInfoList;
    }

    public void setFoodBaseInfoList(List<FoodBaseInfoListBean> foodBaseInfoList) {
        this.foodBaseInfoList = foodBaseInfoList;
    }

    public static class FoodBaseInfoListBean {

        /**
         * Held as a String, unlike disLikeFlag and gradeId, which are ints, so comparing it needs
         * String equals rather than ==.
         */
        private String widespreadFlag; // 是否是大众食物
        private String broadCategoryId;
        private String categoryId;
        private String categoryName;
        private String narrowCategoryId;
        private String narrowCategoryName;
        /**
         * Plain int that reads 0 when unset, so unset entries tie with index 0 if a caller sorts
         * on it.
         */
        private int narrowCategoryRecommendOrderIndex; // 排序下标
        private String foodBaseId;
        private String foodBaseImg;
        private String foodBaseName;
        private String foodBaseScientificName;
        /**
         * The two level strings sit side by side, with no ordering or parsing between them.
         */
        private String foodBaseLevelFirst;
        private String foodBaseLevelSecond;
        private String foodBaseMainNutrition;

        public int getNarrowCategoryRecommendOrderIndex() {
            return narrowCategoryRecommendOrderIndex;
        }

        public void setNarrowCategoryRecommendOrderIndex(int narrowCategoryRecommendOrderIndex) {
            this.narrowCategoryRecommendOrderIndex = narrowCategoryRecommendOrderIndex;
        }

        /**
         * These accessors use disLikeFlag, which is declared below them; Java allows a field to be
         * used anywhere in its class body.
         */
        public int getDisLikeFlag() {
            return disLikeFlag;
        }

        public void setDisLikeFlag(int disLikeFlag) {
            this.disLikeFlag = disLikeFlag;
        }

        /**
         * Int defaulting to 0, so an entry without the flag reads as 0.
         */
        private int disLikeFlag;  // 是否是不爱吃食物的标志
        private int gradeId ;
        /**
         * Stored as given, with no check against any other property code, such as
         * UserPropertyModelBean.propertyCode.
         */
        private String peoplePropertyCode ;
        /**
         * A double here, while FoodChangeScoreBean.singleScore is an int. Moving a value between
         * them needs a conversion that drops the fraction: (int) 3.7 gives 3.
         */
        private double singleScore ;

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public String getPeoplePropertyCode() {
            return peoplePropertyCode;
        }

        public void setPeoplePropertyCode(String peoplePropertyCode) {
            this.peoplePropertyCode = peoplePropertyCode;
        }

        public double getSingleScore() {
            return singleScore;
        }

        public void setSingleScore(double singleScore) {
            this.singleScore = singleScore;
        }

        public String getWidespreadFlag() {
            return widespreadFlag;
        }

        public void setWidespreadFlag(String widespreadFlag) {
            this.widespreadFlag = widespreadFlag;
        }

        public String getBroadCategoryId() {
            return broadCategoryId;
        }

        public void setBroadCategoryId(String broadCategoryId) {
            this.broadCategoryId = broadCategoryId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getNarrowCategoryName() {
            return narrowCategoryName;
        }

        public void setNarrowCategoryName(String narrowCategoryName) {
            this.narrowCategoryName = narrowCategoryName;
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

        public String getFoodBaseLevelFirst() {
            return foodBaseLevelFirst;
        }

        public void setFoodBaseLevelFirst(String foodBaseLevelFirst) {
            this.foodBaseLevelFirst = foodBaseLevelFirst;
        }

        public String getFoodBaseLevelSecond() {
            return foodBaseLevelSecond;
        }

        public void setFoodBaseLevelSecond(String foodBaseLevelSecond) {
            this.foodBaseLevelSecond = foodBaseLevelSecond;
        }

        public String getFoodBaseMainNutrition() {
            return foodBaseMainNutrition;
        }

        public void setFoodBaseMainNutrition(String foodBaseMainNutrition) {
            this.foodBaseMainNutrition = foodBaseMainNutrition;
        }

        public String getNarrowCategoryId() {
            return narrowCategoryId;
        }

        public void setNarrowCategoryId(String narrowCategoryId) {
            this.narrowCategoryId = narrowCategoryId;
        }
    }
}
