/*
 * Section model: a category name, a string collapse flag and a list of entries, each pairing a
 * broad category name with a title.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

/**
 * A quick search section: its title, collapsed flag (isok "no") and entries.
 */
public class SearchFirstBean {
    private String categoryName;
    /**
     * A string, so tests must use equals; a null flag matches neither value.
     */
    private String isok;
    private List<BroadCategory> broadCategoryList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIsok() {
        return isok;
    }

    public void setIsok(String isok) {
        this.isok = isok;
    }

    public List<BroadCategory> getBroadCategoryList() {
        return broadCategoryList;
    }

    public void setBroadCategoryList(List<BroadCategory> broadCategoryList) {
        this.broadCategoryList = broadCategoryList;
    }

    /**
     * Each entry keeps broadCategoryName and title as separate strings that may differ; both start
     * null.
     */
    public static class BroadCategory {
        private String broadCategoryName;
        private String title;

        public String getBroadCategoryName() {
            return broadCategoryName;
        }

        public void setBroadCategoryName(String broadCategoryName) {
            this.broadCategoryName = broadCategoryName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
