/*
 * Holds a list of food records as plain mutable objects, where each record is a flat set of
 * nutrient amounts, descriptive text, identifiers and user fields. FavoriteBean extends BaseBean
 * and adds one list of ResultListBean entries. Each entry exposes every field through a matching
 * getter and setter that store and return values unchanged, with no validation, conversion or
 * derived values. No order of calls is required. A new object has a null list, and each new entry
 * reads 0 or 0.0 for numbers, false for the flag and null for strings until a setter runs.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

public class FavoriteBean extends BaseBean {


    /**
     * Stays null until setResultList is called, so code that iterates it must handle null as well
     * as an empty list.
     */
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * Stores the given list reference itself, so later changes made through that reference, or
     * through the list returned by getResultList, are seen by both sides.
     */
    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Static nested class, so an entry can be created without a FavoriteBean instance. It has only
     * the implicit no-argument constructor and is filled through its setters.
     */
    public static class ResultListBean {

        /**
         * The nutrient amounts below are independent doubles that nothing here sums, scales or
         * checks. A negative or NaN value is stored as given, and an unset one reads as 0.0.
         */
        private double foodEnergy;
        private String foodImg;
        private String foodName;
        private String foodCookType;
        private double foodProtein;
        private String foodId;
        private double foodCho;
        private double foodVite;
        private double foodVitb6;
        private double foodVita;
        private double foodVitd;
        private double foodMg;
        private double foodCa;
        private double foodNiacin;
        private double foodVitb12;
        private double foodVitb1;
        private double foodVitb2;
        private double foodZn;
        private double foodVitc;
        private double foodFe;
        private double foodFat;
        private double foodFolate;
        private double foodEpaDha;
        /**
         * An int rather than a boolean, so any integer is accepted, and this class gives no
         * meaning to particular values.
         */
        private int isCustom;
        /**
         * A double kept apart from the nutrient amounts; no getter here multiplies the nutrients
         * by it.
         */
        private double foodSingleWeight;
        /**
         * foodTaste and foodCookType are free-form Strings with no set of allowed values enforced
         * here.
         */
        private String  foodTaste;
        /**
         * A single String, not a List, so any splitting or parsing of its content happens outside
         * this class.
         */
        private String  foodStarInfoModeListMsg;
        private String userId ;
        private int score;//用户评分
        /**
         * gradeId and typeId are plain ints that default to 0, so an unset value cannot be told
         * apart from a value set to 0.
         */
        private int gradeId;
        private int typeId;
        /**
         * Under the JavaBeans naming pattern, the getter isChocie and the setter setChocie
         * describe a property named chocie, while the field itself is named isChocie. Mapping by
         * property name and mapping by field name therefore use different keys.
         */
        private boolean isChocie;
        public boolean isChocie() {
            return isChocie;
        }

        public void setChocie(boolean chocie) {
            isChocie = chocie;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }



        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(int isCustom) {
            this.isCustom = isCustom;
        }

        public String getFoodStarInfoModeListMsg() {
            return foodStarInfoModeListMsg;
        }

        public void setFoodStarInfoModeListMsg(String foodStarInfoModeListMsg) {
            this.foodStarInfoModeListMsg = foodStarInfoModeListMsg;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getFoodImg() {
            return foodImg;
        }

        public void setFoodImg(String foodImg) {
            this.foodImg = foodImg;
        }

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public String getFoodCookType() {
            return foodCookType;
        }

        public void setFoodCookType(String foodCookType) {
            this.foodCookType = foodCookType;
        }

        public double getFoodSingleWeight() {
            return foodSingleWeight;
        }

        public void setFoodSingleWeight(double foodSingleWeight) {
            this.foodSingleWeight = foodSingleWeight;
        }

        public double getFoodEnergy() {
            return foodEnergy;
        }

        public void setFoodEnergy(double foodEnergy) {
            this.foodEnergy = foodEnergy;
        }

        public double getFoodProtein() {
            return foodProtein;
        }

        public void setFoodProtein(double foodProtein) {
            this.foodProtein = foodProtein;
        }

        public double getFoodFat() {
            return foodFat;
        }

        public void setFoodFat(double foodFat) {
            this.foodFat = foodFat;
        }

        public double getFoodCho() {
            return foodCho;
        }

        public void setFoodCho(double foodCho) {
            this.foodCho = foodCho;
        }

        public double getFoodVita() {
            return foodVita;
        }

        public void setFoodVita(double foodVita) {
            this.foodVita = foodVita;
        }

        public double getFoodVitb1() {
            return foodVitb1;
        }

        public void setFoodVitb1(double foodVitb1) {
            this.foodVitb1 = foodVitb1;
        }

        public double getFoodVitb2() {
            return foodVitb2;
        }

        public void setFoodVitb2(double foodVitb2) {
            this.foodVitb2 = foodVitb2;
        }

        public double getFoodVitb6() {
            return foodVitb6;
        }

        public void setFoodVitb6(double foodVitb6) {
            this.foodVitb6 = foodVitb6;
        }

        public double getFoodVitb12() {
            return foodVitb12;
        }

        public void setFoodVitb12(double foodVitb12) {
            this.foodVitb12 = foodVitb12;
        }

        public double getFoodVitc() {
            return foodVitc;
        }

        public void setFoodVitc(double foodVitc) {
            this.foodVitc = foodVitc;
        }

        public double getFoodVitd() {
            return foodVitd;
        }

        public void setFoodVitd(double foodVitd) {
            this.foodVitd = foodVitd;
        }

        public double getFoodVite() {
            return foodVite;
        }

        public void setFoodVite(double foodVite) {
            this.foodVite = foodVite;
        }

        public double getFoodFolate() {
            return foodFolate;
        }

        public void setFoodFolate(double foodFolate) {
            this.foodFolate = foodFolate;
        }

        public double getFoodNiacin() {
            return foodNiacin;
        }

        public void setFoodNiacin(double foodNiacin) {
            this.foodNiacin = foodNiacin;
        }

        public double getFoodCa() {
            return foodCa;
        }

        public void setFoodCa(double foodCa) {
            this.foodCa = foodCa;
        }

        public double getFoodMg() {
            return foodMg;
        }

        public void setFoodMg(double foodMg) {
            this.foodMg = foodMg;
        }

        public double getFoodFe() {
            return foodFe;
        }

        public void setFoodFe(double foodFe) {
            this.foodFe = foodFe;
        }

        public double getFoodZn() {
            return foodZn;
        }

        public void setFoodZn(double foodZn) {
            this.foodZn = foodZn;
        }

        public double getFoodEpaDha() {
            return foodEpaDha;
        }

        public void setFoodEpaDha(double foodEpaDha) {
            this.foodEpaDha = foodEpaDha;
        }

        /**
         * The id is a String, so ids must be compared by content with equals, not with ==.
         */
        public String getFoodId() {
            return foodId;
        }

        public void setFoodId(String foodId) {
            this.foodId = foodId;
        }

        public String getFoodTaste() {
            return foodTaste;
        }

        public void setFoodTaste(String foodTaste) {
            this.foodTaste = foodTaste;
        }
    }
}
