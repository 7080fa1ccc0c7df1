/*
 * Holds one named nutrition entry with three current values, a saved Old copy of each, and four
 * boolean flags. Setting a current value never touches its Old copy, so callers that compare or
 * restore values must fill both sides themselves.
 */
package www.youlin.com.youlinjk.bean;

/**
 * Does not extend BaseBean, unlike AddUserReportBean.
 */
public class BaseNutritionBean {
    private String name;
    private double analysisValue;
    private double planValue;
    private double preValue;
    private boolean isEat;
    private boolean isModification;
    private boolean isShow;
    private boolean isMove;

    /**
     * Default to 0.0 until set, so before any explicit snapshot a comparison treats zero as the
     * saved value.
     */
    private double analysisValueOld;
    private double planValueOld;
    private double preValueOld;

    /**
     * Under JavaBeans naming this pair exposes a property called move while the field is isMove;
     * the same holds for the other three flags.
     */
    public boolean isMove() {
        return isMove;
    }

    public void setMove(boolean move) {
        isMove = move;
    }

    public boolean isModification() {
        return isModification;
    }

    public void setModification(boolean modification) {
        isModification = modification;
    }

    public boolean isEat() {
        return isEat;
    }

    public void setEat(boolean eat) {
        isEat = eat;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public double getAnalysisValueOld() {
        return analysisValueOld;
    }

    public void setAnalysisValueOld(double analysisValueOld) {
        this.analysisValueOld = analysisValueOld;
    }

    public double getPlanValueOld() {
        return planValueOld;
    }

    public void setPlanValueOld(double planValueOld) {
        this.planValueOld = planValueOld;
    }

    public double getPreValueOld() {
        return preValueOld;
    }

    public void setPreValueOld(double preValueOld) {
        this.preValueOld = preValueOld;
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getAnalysisValue() {
        return analysisValue;
    }

    public void setAnalysisValue(double analysisValue) {
        this.analysisValue = analysisValue;
    }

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
