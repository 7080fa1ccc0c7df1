/*
 * Carries a list of AUserReportsBean records, an int named pages and a message string, added on
 * top of whatever BaseBean holds. Nothing here computes or validates anything: every getter
 * returns exactly what the matching setter last stored. Fields that are never set keep Java
 * defaults of null, 0 or 0.0. Each record is a flat set of report ids, dates, body measurements,
 * scores and per-nutrient fields, so the order of filling and reading is up to the callers.
 */
package www.youlin.com.youlinjk.bean;

import java.util.List;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * Extending BaseBean means instances also carry its state; the three fields below are set
 * independently of one another and of anything inherited.
 */
public class HistoryBean extends BaseBean {


	/**
	 * Defaults to 0 until setPages runs, and nothing here ties it to the size of aUserReports, so
	 * a list of 10 entries with pages still at 0 is a legal state.
	 */
	private int pages;
	/**
	 * Stays null when never set, so code that prints or compares it must allow for null.
	 */
	private String msg;
	/**
	 * This is null, not an empty list, until setAUserReports is called, so iterating
	 * getAUserReports() on a fresh bean throws NullPointerException.
	 */
	private List<AUserReportsBean> aUserReports;

	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		this.pages = pages;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * Returns the stored list itself, so adding or removing through the result changes this bean's
	 * list. JavaBeans introspection names this property AUserReports, because a name whose first
	 * two letters are capitals keeps its case, and that differs from the field name aUserReports.
	 */
	public List<AUserReportsBean> getAUserReports() {
		return aUserReports;
	}

	/**
	 * Keeps the caller's list reference as is, so later changes the caller makes to that list show
	 * up through getAUserReports; passing null returns the bean to its unset state.
	 */
	public void setAUserReports(List<AUserReportsBean> aUserReports) {
		this.aUserReports = aUserReports;
	}

	/**
	 * Declared static, so it needs no enclosing HistoryBean instance and can be created and filled
	 * on its own. Every field is private and reached only through the plain accessor pairs below.
	 */
	public static class AUserReportsBean {

		/**
		 * Kept separate from propertyCodesRead further down; setting one never updates the other.
		 */
		private String propertyString;
		/**
		 * Stored separately from reportDate, and neither setter parses or derives the other, so
		 * the two strings can disagree if a caller sets only one.
		 */
		private String reportDateString;
		/**
		 * Int with default 0; nothing here restricts it to particular values, so any int stored
		 * comes back unchanged.
		 */
		private int today;
		/**
		 * Plain string with no format check; srcReportId below is a separate string and is never
		 * compared with it.
		 */
		private String reportId;
		private String reportType;
		private String userId;
		private String reportDate;
		/**
		 * Height and weight are doubles starting at 0.0, so an unset measurement reads back as 0.0
		 * and cannot be told apart from a stored zero.
		 */
		private double userHeight;
		private double userWeight;
		/**
		 * Energy has only a value and an isUserEnergy int, with no Ratio or GearShift field, so
		 * code that loops over nutrients cannot treat it like the groups that follow.
		 */
		private double userEnergy;
		private int isUserEnergy;
		/**
		 * From protein on, each nutrient has four fields in this order: a double amount, an isUser
		 * int, a double Ratio and an int GearShift. The block repeats for eighteen nutrients,
		 * protein through EpaDha, which gives seventy-two fields.
		 */
		private double userProtein;
		/**
		 * Held as int rather than boolean, so any int is accepted and returned; callers must
		 * compare against the numbers their source uses.
		 */
		private int isUserProtein;
		/**
		 * Stored, not derived: setting userProtein to 50.0 leaves userProteinRatio at whatever was
		 * last set, which is 0.0 on a fresh object.
		 */
		private double userProteinRatio;
		/**
		 * Int counterpart of the ratio, also stored as given with no range check.
		 */
		private int userProteinGearShift;
		/**
		 * Fat follows the protein layout; a nutrient added here needs all four fields and eight
		 * accessors to stay consistent with its neighbours.
		 */
		private double userFat;
		private int isUserFat;
		private double userFatRatio;
		private int userFatGearShift;
		/**
		 * Cho group, with the same four-field layout as protein and fat.
		 */
		private double userCho;
		private int isUserCho;
		private double userChoRatio;
		private int userChoGearShift;
		/**
		 * Vita starts a run of groups, continuing through Vitb1, Vitb2, Vitb6, Vitb12, Vitc, Vitd
		 * and Vite, each with the same value, flag, ratio and gear shift quartet.
		 */
		private double userVita;
		private int isUserVita;
		private double userVitaRatio;
		private int userVitaGearShift;
		private double userVitb1;
		private int isUserVitb1;
		private double userVitb1Ratio;
		private int userVitb1GearShift;
		private double userVitb2;
		private int isUserVitb2;
		private double userVitb2Ratio;
		private int userVitb2GearShift;
		private double userVitb6;
		private int isUserVitb6;
		private double userVitb6Ratio;
		private int userVitb6GearShift;
		private double userVitb12;
		private int isUserVitb12;
		private double userVitb12Ratio;
		private int userVitb12GearShift;
		private double userVitc;
		private int isUserVitc;
		private double userVitcRatio;
		private int userVitcGearShift;
		private double userVitd;
		private int isUserVitd;
		private double userVitdRatio;
		private int userVitdGearShift;
		private double userVite;
		private int isUserVite;
		private double userViteRatio;
		private int userViteGearShift;
		/**
		 * Folate and Niacin follow with the identical four-field layout.
		 */
		private double userFolate;
		private int isUserFolate;
		private double userFolateRatio;
		private int userFolateGearShift;
		private double userNiacin;
		private int isUserNiacin;
		private double userNiacinRatio;
		private int userNiacinGearShift;
		/**
		 * Ca, Mg, Fe and Zn follow, again with four fields each.
		 */
		private double userCa;
		private int isUserCa;
		private double userCaRatio;
		private int userCaGearShift;
		private double userMg;
		private int isUserMg;
		private double userMgRatio;
		private int userMgGearShift;
		private double userFe;
		private int isUserFe;
		private double userFeRatio;
		private int userFeGearShift;
		private double userZn;
		private int isUserZn;
		private double userZnRatio;
		private int userZnGearShift;
		/**
		 * EpaDha is the last of the eighteen four-field groups.
		 */
		private double userEpaDha;
		private int isUserEpaDha;
		private double userEpaDhaRatio;
		private int userEpaDhaGearShift;
		/**
		 * No link to reportId is enforced; this can equal reportId, differ from it, or stay null.
		 */
		private String srcReportId;
		/**
		 * Int defaulting to 0; no bounds are checked, so negative or very large scores are stored
		 * unchanged.
		 */
		private int reportScore;
		/**
		 * Int, not boolean; as with the isUser fields, its meaning rests on the values chosen by
		 * whatever fills it.
		 */
		private int answered;
		/**
		 * Int defaulting to 0, and unrelated in this class to the contents of propertyString.
		 */
		private int propertyCodesRead;
		/**
		 * Int defaulting to 0. Its accessors sit after reportScore, out of field order, which
		 * changes nothing at run time.
		 */
		private int userStrength;
		/**
		 * A count held as int; it is not checked against any list length.
		 */
		private int foodBaseCount;
		/**
		 * Held as int, so no fractional weight fits here, unlike MyFoodBaseBean, which keeps
		 * foodWeight as a String.
		 */
		private int foodBaseWeight;

		public String getPropertyString() {
			return propertyString;
		}

		public void setPropertyString(String propertyString) {
			this.propertyString = propertyString;
		}

		public String getReportDateString() {
			return reportDateString;
		}

		public void setReportDateString(String reportDateString) {
			this.reportDateString = reportDateString;
		}

		public int getToday() {
			return today;
		}

		public void setToday(int today) {
			this.today = today;
		}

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
		 * Returns the raw int: a stored 1 comes back as 1, and a flag that was never set comes
		 * back as 0.
		 */
		public int getIsUserEnergy() {
			return isUserEnergy;
		}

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

		/**
		 * Returns only what setUserProteinRatio stored; nothing recomputes it from userProtein
		 * when the amount changes.
		 */
		public double getUserProteinRatio() {
			return userProteinRatio;
		}

		public void setUserProteinRatio(double userProteinRatio) {
			this.userProteinRatio = userProteinRatio;
		}

		public int getUserProteinGearShift() {
			return userProteinGearShift;
		}

		public void setUserProteinGearShift(int userProteinGearShift) {
			this.userProteinGearShift = userProteinGearShift;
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

		public double getUserFatRatio() {
			return userFatRatio;
		}

		public void setUserFatRatio(double userFatRatio) {
			this.userFatRatio = userFatRatio;
		}

		public int getUserFatGearShift() {
			return userFatGearShift;
		}

		public void setUserFatGearShift(int userFatGearShift) {
			this.userFatGearShift = userFatGearShift;
		}

		public double getUserCho() {
			return userCho;
		}

		public void setUserCho(double userCho) {
			this.userCho = userCho;
		}

		public int getIsUserCho() {
			return isUserCho;
		}

		public void setIsUserCho(int isUserCho) {
			this.isUserCho = isUserCho;
		}

		public double getUserChoRatio() {
			return userChoRatio;
		}

		public void setUserChoRatio(double userChoRatio) {
			this.userChoRatio = userChoRatio;
		}

		public int getUserChoGearShift() {
			return userChoGearShift;
		}

		public void setUserChoGearShift(int userChoGearShift) {
			this.userChoGearShift = userChoGearShift;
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

		public double getUserVitaRatio() {
			return userVitaRatio;
		}

		public void setUserVitaRatio(double userVitaRatio) {
			this.userVitaRatio = userVitaRatio;
		}

		public int getUserVitaGearShift() {
			return userVitaGearShift;
		}

		public void setUserVitaGearShift(int userVitaGearShift) {
			this.userVitaGearShift = userVitaGearShift;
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

		public double getUserVitb1Ratio() {
			return userVitb1Ratio;
		}

		public void setUserVitb1Ratio(double userVitb1Ratio) {
			this.userVitb1Ratio = userVitb1Ratio;
		}

		public int getUserVitb1GearShift() {
			return userVitb1GearShift;
		}

		public void setUserVitb1GearShift(int userVitb1GearShift) {
			this.userVitb1GearShift = userVitb1GearShift;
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

		public double getUserVitb2Ratio() {
			return userVitb2Ratio;
		}

		public void setUserVitb2Ratio(double userVitb2Ratio) {
			this.userVitb2Ratio = userVitb2Ratio;
		}

		public int getUserVitb2GearShift() {
			return userVitb2GearShift;
		}

		public void setUserVitb2GearShift(int userVitb2GearShift) {
			this.userVitb2GearShift = userVitb2GearShift;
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

		public double getUserVitb6Ratio() {
			return userVitb6Ratio;
		}

		public void setUserVitb6Ratio(double userVitb6Ratio) {
			this.userVitb6Ratio = userVitb6Ratio;
		}

		public int getUserVitb6GearShift() {
			return userVitb6GearShift;
		}

		public void setUserVitb6GearShift(int userVitb6GearShift) {
			this.userVitb6GearShift = userVitb6GearShift;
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

		public double getUserVitb12Ratio() {
			return userVitb12Ratio;
		}

		public void setUserVitb12Ratio(double userVitb12Ratio) {
			this.userVitb12Ratio = userVitb12Ratio;
		}

		public int getUserVitb12GearShift() {
			return userVitb12GearShift;
		}

		public void setUserVitb12GearShift(int userVitb12GearShift) {
			this.userVitb12GearShift = userVitb12GearShift;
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

		public double getUserVitcRatio() {
			return userVitcRatio;
		}

		public void setUserVitcRatio(double userVitcRatio) {
			this.userVitcRatio = userVitcRatio;
		}

		public int getUserVitcGearShift() {
			return userVitcGearShift;
		}

		public void setUserVitcGearShift(int userVitcGearShift) {
			this.userVitcGearShift = userVitcGearShift;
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

		public double getUserVitdRatio() {
			return userVitdRatio;
		}

		public void setUserVitdRatio(double userVitdRatio) {
			this.userVitdRatio = userVitdRatio;
		}

		public int getUserVitdGearShift() {
			return userVitdGearShift;
		}

		public void setUserVitdGearShift(int userVitdGearShift) {
			this.userVitdGearShift = userVitdGearShift;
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

		public double getUserViteRatio() {
			return userViteRatio;
		}

		public void setUserViteRatio(double userViteRatio) {
			this.userViteRatio = userViteRatio;
		}

		public int getUserViteGearShift() {
			return userViteGearShift;
		}

		public void setUserViteGearShift(int userViteGearShift) {
			this.userViteGearShift = userViteGearShift;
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

		public double getUserFolateRatio() {
			return userFolateRatio;
		}

		public void setUserFolateRatio(double userFolateRatio) {
			this.userFolateRatio = userFolateRatio;
		}

		public int getUserFolateGearShift() {
			return userFolateGearShift;
		}

		public void setUserFolateGearShift(int userFolateGearShift) {
			this.userFolateGearShift = userFolateGearShift;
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

		public double getUserNiacinRatio() {
			return userNiacinRatio;
		}

		public void setUserNiacinRatio(double userNiacinRatio) {
			this.userNiacinRatio = userNiacinRatio;
		}

		public int getUserNiacinGearShift() {
			return userNiacinGearShift;
		}

		public void setUserNiacinGearShift(int userNiacinGearShift) {
			this.userNiacinGearShift = userNiacinGearShift;
		}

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

		public double getUserCaRatio() {
			return userCaRatio;
		}

		public void setUserCaRatio(double userCaRatio) {
			this.userCaRatio = userCaRatio;
		}

		public int getUserCaGearShift() {
			return userCaGearShift;
		}

		public void setUserCaGearShift(int userCaGearShift) {
			this.userCaGearShift = userCaGearShift;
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

		public double getUserMgRatio() {
			return userMgRatio;
		}

		public void setUserMgRatio(double userMgRatio) {
			this.userMgRatio = userMgRatio;
		}

		public int getUserMgGearShift() {
			return userMgGearShift;
		}

		public void setUserMgGearShift(int userMgGearShift) {
			this.userMgGearShift = userMgGearShift;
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

		public double getUserFeRatio() {
			return userFeRatio;
		}

		public void setUserFeRatio(double userFeRatio) {
			this.userFeRatio = userFeRatio;
		}

		public int getUserFeGearShift() {
			return userFeGearShift;
		}

		public void setUserFeGearShift(int userFeGearShift) {
			this.userFeGearShift = userFeGearShift;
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

		public double getUserZnRatio() {
			return userZnRatio;
		}

		public void setUserZnRatio(double userZnRatio) {
			this.userZnRatio = userZnRatio;
		}

		public int getUserZnGearShift() {
			return userZnGearShift;
		}

		public void setUserZnGearShift(int userZnGearShift) {
			this.userZnGearShift = userZnGearShift;
		}

		public double getUserEpaDha() {
			return userEpaDha;
		}

		public void setUserEpaDha(double userEpaDha) {
			this.userEpaDha = userEpaDha;
		}

		public int getIsUserEpaDha() {
			return isUserEpaDha;
		}

		public void setIsUserEpaDha(int isUserEpaDha) {
			this.isUserEpaDha = isUserEpaDha;
		}

		public double getUserEpaDhaRatio() {
			return userEpaDhaRatio;
		}

		public void setUserEpaDhaRatio(double userEpaDhaRatio) {
			this.userEpaDhaRatio = userEpaDhaRatio;
		}

		public int getUserEpaDhaGearShift() {
			return userEpaDhaGearShift;
		}

		public void setUserEpaDhaGearShift(int userEpaDhaGearShift) {
			this.userEpaDhaGearShift = userEpaDhaGearShift;
		}

		/**
		 * Returns null when srcReportId was never set, so string comparisons on the result need a
		 * null check first.
		 */
		public String getSrcReportId() {
			return srcReportId;
		}

		public void setSrcReportId(String srcReportId) {
			this.srcReportId = srcReportId;
		}

		/**
		 * A score never set reads as 0, the same as a stored score of 0.
		 */
		public int getReportScore() {
			return reportScore;
		}

		public void setReportScore(int reportScore) {
			this.reportScore = reportScore;
		}

		public int getUserStrength() {
			return userStrength;
		}

		public void setUserStrength(int userStrength) {
			this.userStrength = userStrength;
		}

		public int getPropertyCodesRead() {
			return propertyCodesRead;
		}

		public void setPropertyCodesRead(int propertyCodesRead) {
			this.propertyCodesRead = propertyCodesRead;
		}

		public int getAnswered() {
			return answered;
		}

		public void setAnswered(int answered) {
			this.answered = answered;
		}

		/**
		 * Returns the stored count unchanged; it does not look at any food list.
		 */
		public int getFoodBaseCount() {
			return foodBaseCount;
		}

		public void setFoodBaseCount(int foodBaseCount) {
			this.foodBaseCount = foodBaseCount;
		}

		/**
		 * Returns the weight as a whole number, with 0 when unset.
		 */
		public int getFoodBaseWeight() {
			return foodBaseWeight;
		}

		public void setFoodBaseWeight(int foodBaseWeight) {
			this.foodBaseWeight = foodBaseWeight;
		}
	}
}
