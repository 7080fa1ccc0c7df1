/*
 * Holds one measured item as independent fields: name, grade, unit, number, an actual value,
 * toplimit, result, wangall and percentage. None is computed from another, so a caller that sets
 * actual and toplimit must also set percentage itself. Unlike the other beans, it extends no base
 * class.
 */
package www.youlin.com.youlinjk.bean;

public class MearsureResultBean
{
    private double toplimit;
    private double actual;
    /**
     * The capitalized fields Grade and Name are reached through getGrade/getName and
     * setGrade/setName; those setters assign without this because their parameter names are lower
     * case.
     */
    private String Grade;

    private double wangall;

    private double percentage;//百分比

    public double getWangall() {
        return wangall;
    }

    public void setWangall(double wangall) {
        this.wangall = wangall;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public double getActual() {
        return actual;
    }

    public void setActual(double actual) {
        this.actual = actual;
    }



    public double getToplimit() {
        return toplimit;
    }

    public void setToplimit(double toplimit) {
        this.toplimit = toplimit;
    }

    private String Name;//名称

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    private int number;


    private double result;
    private String unit;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getResult() {
        return result;
    }

    public void setResult(double result) {
        this.result = result;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
