/*
 * Chip model with a name, a code and a string choice flag.
 */
package www.youlin.com.youlinjk.bean;

/**
 * A taste or cooking method chip; isChoice is "yes"/"no".
 */
public class TasteCookBean {
    private String name;
    private String code;
    /**
     * A string, not a boolean: compare it with equals, and a null value matches neither yes nor
     * no.
     */
    private String isChoice;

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

    public String getIsChoice() {
        return isChoice;
    }

    public void setIsChoice(String isChoice) {
        this.isChoice = isChoice;
    }
}
