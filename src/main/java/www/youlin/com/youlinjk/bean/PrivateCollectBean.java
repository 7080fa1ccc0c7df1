/*
 * Section model: a section name with its food list. It has no status codes. Each food carries an
 * id, a name, a grade, a custom flag, a single weight, a star info message and two boolean flags
 * that the list can change in place.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

/**
 * A section of the private dishes / favourites list.
 */
public class PrivateCollectBean {
    private String name;
    /**
     * Null until set; a section can have a name and still have no foods.
     */
    private List<FoodListBean> foodList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FoodListBean> getFoodList() {
        return foodList;
    }

    public void setFoodList(List<FoodListBean> foodList) {
        this.foodList = foodList;
    }

    public static class FoodListBean {
        private String foodId;
        private String foodName;
        /**
         * gradeId and isCustom are ints, so 0 is both their default and a possible value, and
         * isCustom is not a boolean.
         */
        private int gradeId;
        private int isCustom;
        /**
         * A double, unlike the string weights of HaveEatBean, so copying between the two needs
         * conversion.
         */
        private double foodSingleWeight;
        /**
         * One string; no parsing happens here.
         */
        private String foodStarInfoModeListMsg;
        /**
         * chocie and flage are two independent booleans, both false when unset; nothing here ties
         * one to the other.
         */
        private boolean chocie;
        private boolean flage;

        public String getFoodId() {
            return foodId;
        }

        public void setFoodId(String foodId) {
            this.foodId = foodId;
        }

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public int getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(int isCustom) {
            this.isCustom = isCustom;
        }

        public double getFoodSingleWeight() {
            return foodSingleWeight;
        }

        public void setFoodSingleWeight(double foodSingleWeight) {
            this.foodSingleWeight = foodSingleWeight;
        }

        public String getFoodStarInfoModeListMsg() {
            return foodStarInfoModeListMsg;
        }

        public void setFoodStarInfoModeListMsg(String foodStarInfoModeListMsg) {
            this.foodStarInfoModeListMsg = foodStarInfoModeListMsg;
        }

        public boolean isChocie() {
            return chocie;
        }

        public void setChocie(boolean chocie) {
            this.chocie = chocie;
        }

        public boolean isFlage() {
            return flage;
        }

        public void setFlage(boolean flage) {
            this.flage = flage;
        }
    }
}
