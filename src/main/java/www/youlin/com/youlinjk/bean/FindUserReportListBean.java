/*
 * Carries the result of a user-report list lookup: a pair of String status codes plus a list of
 * report records, each a flat set of one user's measurements, per-nutrient values and text advice.
 * The class holds values only; every getter returns the stored field and every setter overwrites
 * it with no checks or conversion. Until a setter runs, String and List fields read as null and
 * numeric fields as 0 or 0.0. Nothing in the class links the status codes to the list, so callers
 * decide how to read them together.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

public class FindUserReportListBean {

   /**
    * Held as text, so status checks must use equals rather than ==; a never-set code is null, so
    * call equals on a literal to avoid a NullPointerException.
    */
   private String resultCode;
   private String detailCode;
   /**
    * Stays null, not an empty list, when never set, so callers must null-check before iterating or
    * reading its size.
    */
   private List<RecipeInfoListBean> recipeInfoList;

   public String getResultCode() {
      return resultCode;
   }

   public void setResultCode(String resultCode) {
      this.resultCode = resultCode;
   }

   public String getDetailCode() {
      return detailCode;
   }

   public void setDetailCode(String detailCode) {
      this.detailCode = detailCode;
   }

   /**
    * Returns the stored list itself, not a copy, so adding or removing items through the result
    * changes this bean's contents.
    */
   public List<RecipeInfoListBean> getRecipeInfoList() {
      return recipeInfoList;
   }

   /**
    * Keeps the caller's list reference as given; later changes the caller makes to that list show
    * through getRecipeInfoList.
    */
   public void setRecipeInfoList(List<RecipeInfoListBean> recipeInfoList) {
      this.recipeInfoList = recipeInfoList;
   }

   /**
    * Static nested type, so a record can be built with new
    * FindUserReportListBean.RecipeInfoListBean() with no outer bean; each one is a single report
    * row in recipeInfoList.
    */
   public static class RecipeInfoListBean {

      private String reportId;
      private String reportType;
      private String userId;
      /**
       * Stored as raw text with no parsing, so sorting or comparing reports by date here compares
       * strings, not calendar values.
       */
      private String reportDate;
      /**
       * Height and weight default to 0.0 when unset, which cannot be told apart from a real zero
       * by reading the getter.
       */
      private double userHeight;
      private double userWeight;
      /**
       * From here to userEpaDha each nutrient has a double value followed by an int companion
       * named with an is prefix, nineteen pairs in all; adding a nutrient means adding both fields
       * and all four accessors.
       */
      private double userEnergy;
      /**
       * An int companion defaults to 0, so a record where it was never set reads the same as one
       * set to 0 explicitly.
       */
      private int isUserEnergy;
      private double userProtein;
      private int isUserProtein;
      private double userFat;
      private int isUserFat;
      /**
       * Follows the same value and companion layout as the other nutrients, with isUserCho as its
       * int partner.
       */
      private double userCho;
      private int isUserCho;
      private double userVita;
      private int isUserVita;
      private double userVitb1;
      private int isUserVitb1;
      private double userVitb2;
      private int isUserVitb2;
      private double userVitb6;
      private int isUserVitb6;
      private double userVitb12;
      private int isUserVitb12;
      private double userVitc;
      private int isUserVitc;
      private double userVitd;
      private int isUserVitd;
      private double userVite;
      private int isUserVite;
      private double userFolate;
      private int isUserFolate;
      private double userNiacin;
      private int isUserNiacin;
      private double userCa;
      private int isUserCa;
      private double userMg;
      private int isUserMg;
      private double userFe;
      private int isUserFe;
      private double userZn;
      private int isUserZn;
      /**
       * The EpaDha pair keeps the same pattern; its accessors are getUserEpaDha and
       * getIsUserEpaDha.
       */
      private double userEpaDha;
      private int isUserEpaDha;
      /**
       * One String rather than a list; any splitting of it into separate items is left to the
       * caller.
       */
      private String recommendFoodMaterial;
      private String remark;
      /**
       * Kept apart from reportId with nothing in this class tying the two together; a record may
       * carry either, both or neither.
       */
      private String srcReportId;
      /**
       * Held as an int, so a score can only be a whole number; setReportScore stores any int,
       * including negatives, without a range check.
       */
      private int reportScore;
      /**
       * Unlike the int is-prefixed nutrient companions, this flag is a String, so it is null when
       * unset and must be compared with equals.
       */
      private String isPregnant;
        /**
         * 宜吃食物
         */
      private String recommendFood;

      public String getReportId() {
         return reportId;
      }

      public void setReportId(String reportId) {
         this.reportId = reportId;
      }

      public String getReportType() {
         return reportType;
      }

      public void setReportType(String reportType) {
         this.reportType = reportType;
      }

      public String getUserId() {
         return userId;
      }

      public void setUserId(String userId) {
         this.userId = userId;
      }

      public String getReportDate() {
         return reportDate;
      }

      public void setReportDate(String reportDate) {
         this.reportDate = reportDate;
      }

      public double getUserHeight() {
         return userHeight;
      }

      public void setUserHeight(double userHeight) {
         this.userHeight = userHeight;
      }

      public double getUserWeight() {
         return userWeight;
      }

      public void setUserWeight(double userWeight) {
         this.userWeight = userWeight;
      }

      public double getUserEnergy() {
         return userEnergy;
      }

      public void setUserEnergy(double userEnergy) {
         this.userEnergy = userEnergy;
      }

      /**
       * The getter is named getIsUserEnergy, so bean tools that derive property names from
       * accessors see the property as isUserEnergy.
       */
      public int getIsUserEnergy() {
         return isUserEnergy;
      }

      /**
       * Stores any int as given; no range is enforced, so the allowed values of the companion
       * flags are up to the caller.
       */
      public void setIsUserEnergy(int isUserEnergy) {
         this.isUserEnergy = isUserEnergy;
      }

      public double getUserProtein() {
         return userProtein;
      }

      public void setUserProtein(double userProtein) {
         this.userProtein = userProtein;
      }

      public int getIsUserProtein() {
         return isUserProtein;
      }

      public void setIsUserProtein(int isUserProtein) {
         this.isUserProtein = isUserProtein;
      }

      public double getUserFat() {
         return userFat;
      }

      public void setUserFat(double userFat) {
         this.userFat = userFat;
      }

      public int getIsUserFat() {
         return isUserFat;
      }

      public void setIsUserFat(int isUserFat) {
         this.isUserFat = isUserFat;
      }

      public double getUserCho() {
         return userCho;
      }

      public void setUserCho(double userCho) {
         this.userCho = userCho;
      }

      /**
       * The Cho companion is read and written like every other int companion, with no link
       * enforced to userCho's value.
       */
      public int getIsUserCho() {
         return isUserCho;
      }

      public void setIsUserCho(int isUserCho) {
         this.isUserCho = isUserCho;
      }

      public double getUserVita() {
         return userVita;
      }

      public void setUserVita(double userVita) {
         this.userVita = userVita;
      }

      public int getIsUserVita() {
         return isUserVita;
      }

      public void setIsUserVita(int isUserVita) {
         this.isUserVita = isUserVita;
      }

      public double getUserVitb1() {
         return userVitb1;
      }

      public void setUserVitb1(double userVitb1) {
         this.userVitb1 = userVitb1;
      }

      public int getIsUserVitb1() {
         return isUserVitb1;
      }

      public void setIsUserVitb1(int isUserVitb1) {
         this.isUserVitb1 = isUserVitb1;
      }

      public double getUserVitb2() {
         return userVitb2;
      }

      public void setUserVitb2(double userVitb2) {
         this.userVitb2 = userVitb2;
      }

      public int getIsUserVitb2() {
         return isUserVitb2;
      }

      public void setIsUserVitb2(int isUserVitb2) {
         this.isUserVitb2 = isUserVitb2;
      }

      public double getUserVitb6() {
         return userVitb6;
      }

      public void setUserVitb6(double userVitb6) {
         this.userVitb6 = userVitb6;
      }

      public int getIsUserVitb6() {
         return isUserVitb6;
      }

      public void setIsUserVitb6(int isUserVitb6) {
         this.isUserVitb6 = isUserVitb6;
      }

      public double getUserVitb12() {
         return userVitb12;
      }

      public void setUserVitb12(double userVitb12) {
         this.userVitb12 = userVitb12;
      }

      public int getIsUserVitb12() {
         return isUserVitb12;
      }

      public void setIsUserVitb12(int isUserVitb12) {
         this.isUserVitb12 = isUserVitb12;
      }

      public double getUserVitc() {
         return userVitc;
      }

      public void setUserVitc(double userVitc) {
         this.userVitc = userVitc;
      }

      public int getIsUserVitc() {
         return isUserVitc;
      }

      public void setIsUserVitc(int isUserVitc) {
         this.isUserVitc = isUserVitc;
      }

      public double getUserVitd() {
         return userVitd;
      }

      public void setUserVitd(double userVitd) {
         this.userVitd = userVitd;
      }

      public int getIsUserVitd() {
         return isUserVitd;
      }

      public void setIsUserVitd(int isUserVitd) {
         this.isUserVitd = isUserVitd;
      }

      public double getUserVite() {
         return userVite;
      }

      public void setUserVite(double userVite) {
         this.userVite = userVite;
      }

      public int getIsUserVite() {
         return isUserVite;
      }

      public void setIsUserVite(int isUserVite) {
         this.isUserVite = isUserVite;
      }

      public double getUserFolate() {
         return userFolate;
      }

      public void setUserFolate(double userFolate) {
         this.userFolate = userFolate;
      }

      public int getIsUserFolate() {
         return isUserFolate;
      }

      public void setIsUserFolate(int isUserFolate) {
         this.isUserFolate = isUserFolate;
      }

      public double getUserNiacin() {
         return userNiacin;
      }

      public void setUserNiacin(double userNiacin) {
         this.userNiacin = userNiacin;
      }

      public int getIsUserNiacin() {
         return isUserNiacin;
      }

      public void setIsUserNiacin(int isUserNiacin) {
         this.isUserNiacin = isUserNiacin;
      }

      /**
       * Mineral values such as userCa are plain doubles with no unit held anywhere in the record.
       */
      public double getUserCa() {
         return userCa;
      }

      public void setUserCa(double userCa) {
         this.userCa = userCa;
      }

      public int getIsUserCa() {
         return isUserCa;
      }

      public void setIsUserCa(int isUserCa) {
         this.isUserCa = isUserCa;
      }

      public double getUserMg() {
         return userMg;
      }

      public void setUserMg(double userMg) {
         this.userMg = userMg;
      }

      public int getIsUserMg() {
         return isUserMg;
      }

      public void setIsUserMg(int isUserMg) {
         this.isUserMg = isUserMg;
      }

      public double getUserFe() {
         return userFe;
      }

      public void setUserFe(double userFe) {
         this.userFe = userFe;
      }

      public int getIsUserFe() {
         return isUserFe;
      }

      public void setIsUserFe(int isUserFe) {
         this.isUserFe = isUserFe;
      }

      public double getUserZn() {
         return userZn;
      }

      public void setUserZn(double userZn) {
         this.userZn = userZn;
      }

      public int getIsUserZn() {
         return isUserZn;
      }

      public void setIsUserZn(int isUserZn) {
         this.isUserZn = isUserZn;
      }

      public double getUserEpaDha() {
         return userEpaDha;
      }

      public void setUserEpaDha(double userEpaDha) {
         this.userEpaDha = userEpaDha;
      }

      /**
       * Last of the int companions; like the rest it returns 0 when never set.
       */
      public int getIsUserEpaDha() {
         return isUserEpaDha;
      }

      public void setIsUserEpaDha(int isUserEpaDha) {
         this.isUserEpaDha = isUserEpaDha;
      }

      public String getRecommendFoodMaterial() {
         return recommendFoodMaterial;
      }

      public void setRecommendFoodMaterial(String recommendFoodMaterial) {
         this.recommendFoodMaterial = recommendFoodMaterial;
      }

      public String getRemark() {
         return remark;
      }

      public void setRemark(String remark) {
         this.remark = remark;
      }

      public String getSrcReportId() {
         return srcReportId;
      }

      public void setSrcReportId(String srcReportId) {
         this.srcReportId = srcReportId;
      }

      /**
       * Returns 0 for a record whose score was never set.
       */
      public int getReportScore() {
         return reportScore;
      }

      public void setReportScore(int reportScore) {
         this.reportScore = reportScore;
      }

      /**
       * May return null, since this String field has no default value.
       */
      public String getIsPregnant() {
         return isPregnant;
      }

      public void setIsPregnant(String isPregnant) {
         this.isPregnant = isPregnant;
      }

      /**
       * May return null when no value was set.
       */
      public String getRecommendFood() {
         return recommendFood;
      }

      public void setRecommendFood(String recommendFood) {
         this.recommendFood = recommendFood;
      }
   }
}
