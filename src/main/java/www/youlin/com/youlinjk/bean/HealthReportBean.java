/*
 * Carries a nutrition suggestion and a rank model as plain mutable holders set and read through
 * accessors. The rank model holds a hitting string and a list of nutrient name and value pairs.
 * Nothing here sorts, ranks or checks that list. Entries keep the order of the list passed to the
 * setter, and the list is stored and returned by reference.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class HealthReportBean extends BaseBean {

    private UserNutrientRankModelBean userNutrientRankModel;
    private String nutritionSuggestion;

    public String getNutritionSuggestion() {
        return nutritionSuggestion;
    }

    public void setNutritionSuggestion(String nutritionSuggestion) {
        this.nutritionSuggestion = nutritionSuggestion;
    }

    public UserNutrientRankModelBean getUserNutrientRankModel() {
        return userNutrientRankModel;
    }

    public void setUserNutrientRankModel(UserNutrientRankModelBean userNutrientRankModel) {
        this.userNutrientRankModel = userNutrientRankModel;
    }

    public static class UserNutrientRankModelBean {

        private String hitting;
        private List<NutrientRankListBean> nutrientRankList;

        public String getHitting() {
            return hitting;
        }

        public void setHitting(String hitting) {
            this.hitting = hitting;
        }

        public List<NutrientRankListBean> getNutrientRankList() {
            return nutrientRankList;
        }

        public void setNutrientRankList(List<NutrientRankListBean> nutrientRankList) {
            this.nutrientRankList = nutrientRankList;
        }

        /**
         * Static nested two levels deep, built as new
         * HealthReportBean.UserNutrientRankModelBean.NutrientRankListBean().
         */
        public static class NutrientRankListBean {

            private String nutrientName;
            /**
             * A double that defaults to 0.0, so an entry whose value was never set looks the same
             * as one set to zero.
             */
            private double nutrientRValue;

            public String getNutrientName() {
                return nutrientName;
            }

            public void setNutrientName(String nutrientName) {
                this.nutrientName = nutrientName;
            }

            public double getNutrientRValue() {
                return nutrientRValue;
            }

            public void setNutrientRValue(double nutrientRValue) {
                this.nutrientRValue = nutrientRValue;
            }
        }
    }
}
