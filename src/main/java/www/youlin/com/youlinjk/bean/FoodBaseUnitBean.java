/*
 * Holds a list of unit entries for a food base, each with an id, a name, a numeric weight and an
 * int flag. The outer bean only stores and returns the list it was given, with no checks and no
 * copying.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class FoodBaseUnitBean extends BaseBean {
    /**
     * Null until setResultList runs. The getter returns this same list object, so edits made
     * through it are seen by every holder of the bean.
     */
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    public static class ResultListBean {
        private String foodBaseUnitId;
        private String foodBaseUnitName;
        /**
         * Kept as a double, while FoodBaseListBean.foodBaseWeight in FoodInfoAllBean is a String.
         */
        private double foodBaseUnitWeight;
        private int isRecount;

        public String getFoodBaseUnitId() {
            return foodBaseUnitId;
        }

        public void setFoodBaseUnitId(String foodBaseUnitId) {
            this.foodBaseUnitId = foodBaseUnitId;
        }

        public String getFoodBaseUnitName() {
            return foodBaseUnitName;
        }

        public void setFoodBaseUnitName(String foodBaseUnitName) {
            this.foodBaseUnitName = foodBaseUnitName;
        }

        public double getFoodBaseUnitWeight() {
            return foodBaseUnitWeight;
        }

        public void setFoodBaseUnitWeight(double foodBaseUnitWeight) {
            this.foodBaseUnitWeight = foodBaseUnitWeight;
        }

        public int getIsRecount() {
            return isRecount;
        }

        public void setIsRecount(int isRecount) {
            this.isRecount = isRecount;
        }
    }
}
