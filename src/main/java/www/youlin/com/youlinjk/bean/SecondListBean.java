/*
 * Holds a list of second-level entries behind a getter and a setter, and each entry is a nested
 * record of three strings. Nothing is computed or checked, so values stay exactly as assigned.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class SecondListBean extends BaseBean {


    /**
     * Null until setSecondClassList runs. The getter hands back this same list object, so changes
     * a caller makes to it show up here.
     */
    private List<SecondClassListBean> secondClassList;

    public List<SecondClassListBean> getSecondClassList() {
        return secondClassList;
    }

    public void setSecondClassList(List<SecondClassListBean> secondClassList) {
        this.secondClassList = secondClassList;
    }

    /**
     * Static nested class, so entries can be created without an enclosing SecondListBean.
     */
    public static class SecondClassListBean {
        private String narrowCategoryId;
        private String id;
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


}
