/*
 * Event payload: a message fixed at construction, plus optional string fields for a foods string,
 * food id, unit id, weights, name and JSON that the sender sets afterwards.
 */
package www.youlin.com.youlinjk.bean;

/**
 * An EventBus message. message names the event; the other fields carry what some events need.
 */
public class MessageEvent {

    /**
     * Has no setter, so an event's kind cannot change after it is built; all other fields start
     * null.
     */
    private String message;
    private String foods;
    private String foodId;
    private String unitId;
    private String unitWeight;
    private String foodWeight;
    private String name;
    private String json;

    /**
     * The only constructor takes just the message, so receivers must treat every other field as
     * possibly null.
     */
    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getFoods() {
        return foods;
    }

    public void setFoods(String foods) {
        this.foods = foods;
    }

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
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

    public String getFoodWeight() {
        return foodWeight;
    }

    public void setFoodWeight(String foodWeight) {
        this.foodWeight = foodWeight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
