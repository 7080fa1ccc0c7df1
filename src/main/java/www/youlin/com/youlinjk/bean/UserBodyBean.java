/*
 * Wraps one body-model record, which carries identifying strings, a sex code, a month range and a
 * nested list of per-body-part records. Each body-part record pairs nutrient and property codes
 * with names, tips and ordering values. All three levels are plain holders: getters return fields
 * as stored, and setters assign them without validation, copying or cross-field checks.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class UserBodyBean extends BaseBean {


    /**
     * Null until setUserBodyModel is called, so readers should check it before descending into the
     * nested list.
     */
    private UserBodyModelBean userBodyModel;


    public UserBodyModelBean getUserBodyModel() {
        return userBodyModel;
    }

    public void setUserBodyModel(UserBodyModelBean userBodyModel) {
        this.userBodyModel = userBodyModel;
    }

    public static class UserBodyModelBean {
        private String bodyModelId;
        /**
         * Primitive int, so an unset value reads as 0 rather than null. Nothing here limits it to
         * particular codes.
         */
        private int sex;
        /**
         * The month bounds are Strings, so comparing them numerically needs parsing first.
         * Compared as text, "12" sorts before "6".
         */
        private String minMonth;
        private String maxMonth;
        private String bodyModelName;
        /**
         * A single String kept beside userBodyPartsModelList. The code keeps no link between the
         * two, so setting one leaves the other unchanged.
         */
        private String bodyPartsIds;
        /**
         * Null until assigned. The getter returns the same list object, so caller edits to it
         * change this record.
         */
        private List<UserBodyPartsModelListBean> userBodyPartsModelList;

        public String getBodyModelId() {
            return bodyModelId;
        }

        public void setBodyModelId(String bodyModelId) {
            this.bodyModelId = bodyModelId;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getMinMonth() {
            return minMonth;
        }

        public void setMinMonth(String minMonth) {
            this.minMonth = minMonth;
        }

        public String getMaxMonth() {
            return maxMonth;
        }

        public void setMaxMonth(String maxMonth) {
            this.maxMonth = maxMonth;
        }

        public String getBodyModelName() {
            return bodyModelName;
        }

        public void setBodyModelName(String bodyModelName) {
            this.bodyModelName = bodyModelName;
        }

        public String getBodyPartsIds() {
            return bodyPartsIds;
        }

        public void setBodyPartsIds(String bodyPartsIds) {
            this.bodyPartsIds = bodyPartsIds;
        }

        public List<UserBodyPartsModelListBean> getUserBodyPartsModelList() {
            return userBodyPartsModelList;
        }

        public void setUserBodyPartsModelList(List<UserBodyPartsModelListBean> userBodyPartsModelList) {
            this.userBodyPartsModelList = userBodyPartsModelList;
        }

        /**
         * Static nested class, so instances need no enclosing UserBodyModelBean. Each instance
         * holds one body part's nutrient, property, tip and ordering values.
         */
        public static class UserBodyPartsModelListBean {
            private String nutrientName;
            /**
             * Primitive double, so a missing value reads as 0.0 rather than null.
             */
            private double riskNutrient;
            private String nutrientCode;
            private String propertyCode;
            private String bodyPartsId;
            private String bodyPartsName;
            /**
             * Priority, hasBodyPartNum and orderIndex are all Strings. Sorting by them as text
             * puts "10" before "2", so numeric ordering needs parsing.
             */
            private String bodyPartsPriority;
            private String hasBodyPartNum;
            /**
             * Stored as given, with no trimming or empty-string check.
             */
            private String suggestTips;
            private String orderIndex;
            /**
             * These lists sit beside the single propertyCode and nutrientCode strings and are set
             * separately. Nothing keeps the singular and list forms in step.
             */
            private List<String> propertyCodes;
            private List<String> nutrientCodes;

            public String getBodyPartsName() {
                return bodyPartsName;
            }

            public void setBodyPartsName(String bodyPartsName) {
                this.bodyPartsName = bodyPartsName;
            }

            public String getOrderIndex() {
                return orderIndex;
            }

            public void setOrderIndex(String orderIndex) {
                this.orderIndex = orderIndex;
            }

            public String getHasBodyPartNum() {
                return hasBodyPartNum;
            }

            public void setHasBodyPartNum(String hasBodyPartNum) {
                this.hasBodyPartNum = hasBodyPartNum;
            }

            public String getSuggestTips() {
                return suggestTips;
            }

            public void setSuggestTips(String suggestTips) {
                this.suggestTips = suggestTips;
            }

            public String getNutrientName() {
                return nutrientName;
            }

            public void setNutrientName(String nutrientName) {
                this.nutrientName = nutrientName;
            }

            public double getRiskNutrient() {
                return riskNutrient;
            }

            public void setRiskNutrient(double riskNutrient) {
                this.riskNutrient = riskNutrient;
            }

            public String getNutrientCode() {
                return nutrientCode;
            }

            public void setNutrientCode(String nutrientCode) {
                this.nutrientCode = nutrientCode;
            }

            public String getPropertyCode() {
                return propertyCode;
            }

            public void setPropertyCode(String propertyCode) {
                this.propertyCode = propertyCode;
            }

            public String getBodyPartsId() {
                return bodyPartsId;
            }

            public void setBodyPartsId(String bodyPartsId) {
                this.bodyPartsId = bodyPartsId;
            }

            public String getBodyPartsPriority() {
                return bodyPartsPriority;
            }

            public void setBodyPartsPriority(String bodyPartsPriority) {
                this.bodyPartsPriority = bodyPartsPriority;
            }

            public List<String> getPropertyCodes() {
                return propertyCodes;
            }

            public void setPropertyCodes(List<String> propertyCodes) {
                this.propertyCodes = propertyCodes;
            }

            public List<String> getNutrientCodes() {
                return nutrientCodes;
            }

            public void setNutrientCodes(List<String> nutrientCodes) {
                this.nutrientCodes = nutrientCodes;
            }
        }
    }
}
