/*
 * Wraps a list of FoodBaseBeenListBean entries, each carrying four food-base strings and a message
 * string. Getters return what the setters last stored, and every field is null until set.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class SearchFoodBaseBean extends BaseBean{

    private List<FoodBaseBeenListBean> foodBaseBeenList;

    public List<FoodBaseBeenListBean> getFoodBaseBeenList() {
        return foodBaseBeenList;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list are visible
     * through getFoodBaseBeenList.
     */
    public void setFoodBaseBeenList(List<FoodBaseBeenListBean> foodBaseBeenList) {
        this.foodBaseBeenList = foodBaseBeenList;
    }

    public static class FoodBaseBeenListBean {
        /**
         * Declared before the other fields, but field order changes nothing here. This is just
         * another independent String, null until set.
         */
        private String foodStarInfoModeListMsg;

        public String getFoodStarInfoModeListMsg() {
            return foodStarInfoModeListMsg;
        }

        public void setFoodStarInfoModeListMsg(String foodStarInfoModeListMsg) {
            this.foodStarInfoModeListMsg = foodStarInfoModeListMsg;
        }

        private String foodBaseId;
        private String foodBaseName;
        private String foodBaseImg;
        /**
         * A String rather than a boolean, stored without any interpretation.
         */
        private String isRecount;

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

        public String getIsRecount() {
            return isRecount;
        }

        public void setIsRecount(String isRecount) {
            this.isRecount = isRecount;
        }
    }
}
