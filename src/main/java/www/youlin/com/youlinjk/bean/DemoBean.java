/*
 * Mutable row model whose chosen flag and percent are plain fields that a list can change in
 * place.
 */
package www.youlin.com.youlinjk.bean;

/**
 * A selectable list row: name and code, a bar percent, the chosen flag.
 */
public class DemoBean {
    private String name;
    private String code;
    /**
     * A double with no range check; the setter stores whatever it is given.
     */
    private double percent;
    private boolean chocie;
    /**
     * A free string, not a boolean; nothing here limits its values.
     */
    private String isok;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public boolean isChocie() {
        return chocie;
    }

    public void setChocie(boolean chocie) {
        this.chocie = chocie;
    }

    public String getIsok() {
        return isok;
    }

    public void setIsok(String isok) {
        this.isok = isok;
    }
}
