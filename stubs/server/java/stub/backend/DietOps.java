/*
 * Part of the stand-in backend: dietary records (what the user ate, as plan items), food search,
 * favourites and private dishes.
 */
package stub.backend;

import java.time.LocalDate;

final class DietOps {

    static void install(Backend backend) {
        // preEatList: "foodId,foodWeight,unitId,unitWeight|..."; the grams are weight x unit weight.
        backend.op("addFoodQuicklyPlanitemBatch", request -> {
            User user = request.user();
            for (String item : request.get("preEatList").split("\\|")) {
                String[] parts = item.split(",");
                User.PlanItem planItem = new User.PlanItem();
                planItem.id = backend.store.nextId("P");
                planItem.date = LocalDate.now();
                planItem.foodId = backend.foods.get(parts[0]).id;
                planItem.grams = Double.parseDouble(parts[1]) * Double.parseDouble(parts[3]);
                planItem.unitId = parts[2];
                user.planItems.add(planItem);
            }
            return Backend.ok();
        });
    }
}
