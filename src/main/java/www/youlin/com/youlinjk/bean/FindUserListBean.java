/*
 * Carries a message string and a list of AYlUserFoodBasesBean entries describing food bases. Each
 * entry is a set of ids, names, an image string, category and meal codes, two weight strings and a
 * boolean flag. Every member is a simple getter or setter with no logic, so a new object has a
 * null list, and each entry starts with null strings, zero ints and a false flag.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class FindUserListBean extends BaseBean {

    private String msg;
    /**
     * Null until setAYlUserFoodBases runs, and the setter keeps the caller's list reference as is.
     * The JavaBeans property name from these accessors is AYlUserFoodBases, not the field name.
     */
    private List<AYlUserFoodBasesBean> aYlUserFoodBases;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<AYlUserFoodBasesBean> getAYlUserFoodBases() {
        return aYlUserFoodBases;
    }

    public void setAYlUserFoodBases(List<AYlUserFoodBasesBean> aYlUserFoodBases) {
        this.aYlUserFoodBases = aYlUserFoodBases;
    }

    public static class AYlUserFoodBasesBean {

        private String foodBaseId;
        private int mealType;
        private int categoryType;
        /**
         * userFoodBaseId and foodBaseId are separate Strings, and nothing here keeps them related.
         */
        private String userFoodBaseId;
        private String foodBaseImg;
        private String foodBaseName;
        private int foodBaseFlag;
        private String categoryNutrition;
        /**
         * normalWeightA and normalWeightB are Strings here, while FindUserRecommendFoodBaseBean
         * stores fields of the same names as doubles. Numeric use needs parsing, which fails on
         * null or non-numeric text.
         */
        private String normalWeightA;
        private String normalWeightB;

        /**
         * No other member of this class sets start, so it stays false until setStart is called.
         */
        private boolean start;

        public boolean isStart() {
            return start;
        }

        public void setStart(boolean start) {
            this.start = start;
        }

        public String getUserFoodBaseId() {
            return userFoodBaseId;
        }

        public void setUserFoodBaseId(String userFoodBaseId) {
            this.userFoodBaseId = userFoodBaseId;
        }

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

        public String getFoodBaseImg() {
            return foodBaseImg;
        }

        public void setFoodBaseImg(String foodBaseImg) {
            this.foodBaseImg = foodBaseImg;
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

        public int getMealType() {
            return mealType;
        }

        public void setMealType(int mealType) {
            this.mealType = mealType;
        }

        public int getFoodBaseFlag() {
            return foodBaseFlag;
        }

        public void setFoodBaseFlag(int foodBaseFlag) {
            this.foodBaseFlag = foodBaseFlag;
        }

        public String getNormalWeightA() {
            return normalWeightA;
        }

        public void setNormalWeightA(String normalWeightA) {
            this.normalWeightA = normalWeightA;
        }

        public String getNormalWeightB() {
            return normalWeightB;
        }

        public void setNormalWeightB(String normalWeightB) {
            this.normalWeightB = normalWeightB;
        }
    }
}
