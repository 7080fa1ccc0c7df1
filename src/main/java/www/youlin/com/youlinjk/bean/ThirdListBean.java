/*
 * Holds a list of third-level entries, each a nested record of four strings: two ids, a foodBaseId
 * and a name. Like the second-level holder, it only stores and returns what is assigned and runs
 * no checks.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class ThirdListBean extends BaseBean {
    /**
     * Null until setThirdClassList runs. The getter returns this very list rather than a copy, so
     * caller edits to it change this bean.
     */
    private List<ThirdClassListBean> thirdClassList;

    public List<ThirdClassListBean> getThirdClassList() {
        return thirdClassList;
    }

    public void setThirdClassList(List<ThirdClassListBean> thirdClassList) {
        this.thirdClassList = thirdClassList;
    }

    public static class ThirdClassListBean {
        private String narrowCategoryId;
        private String id;
        /**
         * Kept as a String like the other ids, so any numeric use needs the caller to parse it
         * first.
         */
        private String foodBaseId;
        private String narrowCategoryName;

        public String getNarrowCategoryId() {
            return narrowCategoryId;
        }

        public void setNarrowCategoryId(String narrowCategoryId) {
            this.narrowCategoryId = narrowCategoryId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
