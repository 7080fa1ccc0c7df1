/*
 * Holds a list of FoodInfosBean entries. Each entry is a food with a weight, a unit, a name, a
 * grade, a custom flag, several nested lists and a boolean selection flag. All accessors store or
 * return values without checks or copies, so a getter hands back the very list the setter took,
 * and unset fields read null, 0, 0.0 or false. Entries use their own UserPropertyModelBean type,
 * separate from the one nested in FoodInfoAllBean.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class FoodPlanItemForFiveBean extends BaseBean {

    /**
     * Null until set. Callers iterating it need a null check, and edits through the returned list
     * change the stored list.
     */
    private List<FoodInfosBean> foodInfos;

    public List<FoodInfosBean> getFoodInfos() {
        return foodInfos;
    }

    public void setFoodInfos(List<FoodInfosBean> foodInfos) {
        this.foodInfos = foodInfos;
    }

    public static class FoodInfosBean {
        /**
         * Stored as one String; nothing here splits or parses it.
         */
        private String foodStarInfoModeListMsg;
        /**
         * A double amount paired with the separate foodUnit String; the bean does no unit
         * conversion.
         */
        private double foodWeight;
        private String foodUnit;
        private String foodId;
        private String foodName;
        private List<UserPropertyModelBean> userPropertyModel;
        /**
         * Same wildcard list as FoodInfoBean.familyUserFoodGradeList: any list type can be set,
         * and elements come back as Object.
         */
        private List<?> familyUserFoodGradeList;
        private List<String> foodSuggestTipsList;
        /**
         * False until set. The accessors isChocie()/setChocie follow the boolean bean pattern, so
         * the bean property name is chocie while the field is isChocie.
         */
        private boolean isChocie;    // 是否选中
        private int isCustom; // 是否是自定义食物
        /**
         * Int defaulting to 0, so an unset grade cannot be told apart from grade 0.
         */
        private int foodGrade;   // 食物的等级

        public boolean isChocie() {
            return isChocie;
        }

        public void setChocie(boolean chocie) {
            isChocie = chocie;
        }

        public int getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(int isCustom) {
            this.isCustom = isCustom;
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

        public double getFoodWeight() {
            return foodWeight;
        }

        public void setFoodWeight(double foodWeight) {
            this.foodWeight = foodWeight;
        }

        public String getFoodUnit() {
            return foodUnit;
        }

        public void setFoodUnit(String foodUnit) {
            this.foodUnit = foodUnit;
        }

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

        /**
         * Matches FoodInfoBean.UserPropertyModelBean field for field, yet it is a distinct class.
         * Values must be copied across, not cast.
         */
        public static class UserPropertyModelBean {
            private String propertyName;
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
    }
}
