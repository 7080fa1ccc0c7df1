/*
 * Holds one food entry as strings for ids, names, text and weight, plus an int isRecount, all set
 * and read independently; it extends no base class.
 */
package www.youlin.com.youlinjk.bean;

public class MyFoodBaseBean {

    private String foodBaseId;
    private String text;
    private String foodBaseName;
    private String unitId;
    private String unitName;
    /**
     * Kept as a String, so a weight such as 12.5 is stored as text and any arithmetic needs
     * parsing by the caller; it is null until set.
     */
    private String foodWeight;
    /**
     * Int with default 0, not boolean; whatever values mark a recount come from the caller.
     */
    private int isRecount;

    public int getIsRecount() {
        return isRecount;
    }

    public void setIsRecount(int isRecount) {
        this.isRecount = isRecount;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFoodBaseName() {
        return foodBaseName;
    }

    public void setFoodBaseName(String foodBaseName) {
        this.foodBaseName = foodBaseName;
    }

    public String getFoodBaseId() {
        return foodBaseId;
    }

    public void setFoodBaseId(String foodBaseId) {
        this.foodBaseId = foodBaseId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getFoodWeight() {
        return foodWeight;
    }

    public void setFoodWeight(String foodWeight) {
        this.foodWeight = foodWeight;
    }
}
