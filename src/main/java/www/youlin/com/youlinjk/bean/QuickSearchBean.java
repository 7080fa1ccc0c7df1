/*
 * Answer listing default search categories; each entry holds an int categoryId, a category name
 * and a broad category name.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 食物搜索默认分类
 */
public class QuickSearchBean extends BaseBean {
    private List<DefaultClassModelListBean> defaultClassModelList;

    public List<DefaultClassModelListBean> getDefaultClassModelList() {
        return defaultClassModelList;
    }

    public void setDefaultClassModelList(List<DefaultClassModelListBean> defaultClassModelList) {
        this.defaultClassModelList = defaultClassModelList;
    }

    /**
     * Several entries may share one broadCategoryName; nothing here groups or merges them.
     */
    public static class DefaultClassModelListBean {
        /**
         * An int that reads 0 when unset, unlike the string ids used in the other beans.
         */
        private int categoryId;
        private String categoryName;
        private String broadCategoryName;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getBroadCategoryName() {
            return broadCategoryName;
        }

        public void setBroadCategoryName(String broadCategoryName) {
            this.broadCategoryName = broadCategoryName;
        }
    }
}
