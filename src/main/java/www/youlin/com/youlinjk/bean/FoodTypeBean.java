/*
 * Answer listing food base categories; each entry holds a code and a name, two counts and its own
 * success flag.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 食物基体库分类
 */
public class FoodTypeBean extends BaseBean {
    /**
     * Null until set; the accessors carry the field's leading a in their names as
     * getAGetFoodBaseCountModels and setAGetFoodBaseCountModels.
     */
    private List<AGetFoodBaseCountModelsBean> aGetFoodBaseCountModels;

    public List<AGetFoodBaseCountModelsBean> getAGetFoodBaseCountModels() {
        return aGetFoodBaseCountModels;
    }

    public void setAGetFoodBaseCountModels(List<AGetFoodBaseCountModelsBean> aGetFoodBaseCountModels) {
        this.aGetFoodBaseCountModels = aGetFoodBaseCountModels;
    }

    public static class AGetFoodBaseCountModelsBean {
        private String code;
        private String name;
        /**
         * Two separate counts: neither is derived from the other here, and both read 0 when unset.
         */
        private int userFoodBaseCount;
        private int foodBaseCount;
        /**
         * Per-entry flag, separate from the inherited codes of the whole answer; false when unset.
         */
        private boolean success;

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

        public int getUserFoodBaseCount() {
            return userFoodBaseCount;
        }

        public void setUserFoodBaseCount(int userFoodBaseCount) {
            this.userFoodBaseCount = userFoodBaseCount;
        }

        public int getFoodBaseCount() {
            return foodBaseCount;
        }

        public void setFoodBaseCount(int foodBaseCount) {
            this.foodBaseCount = foodBaseCount;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
