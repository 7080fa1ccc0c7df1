package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 自定义食物搜索结果: the foods of one search group, each as in SearchResultBean.
 */
public class FoodInFoSearchListBean extends BaseBean {
    private List<SearchResultBean.FoodInfoListBean> foodInfoList;

    public List<SearchResultBean.FoodInfoListBean> getFoodInfoList() {
        return foodInfoList;
    }

    public void setFoodInfoList(List<SearchResultBean.FoodInfoListBean> foodInfoList) {
        this.foodInfoList = foodInfoList;
    }
}
