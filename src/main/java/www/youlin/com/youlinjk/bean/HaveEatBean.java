/*
 * A food chosen to eat, held as five strings: id, weight, unit id, unit weight and name.
 */
package www.youlin.com.youlinjk.bean;

/**
 * A food picked to eat: id, weight and unit.
 */
public class HaveEatBean {
    private String foodId;
    /**
     * Both weights are strings and kept apart; nothing here converts one into the other, so totals
     * need parsing by the caller.
     */
    private String foodWeight;
    private String unitId;
    private String unitWeight;
    private String name;

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getFoodWeight() {
        return foodWeight;
    }

    public void setFoodWeight(String foodWeight) {
        this.foodWeight = foodWeight;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitWeight() {
        return unitWeight;
    }

    public void setUnitWeight(String unitWeight) {
        this.unitWeight = unitWeight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
