/*
 * Holds one combined result made of an integer user score plus two nested groups of per-nutrient
 * numbers, fenxi and guihua, each kept in its own static nested class. Every member is a plain
 * field with a getter that returns it and a setter that stores the argument as given, with no
 * checks and no derived values. Nutrient names repeat across the nested classes, so a guihua value
 * and the fenxi values for the same nutrient can be matched by name. Fields keep Java defaults
 * until set: 0 for numbers, null for strings and nested objects.
 */
package www.youlin.com.youlinjk.bean;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 营养技术调查
 */
public class HealthIndexAllBean extends BaseBean {
    /*用户分数*/
    private int userScore;
    /*分析*/
    private FenxiBean fenxi;
    /*规划*/
    private GuihuaBean guihua;

    /**
     * Returns the stored score as is; it reads 0 both before any set and when 0 was stored, so
     * callers cannot tell the two apart from this value alone.
     */
    public int getUserScore() {
        return userScore;
    }

    /**
     * Stores the score with no range check, so negative or very large values are kept unchanged.
     */
    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    /**
     * Returns the same FenxiBean instance that was stored, or null if none was set, so callers
     * need a null check; edits made through the returned object change this bean's data too.
     */
    public FenxiBean getFenxi() {
        return fenxi;
    }

    /**
     * Keeps the passed reference itself rather than a copy; passing null clears the fenxi group.
     */
    public void setFenxi(FenxiBean fenxi) {
        this.fenxi = fenxi;
    }

    /**
     * Like getFenxi, returns the stored GuihuaBean instance itself, or null when unset.
     */
    public GuihuaBean getGuihua() {
        return guihua;
    }

    /**
     * Stores the reference as given, so a later change to the passed object shows through
     * getGuihua.
     */
    public void setGuihua(GuihuaBean guihua) {
        this.guihua = guihua;
    }

    /**
     * Groups the guihua numbers: a report type string and one double per nutrient, using the same
     * nutrient names as FenxiBean but with no is-prefixed or Ratio companions and no EpaDha field.
     * In the sample below, userCho prints as 291.20000000000005; such trailing digits come from
     * binary floating point, so format these values before showing them.
     */
    public static class GuihuaBean {
        /**
         * reportType : JK
         * userEnergy : 2080.0
         * userProtein : 54.0
         * userFat : 78.0
         * userCho : 291.20000000000005
         * userVita : 700.0
         * userVitb1 : 1.4
         * userVitb2 : 1.4
         * userVitb6 : 1.7
         * userVitb12 : 2.4
         * userVitc : 100.0
         * userVitd : 5.0
         * userVite : 14.0
         * userFolate : 400.0
         * userNiacin : 14.0
         * userCa : 800.0
         * userMg : 350.0
         * userFe : 15.0
         * userZn : 15.0
         */

        private String reportType;
        /**
         * Each nutrient field is a primitive double, so an absent value stays 0.0 rather than null
         * and cannot be told apart from a real zero.
         */
        private double userEnergy;
        private double userProtein;
        private double userFat;
        /**
         * As the sample 291.20000000000005 shows, this value may carry floating-point noise, so
         * compare it with a tolerance rather than with ==.
         */
        private double userCho;
        private double userVita;
        private double userVitb1;
        private double userVitb2;
        private double userVitb6;
        private double userVitb12;
        private double userVitc;
        private double userVitd;
        private double userVite;
        private double userFolate;
        private double userNiacin;
        private double userCa;
        private double userMg;
        private double userFe;
        /**
         * Adding a nutrient means adding a field with its own getter and setter here, and the
         * matching fields in FenxiBean if the two groups are to stay matched by name.
         */
        private double userZn;

        /**
         * Returns the report type string as stored, or null if never set; the sample shows JK, and
         * nothing limits it to particular values.
         */
        public String getReportType() {
            return reportType;
        }

        /**
         * Stores any string, including null or empty, unchanged.
         */
        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        /**
         * Returns userEnergy as stored; the sample above gives 2080.0, the same figure as guihuaV
         * in the HealthIndexBean sample for 能量.
         */
        public double getUserEnergy() {
            return userEnergy;
        }

        /**
         * No check rejects negative, NaN or infinite input; each setter in this class stores its
         * argument as given.
         */
        public void setUserEnergy(double userEnergy) {
            this.userEnergy = userEnergy;
        }

        public double getUserProtein() {
            return userProtein;
        }

        public void setUserProtein(double userProtein) {
            this.userProtein = userProtein;
        }

        public double getUserFat() {
            return userFat;
        }

        public void setUserFat(double userFat) {
            this.userFat = userFat;
        }

        /**
         * Returns the value as stored, without rounding, so the sample 291.20000000000005 comes
         * back with all its digits.
         */
        public double getUserCho() {
            return userCho;
        }

        public void setUserCho(double userCho) {
            this.userCho = userCho;
        }

        public double getUserVita() {
            return userVita;
        }

        public void setUserVita(double userVita) {
            this.userVita = userVita;
        }

        public double getUserVitb1() {
            return userVitb1;
        }

        public void setUserVitb1(double userVitb1) {
            this.userVitb1 = userVitb1;
        }

        public double getUserVitb2() {
            return userVitb2;
        }

        public void setUserVitb2(double userVitb2) {
            this.userVitb2 = userVitb2;
        }

        public double getUserVitb6() {
            return userVitb6;
        }

        public void setUserVitb6(double userVitb6) {
            this.userVitb6 = userVitb6;
        }

        public double getUserVitb12() {
            return userVitb12;
        }

        public void setUserVitb12(double userVitb12) {
            this.userVitb12 = userVitb12;
        }

        public double getUserVitc() {
            return userVitc;
        }

        public void setUserVitc(double userVitc) {
            this.userVitc = userVitc;
        }

        public double getUserVitd() {
            return userVitd;
        }

        public void setUserVitd(double userVitd) {
            this.userVitd = userVitd;
        }

        public double getUserVite() {
            return userVite;
        }

        public void setUserVite(double userVite) {
            this.userVite = userVite;
        }

        public double getUserFolate() {
            return userFolate;
        }

        public void setUserFolate(double userFolate) {
            this.userFolate = userFolate;
        }

        public double getUserNiacin() {
            return userNiacin;
        }

        public void setUserNiacin(double userNiacin) {
            this.userNiacin = userNiacin;
        }

        public double getUserCa() {
            return userCa;
        }

        public void setUserCa(double userCa) {
            this.userCa = userCa;
        }

        public double getUserMg() {
            return userMg;
        }

        public void setUserMg(double userMg) {
            this.userMg = userMg;
        }

        public double getUserFe() {
            return userFe;
        }

        public void setUserFe(double userFe) {
            this.userFe = userFe;
        }

        public double getUserZn() {
            return userZn;
        }

        /**
         * Setting one nutrient never touches another field; no setter in this class has side
         * effects.
         */
        public void setUserZn(double userZn) {
            this.userZn = userZn;
        }
    }

    /**
     * Groups the fenxi numbers: report id, type, user id and date as strings, height and weight,
     * and for each nutrient a value plus an is-prefixed double and, except for energy, a Ratio
     * double. It also has an EpaDha triple that GuihuaBean lacks, an int userStrength and a
     * propertyCodes string. Nothing in the class ties the values of a nutrient together; each is
     * set and read on its own.
     */
    public static class FenxiBean {
        /**
         * Shares its name with GuihuaBean.reportType, but the two are separate fields in separate
         * objects, so setting one does not update the other.
         */
        private String reportType;
        private String userId;
        /**
         * reportDate is a plain string; no date parsing or format check happens here, so any text
         * or null is kept.
         */
        private String reportDate;
        /**
         * Height and weight are doubles with no unit or range checks; 0.0 means either zero or
         * never set.
         */
        private double userHeight;
        private double userWeight;
        /**
         * Energy has only a value and an is-prefixed field; unlike every other nutrient below it
         * has no Ratio field, so code that walks the nutrients must treat it separately.
         */
        private double userEnergy;
        /**
         * Although is-prefixed, this field is a double, not a boolean, and its getter is
         * getIsUserEnergy rather than isUserEnergy.
         */
        private double isUserEnergy;
        private double userProtein;
        private double isUserProtein;
        /**
         * Each Ratio field is a separately stored double; no getter computes it from the value and
         * the is-prefixed field, so it changes only when its own setter is called.
         */
        private double userProteinRatio;
        private double userFat;
        private double isUserFat;
        private double userFatRatio;
        private double userCho;
        private double isUserCho;
        private double userChoRatio;
        private double userVita;
        private double isUserVita;
        private double userVitaRatio;
        private double userVitb1;
        private double isUserVitb1;
        private double userVitb1Ratio;
        private double userVitb2;
        private double isUserVitb2;
        private double userVitb2Ratio;
        private double userVitb6;
        private double isUserVitb6;
        private double userVitb6Ratio;
        private double userVitb12;
        private double isUserVitb12;
        private double userVitb12Ratio;
        private double userVitc;
        private double isUserVitc;
        private double userVitcRatio;
        private double userVitd;
        private double isUserVitd;
        private double userVitdRatio;
        private double userVite;
        private double isUserVite;
        private double userViteRatio;
        private double userFolate;
        private double isUserFolate;
        private double userFolateRatio;
        private double userNiacin;
        private double isUserNiacin;
        private double userNiacinRatio;
        private double userCa;
        private double isUserCa;
        private double userCaRatio;
        private double userMg;
        private double isUserMg;
        private double userMgRatio;
        private double userFe;
        private double isUserFe;
        private double userFeRatio;
        private double userZn;
        private double isUserZn;
        private double userZnRatio;
        /**
         * A single string that this class never parses or splits; it is stored and returned as
         * given, null included.
         */
        private String propertyCodes;
        /**
         * EpaDha has a value, is-prefixed and Ratio triple here but no counterpart in GuihuaBean,
         * so matching fenxi and guihua by name finds no guihua value for it.
         */
        private double userEpaDha;
        private double isUserEpaDha;
        private double userEpaDhaRatio;
        /**
         * userStrength is an int, unlike the double nutrient fields, so it holds whole numbers
         * only and reads 0 when unset.
         */
        private int userStrength;
        /**
         * reportId is declared last but its accessors come first below; field and method order
         * have no effect on behaviour.
         */
        private String reportId;

        /**
         * Returns the id string as stored, or null if never set.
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
         * Returns height exactly as stored; no unit conversion happens on the way out.
         */
        public double getUserHeight() {
            return userHeight;
        }

        /**
         * Stores height as given, so a zero or negative value is kept.
         */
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
         * Under JavaBeans naming, this getter and setIsUserEnergy form a property called
         * isUserEnergy, not userEnergy.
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
         * Returns the stored ratio without computing it; if only userProtein and isUserProtein
         * were set, this still reads 0.0.
         */
        public double getUserProteinRatio() {
            return userProteinRatio;
        }

        public void setUserProteinRatio(double userProteinRatio) {
            this.userProteinRatio = userProteinRatio;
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

        /**
         * EpaDha accessors behave like the other nutrient accessors but have no matching accessors
         * in GuihuaBean.
         */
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

        /**
         * Returns the int as stored; the setter enforces no range.
         */
        public int getUserStrength() {
            return userStrength;
        }

        public void setUserStrength(int userStrength) {
            this.userStrength = userStrength;
        }

        /**
         * Returns the stored string unparsed, or null if never set.
         */
        public String getPropertyCodes() {
            return propertyCodes;
        }

        /**
         * Stores the string as given; empty and null are both accepted.
         */
        public void setPropertyCodes(String propertyCodes) {
            this.propertyCodes = propertyCodes;
        }
    }
}
