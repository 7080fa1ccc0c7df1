package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 自定义食物搜索结果
 */
public class FoodInFoSearchListBean extends BaseBean {
    private List<FoodInfoListBean> foodInfoList;

    public List<FoodInfoListBean> getFoodInfoList() {
        return foodInfoList;
    }

    public void setFoodInfoList(List<FoodInfoListBean> foodInfoList) {
        this.foodInfoList = foodInfoList;
    }

    public static class FoodInfoListBean {
        private String foodId;
        private String foodName;
        private String typeId;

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

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }
}
