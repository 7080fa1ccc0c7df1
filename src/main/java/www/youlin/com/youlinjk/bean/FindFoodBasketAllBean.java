/*
 * Wraps one basket result in three levels. The outer object holds a message string and a
 * FindFoodBasketBeanBean, which in turn holds counts, weight totals, paging numbers and a list of
 * AYlFoodBasketListBean rows. Data is reached downward through getters, from the outer object to
 * the nested summary and then to each row, and every accessor only stores or returns its field.
 * Each level starts empty, with null references and zero numbers. A caller reading
 * getFindFoodBasketBean().getAYlFoodBasketList() must therefore check for null at both steps.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class FindFoodBasketAllBean extends BaseBean {

    /**
     * Null until set, so code reading nested fields must check it first or get a
     * NullPointerException.
     */
    private FindFoodBasketBeanBean findFoodBasketBean;
    /**
     * A free-form String kept beside the nested object; nothing here ties its value to whether
     * findFoodBasketBean is present.
     */
    private String msg;

    public FindFoodBasketBeanBean getFindFoodBasketBean() {
        return findFoodBasketBean;
    }

    public void setFindFoodBasketBean(FindFoodBasketBeanBean findFoodBasketBean) {
        this.findFoodBasketBean = findFoodBasketBean;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be built on its own and attached with setFindFoodBasketBean.
     */
    public static class FindFoodBasketBeanBean {

        /**
         * guihuaCount and totalCount are independent ints. Nothing keeps guihuaCount at or below
         * totalCount, or keeps either equal to the size of the list.
         */
        private int guihuaCount;
        private int totalCount;
        /**
         * guihuaSumWeight is a double while totalSumWeight is an int, so only the first can hold a
         * fraction such as 12.5; the other holds whole numbers only.
         */
        private double guihuaSumWeight;
        private int totalSumWeight;
        /**
         * total and pages are stored as given, and no page count is computed from total here. For
         * example, total 45 with pages 1 is kept without complaint.
         */
        private int total;
        private int pages;
        private List<AYlFoodBasketListBean> aYlFoodBasketList;

        public int getGuihuaCount() {
            return guihuaCount;
        }

        public void setGuihuaCount(int guihuaCount) {
            this.guihuaCount = guihuaCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public double getGuihuaSumWeight() {
            return guihuaSumWeight;
        }

        public void setGuihuaSumWeight(double guihuaSumWeight) {
            this.guihuaSumWeight = guihuaSumWeight;
        }

        public int getTotalSumWeight() {
            return totalSumWeight;
        }

        public void setTotalSumWeight(int totalSumWeight) {
            this.totalSumWeight = totalSumWeight;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Because the accessor name starts with two capitals, the JavaBeans rule keeps the
         * property name as AYlFoodBasketList, which differs from the field name aYlFoodBasketList.
         * Mapping by property name and mapping by field name therefore use different keys.
         */
        public List<AYlFoodBasketListBean> getAYlFoodBasketList() {
            return aYlFoodBasketList;
        }

        public void setAYlFoodBasketList(List<AYlFoodBasketListBean> aYlFoodBasketList) {
            this.aYlFoodBasketList = aYlFoodBasketList;
        }

        /**
         * One row per basket item, independent of any outer instance and built through the default
         * constructor and setters.
         */
        public static class AYlFoodBasketListBean {
            /**
             * title is an int, not text, so it holds a number rather than a caption.
             */
            private int title;
            private String foodBaseId;
            private int mealType;
            private String foodBaseClass;
            private String foodBaseName;
            private int categoryType;
            private String categoryNutrition;
            /**
             * id is a long, so values beyond the int range fit. foodBaseId is a separate String
             * identifier that nothing here relates to id.
             */
            private long id;
            private int foodBaseGrade;
            /**
             * foodBaseWeight is a double and foodBaseUnit an int, and the class does no unit
             * conversion between them.
             */
            private double foodBaseWeight;
            private int foodBaseUnit;
            private int foodBaseSources;
            private String foodBaseTaste;
            private String foodBaseCookType;
            /**
             * dataStatus, foodBaseGrade, foodBaseSources, categoryType and mealType are bare ints
             * with no enum or range check, so any integer is accepted and an unset one reads 0.
             */
            private int dataStatus;
            private String userId;

            public int getTitle() {
                return title;
            }

            public void setTitle(int title) {
                this.title = title;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getFoodBaseId() {
                return foodBaseId;
            }

            public void setFoodBaseId(String foodBaseId) {
                this.foodBaseId = foodBaseId;
            }

            public int getMealType() {
                return mealType;
            }

            public void setMealType(int mealType) {
                this.mealType = mealType;
            }

            public String getFoodBaseClass() {
                return foodBaseClass;
            }

            public void setFoodBaseClass(String foodBaseClass) {
                this.foodBaseClass = foodBaseClass;
            }

            public String getFoodBaseName() {
                return foodBaseName;
            }

            public void setFoodBaseName(String foodBaseName) {
                this.foodBaseName = foodBaseName;
            }

            public double getFoodBaseWeight() {
                return foodBaseWeight;
            }

            public void setFoodBaseWeight(double foodBaseWeight) {
                this.foodBaseWeight = foodBaseWeight;
            }

            public int getFoodBaseUnit() {
                return foodBaseUnit;
            }

            public void setFoodBaseUnit(int foodBaseUnit) {
                this.foodBaseUnit = foodBaseUnit;
            }

            public int getFoodBaseGrade() {
                return foodBaseGrade;
            }

            public void setFoodBaseGrade(int foodBaseGrade) {
                this.foodBaseGrade = foodBaseGrade;
            }

            public int getCategoryType() {
                return categoryType;
            }

            public void setCategoryType(int categoryType) {
                this.categoryType = categoryType;
            }

            public String getCategoryNutrition() {
                return categoryNutrition;
            }

            public void setCategoryNutrition(String categoryNutrition) {
                this.categoryNutrition = categoryNutrition;
            }

            public int getFoodBaseSources() {
                return foodBaseSources;
            }

            public void setFoodBaseSources(int foodBaseSources) {
                this.foodBaseSources = foodBaseSources;
            }

            public String getFoodBaseTaste() {
                return foodBaseTaste;
            }

            public void setFoodBaseTaste(String foodBaseTaste) {
                this.foodBaseTaste = foodBaseTaste;
            }

            public String getFoodBaseCookType() {
                return foodBaseCookType;
            }

            public void setFoodBaseCookType(String foodBaseCookType) {
                this.foodBaseCookType = foodBaseCookType;
            }

            public int getDataStatus() {
                return dataStatus;
            }

            public void setDataStatus(int dataStatus) {
                this.dataStatus = dataStatus;
            }
        }
    }
}
