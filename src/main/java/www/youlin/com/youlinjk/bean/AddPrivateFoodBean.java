/*
 * Answer to adding a private dish: the status codes plus one nested record of the new food's id,
 * single weight and unit id.
 */
package www.youlin.com.youlinjk.bean;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 私房菜添加结果
 */
public class AddPrivateFoodBean extends BaseBean {
    /**
     * Null until set, so check it before reading the nested record.
     */
    private AddUserFoodBean addUserFoodBean;

    public AddUserFoodBean getAddUserFoodBean() {
        return addUserFoodBean;
    }

    public void setAddUserFoodBean(AddUserFoodBean addUserFoodBean) {
        this.addUserFoodBean = addUserFoodBean;
    }

    /**
     * All three fields are strings, the weight included, so a caller must parse singleWeight
     * before doing arithmetic with it.
     */
    public static class AddUserFoodBean {
        private String foodId;
        private String singleWeight;
        private String unitId;

        public String getFoodId() {
            return foodId;
        }

        public void setFoodId(String foodId) {
            this.foodId = foodId;
        }

        public String getSingleWeight() {
            return singleWeight;
        }

        public void setSingleWeight(String singleWeight) {
            this.singleWeight = singleWeight;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }
    }
}
