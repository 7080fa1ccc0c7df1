/*
 * Display-side holder that, unlike the other beans, does not extend BaseBean. It keeps two flag
 * strings, a title, two page counters and a list of ClassList entries. Nothing here fills it from
 * SearchResultBean, so the copying is up to the caller.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

public class SearchResultShowBean {
    private String isHave;
    private String isok;
    private String titleName;

    /**
     * page and pageNew are separate ints, both 0 at start. No method keeps them in step, so
     * updating one leaves the other as it was.
     */
    private int page;
    private int pageNew;

    public int getPageNew() {
        return pageNew;
    }

    public void setPageNew(int pageNew) {
        this.pageNew = pageNew;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getIsHave() {
        return isHave;
    }

    public void setIsHave(String isHave) {
        this.isHave = isHave;
    }

    public String getIsok() {
        return isok;
    }

    public void setIsok(String isok) {
        this.isok = isok;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public List<ClassList> getClassListList() {
        return classListList;
    }

    public void setClassListList(List<ClassList> classListList) {
        this.classListList = classListList;
    }

    /**
     * Declared after its accessors, which Java allows. It is null until setClassListList is
     * called, and it stores the caller's list reference.
     */
    private List<ClassList> classListList;

    /**
     * Holds all the identifier kinds seen across the search beans: id, narrowCategoryId, typeId,
     * foodId and foodBaseId, plus name, all as Strings. Any field not set for an entry stays null,
     * so readers must test each one before use.
     */
    public static class ClassList {
        private String id;
        private String narrowCategoryId;
        private String typeId;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNarrowCategoryId() {
            return narrowCategoryId;
        }

        public void setNarrowCategoryId(String narrowCategoryId) {
            this.narrowCategoryId = narrowCategoryId;
        }

        public String getFoodId() {

            return foodId;
        }

        public void setFoodId(String foodId) {
            this.foodId = foodId;
        }

        public String getFoodBaseId() {
            return foodBaseId;
        }

        public void setFoodBaseId(String foodBaseId) {
            this.foodBaseId = foodBaseId;
        }

        /**
         * foodId, foodBaseId and name are declared after the methods that use them. Declaration
         * order has no effect on access or defaults.
         */
        private String foodId;
        private String foodBaseId;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
