/*
 * Holds the parsed result of adding a food to a basket: a message string and a nested food record,
 * which nests a nutrition summary and a list of per-nutrient rows. Each level is a plain bean
 * whose get and set methods only store or return a value, with no checks, copying or conversion.
 * The nested types are static, so each can be created on its own without an enclosing instance.
 * Field names match the keys in the sample data in the class comments, so renaming a field breaks
 * that match for any mapper that binds by name.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * Inherits whatever BaseBean declares and adds only the food record and the message.
 */
public class AddFoodBasketBean extends BaseBean {

    /**
     * AddFoodBasketBean : {"foodBaskeId":"1","foodBaseImg":"https://images.example/root/public/images/food/6.jpeg","foodBaseName":"冬枣","foodBaseMainNutrition":"维生素C","userPlanNutrition":{"socre":61,"preScore":16,"userPlanEnergy":45,"baseNutritionBeans":[{"nutritionName":"脂肪","correltaion":false,"analysisValue":0,"planValue":100,"preValue":0},{"nutritionName":"钾","correltaion":false,"analysisValue":353.4,"planValue":3600,"preValue":9.8166666666666664},{"nutritionName":"钙","correltaion":false,"analysisValue":6.3,"planValue":900,"preValue":0.70000000000000007},{"nutritionName":"碘","correltaion":false,"analysisValue":9,"planValue":100,"preValue":9},{"nutritionName":"镁","correltaion":false,"analysisValue":110,"planValue":500,"preValue":22},{"nutritionName":"锰","correltaion":false,"analysisValue":1.75,"planValue":4,"preValue":0},{"nutritionName":"铜","correltaion":false,"analysisValue":5.5,"planValue":1.25,"preValue":4.4},{"nutritionName":"磷","correltaion":false,"analysisValue":280,"planValue":1000,"preValue":28},{"nutritionName":"纤维素","correltaion":false,"analysisValue":30,"planValue":250,"preValue":12},{"nutritionName":"脂肪酸","correltaion":false,"analysisValue":6,"planValue":100,"preValue":6},{"nutritionName":"铁","correltaion":true,"analysisValue":65.6,"planValue":8,"preValue":0},{"nutritionName":"硒","correltaion":false,"analysisValue":12.5,"planValue":60,"preValue":20.833333333333336},{"nutritionName":"锌","correltaion":false,"analysisValue":5.35,"planValue":11,"preValue":0},{"nutritionName":"胆碱","correltaion":false,"analysisValue":57,"planValue":500,"preValue":11.4},{"nutritionName":"维生素E","correltaion":false,"analysisValue":15.6,"planValue":14,"preValue":0},{"nutritionName":"烟酸","correltaion":false,"analysisValue":1.84,"planValue":14,"preValue":13.142857142857142},{"nutritionName":"生物素","correltaion":false,"analysisValue":85,"planValue":120,"preValue":70.833333333333329},{"nutritionName":"钠","correltaion":false,"analysisValue":4,"planValue":1500,"preValue":0},{"nutritionName":"碳水化合物","correltaion":false,"analysisValue":5.7,"planValue":130,"preValue":4.3846153846153841},{"nutritionName":"维生素b1","correltaion":false,"analysisValue":0.01,"planValue":1.2,"preValue":0.83333333333333337},{"nutritionName":"维生素b2","correltaion":false,"analysisValue":0.02,"planValue":1.2,"preValue":1.6666666666666667},{"nutritionName":"矿物质","correltaion":false,"analysisValue":0.1,"planValue":1.5,"preValue":6.6666666666666661},{"nutritionName":"膳食纤维","correltaion":false,"analysisValue":0.1,"planValue":1.5,"preValue":6.6666666666666661},{"nutritionName":"蛋白质","correltaion":false,"analysisValue":0.1,"planValue":1.5,"preValue":6.6666666666666661},{"nutritionName":"维生素b6","correltaion":false,"analysisValue":0.05,"planValue":6,"preValue":0.83333333333333337},{"nutritionName":"钴","correltaion":false,"analysisValue":0.59,"planValue":15,"preValue":3.9333333333333337},{"nutritionName":"氨基酸","correltaion":false,"analysisValue":0.1,"planValue":1.8,"preValue":5.5555555555555554}]},"isNew":true}
     * msg : 确认吃完
     */

    private AddFoodBasketBeanBean AddFoodBasketBean;
    /**
     * Null until set; nothing here supplies a default text.
     */
    private String msg;

    /**
     * Returns the stored object itself, so changes made through it are seen by every holder of
     * this bean; null when the record was never set.
     */
    public AddFoodBasketBeanBean getAddFoodBasketBean() {
        return AddFoodBasketBean;
    }

    /**
     * The field shares the class name AddFoodBasketBean, and in an expression that identifier
     * resolves to the field, so this line writes the instance field.
     */
    public void setAddFoodBasketBean(AddFoodBasketBeanBean AddFoodBasketBean) {
        this.AddFoodBasketBean = AddFoodBasketBean;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The record found under the AddFoodBasketBean key, with ids and names as strings, the
     * nutrition summary as an object and isNew as a primitive flag.
     */
    public static class AddFoodBasketBeanBean {
        /**
         * foodBaskeId : 1
         * foodBaseImg : https://images.example/root/public/images/food/6.jpeg
         * foodBaseName : 冬枣
         * foodBaseMainNutrition : 维生素C
         * userPlanNutrition : {"socre":61,"preScore":16,"userPlanEnergy":45,"baseNutritionBeans":[{"nutritionName":"脂肪","correltaion":false,"analysisValue":0,"planValue":100,"preValue":0},{"nutritionName":"钾","correltaion":false,"analysisValue":353.4,"planValue":3600,"preValue":9.8166666666666664},{"nutritionName":"钙","correltaion":false,"analysisValue":6.3,"planValue":900,"preValue":0.70000000000000007},{"nutritionName":"碘","correltaion":false,"analysisValue":9,"planValue":100,"preValue":9},{"nutritionName":"镁","correltaion":false,"analysisValue":110,"planValue":500,"preValue":22},{"nutritionName":"锰","correltaion":false,"analysisValue":1.75,"planValue":4,"preValue":0},{"nutritionName":"铜","correltaion":false,"analysisValue":5.5,"planValue":1.25,"preValue":4.4},{"nutritionName":"磷","correltaion":false,"analysisValue":280,"planValue":1000,"preValue":28},{"nutritionName":"纤维素","correltaion":false,"analysisValue":30,"planValue":250,"preValue":12},{"nutritionName":"脂肪酸","correltaion":false,"analysisValue":6,"planValue":100,"preValue":6},{"nutritionName":"铁","correltaion":true,"analysisValue":65.6,"planValue":8,"preValue":0},{"nutritionName":"硒","correltaion":false,"analysisValue":12.5,"planValue":60,"preValue":20.833333333333336},{"nutritionName":"锌","correltaion":false,"analysisValue":5.35,"planValue":11,"preValue":0},{"nutritionName":"胆碱","correltaion":false,"analysisValue":57,"planValue":500,"preValue":11.4},{"nutritionName":"维生素E","correltaion":false,"analysisValue":15.6,"planValue":14,"preValue":0},{"nutritionName":"烟酸","correltaion":false,"analysisValue":1.84,"planValue":14,"preValue":13.142857142857142},{"nutritionName":"生物素","correltaion":false,"analysisValue":85,"planValue":120,"preValue":70.833333333333329},{"nutritionName":"钠","correltaion":false,"analysisValue":4,"planValue":1500,"preValue":0},{"nutritionName":"碳水化合物","correltaion":false,"analysisValue":5.7,"planValue":130,"preValue":4.3846153846153841},{"nutritionName":"维生素b1","correltaion":false,"analysisValue":0.01,"planValue":1.2,"preValue":0.83333333333333337},{"nutritionName":"维生素b2","correltaion":false,"analysisValue":0.02,"planValue":1.2,"preValue":1.6666666666666667},{"nutritionName":"矿物质","correltaion":false,"analysisValue":0.1,"planValue":1.5,"preValue":6.6666666666666661},{"nutritionName":"膳食纤维","correltaion":false,"analysisValue":0.1,"planValue":1.5,"preValue":6.6666666666666661},{"nutritionName":"蛋白质","correltaion":false,"analysisValue":0.1,"planValue":1.5,"preValue":6.6666666666666661},{"nutritionName":"维生素b6","correltaion":false,"analysisValue":0.05,"planValue":6,"preValue":0.83333333333333337},{"nutritionName":"钴","correltaion":false,"analysisValue":0.59,"planValue":15,"preValue":3.9333333333333337},{"nutritionName":"氨基酸","correltaion":false,"analysisValue":0.1,"planValue":1.8,"preValue":5.5555555555555554}]}
         * isNew : true
         */

        private String foodBaskeId;
        /**
         * Stored as received; nothing in this class checks or loads the address.
         */
        private String foodBaseImg;
        private String foodBaseName;
        private String foodBaseMainNutrition;
        /**
         * Null when no summary was given, so callers must check it before reading scores or rows.
         */
        private UserPlanNutritionBean userPlanNutrition;
        /**
         * Primitive, so it reads false when never set, and a missing flag cannot be told apart
         * from a real false.
         */
        private boolean isNew;

        public String getFoodBaseImg() {
            return foodBaseImg;
        }

        public void setFoodBaseImg(String foodBaseImg) {
            this.foodBaseImg = foodBaseImg;
        }

        public String getFoodBaseName() {
            return foodBaseName;
        }

        public void setFoodBaseName(String foodBaseName) {
            this.foodBaseName = foodBaseName;
        }

        public String getFoodBaseMainNutrition() {
            return foodBaseMainNutrition;
        }

        public void setFoodBaseMainNutrition(String foodBaseMainNutrition) {
            this.foodBaseMainNutrition = foodBaseMainNutrition;
        }

        /**
         * Returns the shared nested object, not a copy.
         */
        public UserPlanNutritionBean getUserPlanNutrition() {
            return userPlanNutrition;
        }

        public void setUserPlanNutrition(UserPlanNutritionBean userPlanNutrition) {
            this.userPlanNutrition = userPlanNutrition;
        }

        /**
         * Under JavaBeans naming, isIsNew and setIsNew describe a property called isNew that
         * matches the field, so renaming either accessor changes that derived name.
         */
        public boolean isIsNew() {
            return isNew;
        }

        public void setIsNew(boolean isNew) {
            this.isNew = isNew;
        }

        /**
         * Kept as a String even though the sample value looks numeric, so ids must be compared
         * with equals.
         */
        public String getFoodBaskeId() {
            return foodBaskeId;
        }

        /**
         * Accepts null or any text; no format is enforced.
         */
        public void setFoodBaskeId(String foodBaskeId) {
            this.foodBaskeId = foodBaskeId;
        }

        /**
         * socre and preScore are int, so they hold whole numbers only, while userPlanEnergy is
         * double, which is why the sample 45 shows as 45.0 here.
         */
        public static class UserPlanNutritionBean {
            /**
             * socre : 61
             * preScore : 16
             * userPlanEnergy : 45.0
             * baseNutritionBeans : [{"nutritionName":"脂肪","correltaion":false,"analysisValue":0,"planValue":100,"preValue":0},{"nutritionName":"钾","correltaion":false,"analysisValue":353.4,"planValue":3600,"preValue":9.8166666666666664},{"nutritionName":"钙","correltaion":false,"analysisValue":6.3,"planValue":900,"preValue":0.70000000000000007},{"nutritionName":"碘","correltaion":false,"analysisValue":9,"planValue":100,"preValue":9},{"nutritionName":"镁","correltaion":false,"analysisValue":110,"planValue":500,"preValue":22},{"nutritionName":"锰","correltaion":false,"analysisValue":1.75,"planValue":4,"preValue":0},{"nutritionName":"铜","correltaion":false,"analysisValue":5.5,"planValue":1.25,"preValue":4.4},{"nutritionName":"磷","correltaion":false,"analysisValue":280,"planValue":1000,"preValue":28},{"nutritionName":"纤维素","correltaion":false,"analysisValue":30,"planValue":250,"preValue":12},{"nutritionName":"脂肪酸","correltaion":false,"analysisValue":6,"planValue":100,"preValue":6},{"nutritionName":"铁","correltaion":true,"analysisValue":65.6,"planValue":8,"preValue":0},{"nutritionName":"硒","correltaion":false,"analysisValue":12.5,"planValue":60,"preValue":20.833333333333336},{"nutritionName":"锌","correltaion":false,"analysisValue":5.35,"planValue":11,"preValue":0},{"nutritionName":"胆碱","correltaion":false,"analysisValue":57,"planValue":500,"preValue":11.4},{"nutritionName":"维生素E","correltaion":false,"analysisValue":15.6,"planValue":14,"preValue":0},{"nutritionName":"烟酸","correltaion":false,"analysisValue":1.84,"planValue":14,"preValue":13.142857142857142},{"nutritionName":"生物素","correltaion":false,"analysisValue":85,"planValue":120,"preValue":70.833333333333329},{"nutritionName":"钠","correltaion":false,"analysisValue":4,"planValue":1500,"preValue":0},{"nutritionName":"碳水化合物","correltaion":false,"analysisValue":5.7,"planValue":130,"preValue":4.3846153846153841},{"nutritionName":"维生素b1","correltaion":false,"analysisValue":0.01,"planValue":1.2,"preValue":0.83333333333333337},{"nutritionName":"维生素b2","correltaion":false,"analysisValue":0.02,"planValue":1.2,"preValue":1.6666666666666667},{"nutritionName":"矿物质","correltaion":false,"analysisValue":0.1,"planValue":1.5,"preValue":6.6666666666666661},{"nutritionName":"膳食纤维","correltaion":false,"analysisValue":0.1,"planValue":1.5,"preValue":6.6666666666666661},{"nutritionName":"蛋白质","correltaion":false,"analysisValue":0.1,"planValue":1.5,"preValue":6.6666666666666661},{"nutritionName":"维生素b6","correltaion":false,"analysisValue":0.05,"planValue":6,"preValue":0.83333333333333337},{"nutritionName":"钴","correltaion":false,"analysisValue":0.59,"planValue":15,"preValue":3.9333333333333337},{"nutritionName":"氨基酸","correltaion":false,"analysisValue":0.1,"planValue":1.8,"preValue":5.5555555555555554}]
             */

            private int socre;
            /**
             * Reads 0 when never set, the same as a real zero score.
             */
            private int preScore;
            private double userPlanEnergy;
            /**
             * Null when never set; an empty list means the summary has no rows.
             */
            private List<BaseNutritionBeansBean> baseNutritionBeans;

            public int getSocre() {
                return socre;
            }

            public void setSocre(int socre) {
                this.socre = socre;
            }

            public int getPreScore() {
                return preScore;
            }

            public void setPreScore(int preScore) {
                this.preScore = preScore;
            }

            public double getUserPlanEnergy() {
                return userPlanEnergy;
            }

            public void setUserPlanEnergy(double userPlanEnergy) {
                this.userPlanEnergy = userPlanEnergy;
            }

            /**
             * Returns the list object itself, so adding or removing rows through the result
             * changes this bean.
             */
            public List<BaseNutritionBeansBean> getBaseNutritionBeans() {
                return baseNutritionBeans;
            }

            /**
             * Stores the caller's list reference, so later changes by the caller also show through
             * getBaseNutritionBeans.
             */
            public void setBaseNutritionBeans(List<BaseNutritionBeansBean> baseNutritionBeans) {
                this.baseNutritionBeans = baseNutritionBeans;
            }

            /**
             * One row per nutrient, holding a name, a boolean flag and three double values. Each
             * name appears once in the sample, but nothing here enforces that, and duplicate rows
             * stay as given.
             */
            public static class BaseNutritionBeansBean {
                /**
                 * nutritionName : 脂肪
                 * correltaion : false
                 * analysisValue : 0.0
                 * planValue : 100.0
                 * preValue : 0.0
                 */

                private String nutritionName;
                /**
                 * Primitive, default false; isCorreltaion is its JavaBeans getter, so the derived
                 * property name is correltaion.
                 */
                private boolean correltaion;
                /**
                 * Defaults to 0.0 when never set, so a missing value cannot be told apart from a
                 * measured zero.
                 */
                private double analysisValue;
                private double planValue;
                /**
                 * No rounding happens in this class; a sample value such as 9.8166666666666664
                 * keeps full double precision until display code formats it.
                 */
                private double preValue;

                public String getNutritionName() {
                    return nutritionName;
                }

                public void setNutritionName(String nutritionName) {
                    this.nutritionName = nutritionName;
                }

                /**
                 * Named with the is prefix because the field is a primitive boolean.
                 */
                public boolean isCorreltaion() {
                    return correltaion;
                }

                public void setCorreltaion(boolean correltaion) {
                    this.correltaion = correltaion;
                }

                public double getAnalysisValue() {
                    return analysisValue;
                }

                public void setAnalysisValue(double analysisValue) {
                    this.analysisValue = analysisValue;
                }

                /**
                 * Returns the stored double unchanged; any unit or scale belongs to the data
                 * source.
                 */
                public double getPlanValue() {
                    return planValue;
                }

                public void setPlanValue(double planValue) {
                    this.planValue = planValue;
                }

                public double getPreValue() {
                    return preValue;
                }

                public void setPreValue(double preValue) {
                    this.preValue = preValue;
                }
            }
        }
    }
}
