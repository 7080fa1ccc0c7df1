/*
 * Holds the result of adding a user report as plain, mutable data. An outer object carries a
 * nested report record, one suggestion string, a list of tip strings and a separate JSON string,
 * on top of whatever BaseBean contributes. The nested YlUserReportBean is a flat record of string
 * identifiers, height and weight, and a block of double values grouped by nutrient stem, followed
 * by a strength integer, a code string and an answered value. No method computes or checks
 * anything: each getter returns its field and each setter overwrites it, so callers may fill and
 * read the object in any order. Neither class declares a constructor, so any field never set keeps
 * its Java default.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * Adds four properties to BaseBean. None of the accessors here read or write inherited state, so
 * anything BaseBean holds must be set through BaseBean's own members.
 */
public class AddUserReportBean  extends BaseBean{

    /**
     * Null until setYlUserReport runs; a caller that reads getYlUserReport() before a report has
     * been stored must handle null.
     */
    private YlUserReportBean ylUserReport;
    /**
     * A single String with no trimming or checking; null is accepted and is also what an unset
     * value reads.
     */
    private String suggestTips;
    /**
     * The setter keeps the very List it receives rather than a copy. Later changes made by the
     * caller, or by whoever calls getPropertyTips, show through in both places; the field is null
     * until set.
     */
    private List<String> propertyTips;
    /**
     * Kept apart from ylUserReport. Setting either one never updates the other, so if the two must
     * agree, the caller has to set both.
     */
    private String ylUserReportJson;

    public List<String> getPropertyTips() {
        return propertyTips;
    }

    public void setPropertyTips(List<String> propertyTips) {
        this.propertyTips = propertyTips;
    }

    public YlUserReportBean getYlUserReport() {
        return ylUserReport;
    }

    /**
     * Stores the reference as given. Later edits to that YlUserReportBean made through any other
     * reference are seen here as well, because no copy is made.
     */
    public void setYlUserReport(YlUserReportBean ylUserReport) {
        this.ylUserReport = ylUserReport;
    }

    public String getSuggestTips() {
        return suggestTips;
    }

    public void setSuggestTips(String suggestTips) {
        this.suggestTips = suggestTips;
    }

    public String getYlUserReportJson() {
        return ylUserReportJson;
    }

    public void setYlUserReportJson(String ylUserReportJson) {
        this.ylUserReportJson = ylUserReportJson;
    }

    /**
     * Static nested class, so it can be created without an AddUserReportBean instance and holds no
     * link back to the outer object that refers to it.
     */
    public static class YlUserReportBean {

        /**
         * The identifier, type and date fields are plain Strings with no format check. Each reads
         * null until its setter runs, and this class never parses reportDate into a date.
         */
        private String reportId;
        private String reportType;
        private String userId;
        private String reportDate;
        /**
         * Stored exactly as given; no unit, range or positivity rule is enforced here, so a zero
         * or negative height or weight is kept as is.
         */
        private double userHeight;
        private double userWeight;
        /**
         * Energy has only two doubles, the bare value and the is-prefixed one, while every stem
         * from protein to EpaDha has four: the bare value, an is-prefixed value, a Ratio value and
         * a GearShift value. That gives 2 + 18 × 4 = 74 double fields in this block.
         */
        private double userEnergy;
        /**
         * Typed double, not boolean, so it can hold any number rather than only two states. The
         * same holds for every is-prefixed field below; this class attaches no meaning to
         * particular values.
         */
        private double isUserEnergy;
        /**
         * Starts the regular four-field group pattern, which repeats without gaps through EpaDha.
         * Any double is kept as given, including negatives, NaN and infinity, since no setter
         * validates.
         */
        private double userProtein;
        private double isUserProtein;
        private double userProteinRatio;
        private double userProteinGearShift;
        /**
         * Same four suffixes as the protein group; a stem whose fields were never set reads 0.0 in
         * all four, which cannot be told apart from four reported zeros.
         */
        private double userFat;
        private double isUserFat;
        private double userFatRatio;
        private double userFatGearShift;
        private double userCho;
        private double isUserCho;
        private double userChoRatio;
        private double userChoGearShift;
        /**
         * The vitamin stems (a, b1, b2, b6, b12, c, d, e) follow, each with its four fields
         * declared in the same suffix order as protein and fat.
         */
        private double userVita;
        private double isUserVita;
        private double userVitaRatio;
        private double userVitaGearShift;
        private double userVitb1;
        private double isUserVitb1;
        private double userVitb1Ratio;
        private double userVitb1GearShift;
        private double userVitb2;
        private double isUserVitb2;
        private double userVitb2Ratio;
        private double userVitb2GearShift;
        private double userVitb6;
        private double isUserVitb6;
        private double userVitb6Ratio;
        private double userVitb6GearShift;
        private double userVitb12;
        private double isUserVitb12;
        private double userVitb12Ratio;
        private double userVitb12GearShift;
        private double userVitc;
        private double isUserVitc;
        private double userVitcRatio;
        private double userVitcGearShift;
        private double userVitd;
        private double isUserVitd;
        private double userVitdRatio;
        private double userVitdGearShift;
        private double userVite;
        private double isUserVite;
        private double userViteRatio;
        private double userViteGearShift;
        /**
         * Folate and niacin use the identical four-suffix layout; adding a stem in the same style
         * means adding four fields plus a getter and setter for each.
         */
        private double userFolate;
        private double isUserFolate;
        private double userFolateRatio;
        private double userFolateGearShift;
        private double userNiacin;
        private double isUserNiacin;
        private double userNiacinRatio;
        private double userNiacinGearShift;
        /**
         * The mineral stems (Ca, Mg, Fe, Zn) keep exactly the same suffixes as the vitamin stems
         * above.
         */
        private double userCa;
        private double isUserCa;
        private double userCaRatio;
        private double userCaGearShift;
        private double userMg;
        private double isUserMg;
        private double userMgRatio;
        private double userMgGearShift;
        private double userFe;
        private double isUserFe;
        private double userFeRatio;
        private double userFeGearShift;
        private double userZn;
        private double isUserZn;
        private double userZnRatio;
        private double userZnGearShift;
        /**
         * The last four-field group; its stem is spelled EpaDha in every field and accessor name,
         * so code that builds names from stems must use that spelling.
         */
        private double userEpaDha;
        private double isUserEpaDha;
        private double userEpaDhaRatio;
        private double userEpaDhaGearShift;
        /**
         * The only int field in the class: a fractional value cannot be stored, and an unset value
         * reads 0.
         */
        private int userStrength;
        /**
         * A single String rather than a list; this class never splits or parses it, so any
         * structure inside it is left to the code that reads it.
         */
        private String propertyCodes;
        /**
         * Typed double, so any numeric value is accepted; unset it reads 0.0.
         */
        private double answered;

        /**
         * Every accessor from here on maps one-to-one onto a field and has no side effects. A
         * getter called before its setter simply returns the field's default.
         */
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

        /**
         * Returns the stored value unchanged; no unit conversion happens in any getter.
         */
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
         * The is prefix stays inside the get/set name. Under JavaBeans naming the property is
         * therefore isUserEnergy, matching the field name; the same applies to every getIsUser…
         * accessor.
         */
        public double getIsUserEnergy() {
            return isUserEnergy;
        }

        public void setIsUserEnergy(double isUserEnergy) {
            this.isUserEnergy = isUserEnergy;
        }

        public double getUserProtein() {
            return userProtein;
        }

        public void setUserProtein(double userProtein) {
            this.userProtein = userProtein;
        }

        public double getIsUserProtein() {
            return isUserProtein;
        }

        public void setIsUserProtein(double isUserProtein) {
            this.isUserProtein = isUserProtein;
        }

        /**
         * Ratio getters return whatever was last set; this class does not derive a ratio from the
         * bare value or from any other field.
         */
        public double getUserProteinRatio() {
            return userProteinRatio;
        }

        public void setUserProteinRatio(double userProteinRatio) {
            this.userProteinRatio = userProteinRatio;
        }

        public double getUserProteinGearShift() {
            return userProteinGearShift;
        }

        /**
         * GearShift setters store the value and nothing else. Changing the bare or Ratio value of
         * the same stem does not recompute it.
         */
        public void setUserProteinGearShift(double userProteinGearShift) {
            this.userProteinGearShift = userProteinGearShift;
        }

        public double getUserFat() {
            return userFat;
        }

        public void setUserFat(double userFat) {
            this.userFat = userFat;
        }

        public double getIsUserFat() {
            return isUserFat;
        }

        public void setIsUserFat(double isUserFat) {
            this.isUserFat = isUserFat;
        }

        public double getUserFatRatio() {
            return userFatRatio;
        }

        public void setUserFatRatio(double userFatRatio) {
            this.userFatRatio = userFatRatio;
        }

        public double getUserFatGearShift() {
            return userFatGearShift;
        }

        public void setUserFatGearShift(double userFatGearShift) {
            this.userFatGearShift = userFatGearShift;
        }

        public double getUserCho() {
            return userCho;
        }

        public void setUserCho(double userCho) {
            this.userCho = userCho;
        }

        public double getIsUserCho() {
            return isUserCho;
        }

        public void setIsUserCho(double isUserCho) {
            this.isUserCho = isUserCho;
        }

        public double getUserChoRatio() {
            return userChoRatio;
        }

        public void setUserChoRatio(double userChoRatio) {
            this.userChoRatio = userChoRatio;
        }

        public double getUserChoGearShift() {
            return userChoGearShift;
        }

        public void setUserChoGearShift(double userChoGearShift) {
            this.userChoGearShift = userChoGearShift;
        }

        public double getUserVita() {
            return userVita;
        }

        public void setUserVita(double userVita) {
            this.userVita = userVita;
        }

        public double getIsUserVita() {
            return isUserVita;
        }

        public void setIsUserVita(double isUserVita) {
            this.isUserVita = isUserVita;
        }

        public double getUserVitaRatio() {
            return userVitaRatio;
        }

        public void setUserVitaRatio(double userVitaRatio) {
            this.userVitaRatio = userVitaRatio;
        }

        public double getUserVitaGearShift() {
            return userVitaGearShift;
        }

        public void setUserVitaGearShift(double userVitaGearShift) {
            this.userVitaGearShift = userVitaGearShift;
        }

        public double getUserVitb1() {
            return userVitb1;
        }

        public void setUserVitb1(double userVitb1) {
            this.userVitb1 = userVitb1;
        }

        public double getIsUserVitb1() {
            return isUserVitb1;
        }

        public void setIsUserVitb1(double isUserVitb1) {
            this.isUserVitb1 = isUserVitb1;
        }

        public double getUserVitb1Ratio() {
            return userVitb1Ratio;
        }

        public void setUserVitb1Ratio(double userVitb1Ratio) {
            this.userVitb1Ratio = userVitb1Ratio;
        }

        public double getUserVitb1GearShift() {
            return userVitb1GearShift;
        }

        public void setUserVitb1GearShift(double userVitb1GearShift) {
            this.userVitb1GearShift = userVitb1GearShift;
        }

        public double getUserVitb2() {
            return userVitb2;
        }

        public void setUserVitb2(double userVitb2) {
            this.userVitb2 = userVitb2;
        }

        public double getIsUserVitb2() {
            return isUserVitb2;
        }

        public void setIsUserVitb2(double isUserVitb2) {
            this.isUserVitb2 = isUserVitb2;
        }

        public double getUserVitb2Ratio() {
            return userVitb2Ratio;
        }

        public void setUserVitb2Ratio(double userVitb2Ratio) {
            this.userVitb2Ratio = userVitb2Ratio;
        }

        public double getUserVitb2GearShift() {
            return userVitb2GearShift;
        }

        public void setUserVitb2GearShift(double userVitb2GearShift) {
            this.userVitb2GearShift = userVitb2GearShift;
        }

        public double getUserVitb6() {
            return userVitb6;
        }

        public void setUserVitb6(double userVitb6) {
            this.userVitb6 = userVitb6;
        }

        public double getIsUserVitb6() {
            return isUserVitb6;
        }

        public void setIsUserVitb6(double isUserVitb6) {
            this.isUserVitb6 = isUserVitb6;
        }

        public double getUserVitb6Ratio() {
            return userVitb6Ratio;
        }

        public void setUserVitb6Ratio(double userVitb6Ratio) {
            this.userVitb6Ratio = userVitb6Ratio;
        }

        public double getUserVitb6GearShift() {
            return userVitb6GearShift;
        }

        public void setUserVitb6GearShift(double userVitb6GearShift) {
            this.userVitb6GearShift = userVitb6GearShift;
        }

        public double getUserVitb12() {
            return userVitb12;
        }

        public void setUserVitb12(double userVitb12) {
            this.userVitb12 = userVitb12;
        }

        public double getIsUserVitb12() {
            return isUserVitb12;
        }

        public void setIsUserVitb12(double isUserVitb12) {
            this.isUserVitb12 = isUserVitb12;
        }

        public double getUserVitb12Ratio() {
            return userVitb12Ratio;
        }

        public void setUserVitb12Ratio(double userVitb12Ratio) {
            this.userVitb12Ratio = userVitb12Ratio;
        }

        public double getUserVitb12GearShift() {
            return userVitb12GearShift;
        }

        public void setUserVitb12GearShift(double userVitb12GearShift) {
            this.userVitb12GearShift = userVitb12GearShift;
        }

        public double getUserVitc() {
            return userVitc;
        }

        public void setUserVitc(double userVitc) {
            this.userVitc = userVitc;
        }

        public double getIsUserVitc() {
            return isUserVitc;
        }

        public void setIsUserVitc(double isUserVitc) {
            this.isUserVitc = isUserVitc;
        }

        public double getUserVitcRatio() {
            return userVitcRatio;
        }

        public void setUserVitcRatio(double userVitcRatio) {
            this.userVitcRatio = userVitcRatio;
        }

        public double getUserVitcGearShift() {
            return userVitcGearShift;
        }

        public void setUserVitcGearShift(double userVitcGearShift) {
            this.userVitcGearShift = userVitcGearShift;
        }

        public double getUserVitd() {
            return userVitd;
        }

        public void setUserVitd(double userVitd) {
            this.userVitd = userVitd;
        }

        public double getIsUserVitd() {
            return isUserVitd;
        }

        public void setIsUserVitd(double isUserVitd) {
            this.isUserVitd = isUserVitd;
        }

        public double getUserVitdRatio() {
            return userVitdRatio;
        }

        public void setUserVitdRatio(double userVitdRatio) {
            this.userVitdRatio = userVitdRatio;
        }

        public double getUserVitdGearShift() {
            return userVitdGearShift;
        }

        public void setUserVitdGearShift(double userVitdGearShift) {
            this.userVitdGearShift = userVitdGearShift;
        }

        public double getUserVite() {
            return userVite;
        }

        public void setUserVite(double userVite) {
            this.userVite = userVite;
        }

        public double getIsUserVite() {
            return isUserVite;
        }

        public void setIsUserVite(double isUserVite) {
            this.isUserVite = isUserVite;
        }

        public double getUserViteRatio() {
            return userViteRatio;
        }

        public void setUserViteRatio(double userViteRatio) {
            this.userViteRatio = userViteRatio;
        }

        public double getUserViteGearShift() {
            return userViteGearShift;
        }

        public void setUserViteGearShift(double userViteGearShift) {
            this.userViteGearShift = userViteGearShift;
        }

        public double getUserFolate() {
            return userFolate;
        }

        public void setUserFolate(double userFolate) {
            this.userFolate = userFolate;
        }

        public double getIsUserFolate() {
            return isUserFolate;
        }

        public void setIsUserFolate(double isUserFolate) {
            this.isUserFolate = isUserFolate;
        }

        public double getUserFolateRatio() {
            return userFolateRatio;
        }

        public void setUserFolateRatio(double userFolateRatio) {
            this.userFolateRatio = userFolateRatio;
        }

        public double getUserFolateGearShift() {
            return userFolateGearShift;
        }

        public void setUserFolateGearShift(double userFolateGearShift) {
            this.userFolateGearShift = userFolateGearShift;
        }

        public double getUserNiacin() {
            return userNiacin;
        }

        public void setUserNiacin(double userNiacin) {
            this.userNiacin = userNiacin;
        }

        public double getIsUserNiacin() {
            return isUserNiacin;
        }

        public void setIsUserNiacin(double isUserNiacin) {
            this.isUserNiacin = isUserNiacin;
        }

        public double getUserNiacinRatio() {
            return userNiacinRatio;
        }

        public void setUserNiacinRatio(double userNiacinRatio) {
            this.userNiacinRatio = userNiacinRatio;
        }

        public double getUserNiacinGearShift() {
            return userNiacinGearShift;
        }

        public void setUserNiacinGearShift(double userNiacinGearShift) {
            this.userNiacinGearShift = userNiacinGearShift;
        }

        public double getUserCa() {
            return userCa;
        }

        public void setUserCa(double userCa) {
            this.userCa = userCa;
        }

        public double getIsUserCa() {
            return isUserCa;
        }

        public void setIsUserCa(double isUserCa) {
            this.isUserCa = isUserCa;
        }

        public double getUserCaRatio() {
            return userCaRatio;
        }

        public void setUserCaRatio(double userCaRatio) {
            this.userCaRatio = userCaRatio;
        }

        public double getUserCaGearShift() {
            return userCaGearShift;
        }

        public void setUserCaGearShift(double userCaGearShift) {
            this.userCaGearShift = userCaGearShift;
        }

        public double getUserMg() {
            return userMg;
        }

        public void setUserMg(double userMg) {
            this.userMg = userMg;
        }

        public double getIsUserMg() {
            return isUserMg;
        }

        public void setIsUserMg(double isUserMg) {
            this.isUserMg = isUserMg;
        }

        public double getUserMgRatio() {
            return userMgRatio;
        }

        public void setUserMgRatio(double userMgRatio) {
            this.userMgRatio = userMgRatio;
        }

        public double getUserMgGearShift() {
            return userMgGearShift;
        }

        public void setUserMgGearShift(double userMgGearShift) {
            this.userMgGearShift = userMgGearShift;
        }

        public double getUserFe() {
            return userFe;
        }

        public void setUserFe(double userFe) {
            this.userFe = userFe;
        }

        public double getIsUserFe() {
            return isUserFe;
        }

        public void setIsUserFe(double isUserFe) {
            this.isUserFe = isUserFe;
        }

        public double getUserFeRatio() {
            return userFeRatio;
        }

        public void setUserFeRatio(double userFeRatio) {
            this.userFeRatio = userFeRatio;
        }

        public double getUserFeGearShift() {
            return userFeGearShift;
        }

        public void setUserFeGearShift(double userFeGearShift) {
            this.userFeGearShift = userFeGearShift;
        }

        public double getUserZn() {
            return userZn;
        }

        public void setUserZn(double userZn) {
            this.userZn = userZn;
        }

        public double getIsUserZn() {
            return isUserZn;
        }

        public void setIsUserZn(double isUserZn) {
            this.isUserZn = isUserZn;
        }

        public double getUserZnRatio() {
            return userZnRatio;
        }

        public void setUserZnRatio(double userZnRatio) {
            this.userZnRatio = userZnRatio;
        }

        public double getUserZnGearShift() {
            return userZnGearShift;
        }

        public void setUserZnGearShift(double userZnGearShift) {
            this.userZnGearShift = userZnGearShift;
        }

        public double getUserEpaDha() {
            return userEpaDha;
        }

        public void setUserEpaDha(double userEpaDha) {
            this.userEpaDha = userEpaDha;
        }

        public double getIsUserEpaDha() {
            return isUserEpaDha;
        }

        public void setIsUserEpaDha(double isUserEpaDha) {
            this.isUserEpaDha = isUserEpaDha;
        }

        public double getUserEpaDhaRatio() {
            return userEpaDhaRatio;
        }

        public void setUserEpaDhaRatio(double userEpaDhaRatio) {
            this.userEpaDhaRatio = userEpaDhaRatio;
        }

        public double getUserEpaDhaGearShift() {
            return userEpaDhaGearShift;
        }

        public void setUserEpaDhaGearShift(double userEpaDhaGearShift) {
            this.userEpaDhaGearShift = userEpaDhaGearShift;
        }

        /**
         * Returns an int, unlike the surrounding double getters, so callers mixing it into double
         * arithmetic get a widening conversion.
         */
        public int getUserStrength() {
            return userStrength;
        }

        public void setUserStrength(int userStrength) {
            this.userStrength = userStrength;
        }

        public String getPropertyCodes() {
            return propertyCodes;
        }

        /**
         * Stores the String reference as given; null is accepted and read back as null.
         */
        public void setPropertyCodes(String propertyCodes) {
            this.propertyCodes = propertyCodes;
        }

        public double getAnswered() {
            return answered;
        }

        /**
         * The last accessor of the nested record, overwriting the value without any range check.
         */
        public void setAnswered(double answered) {
            this.answered = answered;
        }
    }
}
