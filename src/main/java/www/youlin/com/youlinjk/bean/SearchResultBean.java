/*
 * Collects four independent lists from a search: three levels of category entries and a list of
 * food entries. Every element class carries a narrowCategoryId String, but nothing in this file
 * joins, filters or checks the lists by it. Any linking between levels is done by the code that
 * reads them.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * Inherits whatever BaseBean declares. Each list is null until its setter runs.
 */
public class SearchResultBean extends BaseBean {

    /**
     * Each list is set separately, so a result may have some lists null and others filled. No
     * sizes are required to match across the four lists.
     */
    private List<FirstClassListBean> firstClassList;
    private List<SecondClassListBean> secondClassList;
    private List<ThirdClassListBean> thirdClassList;
    private List<FoodInfoListBean> foodInfoList;

    public List<FirstClassListBean> getFirstClassList() {
        return firstClassList;
    }

    public void setFirstClassList(List<FirstClassListBean> firstClassList) {
        this.firstClassList = firstClassList;
    }

    public List<SecondClassListBean> getSecondClassList() {
        return secondClassList;
    }

    public void setSecondClassList(List<SecondClassListBean> secondClassList) {
        this.secondClassList = secondClassList;
    }

    public List<ThirdClassListBean> getThirdClassList() {
        return thirdClassList;
    }

    public void setThirdClassList(List<ThirdClassListBean> thirdClassList) {
        this.thirdClassList = thirdClassList;
    }

    public List<FoodInfoListBean> getFoodInfoList() {
        return foodInfoList;
    }

    public void setFoodInfoList(List<FoodInfoListBean> foodInfoList) {
        this.foodInfoList = foodInfoList;
    }

    /**
     * Here typeId is a String, whereas YlFoodListBean.typeId is an int, so moving values between
     * the two types needs a conversion.
     */
    public static class FoodInfoListBean {
        private String foodId;
        private String foodName;
        private String narrowCategoryId;
        private String typeId;

        public String getNarrowCategoryId() {
            return narrowCategoryId;
        }

        public void setNarrowCategoryId(String narrowCategoryId) {
            this.narrowCategoryId = narrowCategoryId;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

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
    }

    /**
     * This is the only category level that also carries a foodBaseId. The class does not check it
     * against any other list.
     */
    public static class ThirdClassListBean {
        private String id;
        private String foodBaseId;
        private String narrowCategoryId;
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

    /**
     * Holds a broadCategoryName alongside a narrowCategoryId. Both are plain Strings with no
     * relation enforced between them.
     */
    public static class SecondClassListBean {
        private String id;
        private String narrowCategoryId;
        private String broadCategoryName;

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

        public String getBroadCategoryName() {
            return broadCategoryName;
        }

        public void setBroadCategoryName(String broadCategoryName) {
            this.broadCategoryName = broadCategoryName;
        }


    }

    /**
     * Uses categoryName where the other levels use broad or narrow names, so code reading all
     * three levels needs a separate accessor for each.
     */
    public static class FirstClassListBean {
        private String id;
        private String narrowCategoryId;
        private String categoryName;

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

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }


    }
}
