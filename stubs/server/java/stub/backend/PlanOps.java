/*
 * Part of the stand-in backend: the food plan (ProjectFragment), the basket (BasketFragment) and
 * the ingredient library. A recommendation is computed from the food table and the user's newest
 * report: the food's grade for the goal, the nutrients it is rich in against the needs, and the
 * score today's plan would reach with one unit of it. The basket lives in User.basket; the foods
 * the user has put in it make up the user's food base (User.foodBase), which the library shows.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PlanOps {

    /** The dietary guidelines' twelve kinds of food a day: the basket takes no thirteenth (6212). */
    private static final int MAX_KINDS = 12;
    /** Grams of food a day per kcal of the energy need, after the guidelines' pagoda; a day's
     * basket that weighs this much takes no more (6213). */
    private static final double GRAMS_PER_KCAL = 0.7;
    /** A food is rich in a nutrient when 100 g of it give 30% of the day's need. */
    private static final double RICH = 0.3;
    private static final int RECOMMENDED = 10;
    private static final String[] GRADE_NAMES = {"健康", "常规", "慎食", "禁食", "不适宜"};
    private static final String[] GRADE_ADVICE = {"可以常吃", "可以适量食用", "宜少吃", "请不要食用", "不适宜食用"};

    static void install(Backend backend) {
        Foods foods = backend.foods;

        backend.op("findUserRecommendFoodBase", request -> {
            User user = request.user();
            LocalDate today = LocalDate.now();
            List<Map<String, Object>> infos = new ArrayList<>();
            for (Foods.Food food : foods.all()) {
                if (!food.isDish() && food.grade(user.report().goal) <= 3
                        && items(user, today).stream().noneMatch(item -> item.foodId.equals(food.id))) {
                    infos.add(info(foods, user, food));
                }
            }
            infos.sort(Comparator.comparing((Map<String, Object> info) -> -(int) info.get("preScore"))
                    .thenComparing(info -> (int) info.get("gradeId")));
            Map<String, Object> reply = Backend.ok();
            reply.put("viewMode", user.viewMode);
            reply.put("userFoodBaseInfoBeans", infos.subList(0, Math.min(RECOMMENDED, infos.size())));
            return reply;
        });

        backend.op("countFoodBasket", request -> {
            Map<String, Object> reply = Backend.ok();
            reply.put("count", items(request.user(), LocalDate.now()).size());
            return reply;
        });

        backend.op("updateUserViewModeFlag", request -> {
            request.user().viewMode = Integer.parseInt(request.get("viewMode"));
            return Backend.ok();
        });

        backend.op("checkFoodBasket", request -> {
            User user = request.user();
            String foodId = foods.get(request.get("foodBaseId")).id;
            List<User.BasketItem> items = items(user, day(request));
            if (kinds(items) >= MAX_KINDS && items.stream().noneMatch(item -> item.foodId.equals(foodId))) {
                return Backend.codes("7001", "6212");
            }
            if (weight(items) >= maxWeight(user)) {
                return Backend.codes("7001", "6213");
            }
            return Backend.ok();
        });

        backend.op("addFoodBasket", request -> {
            User user = request.user();
            Foods.Food food = foods.get(request.get("foodBaseId"));
            User.BasketItem item = new User.BasketItem();
            item.id = backend.store.nextId("");
            item.date = LocalDate.now();
            item.foodId = food.id;
            item.grams = Double.parseDouble(request.get("foodBaseWeight"));
            item.meal = request.get("mealType");
            item.tastes = request.get("foodBaseTaste");
            item.cookingCode = request.get("foodBaseCookType");
            user.basket.add(item);
            boolean isNew = !user.foodBase.containsKey(food.id);
            if (isNew) {
                user.foodBase.put(food.id, true);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("foodBaskeId", item.id);
            bean.put("foodBaseImg", "");
            bean.put("foodBaseName", food.name);
            bean.put("foodBaseMainNutrition", String.join("、", richNames(food, user.report().needs)));
            bean.put("isNew", isNew);
            Map<String, Object> reply = Backend.ok();
            reply.put("AddFoodBasketBean", bean);
            return reply;
        });

        // The basket of a day (localDate, else today), of one meal or all ("0"), a page at a time.
        backend.op("findFoodBasket", request -> {
            User user = request.user();
            List<User.BasketItem> items = items(user, day(request));
            String meal = request.get("mealType");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (User.BasketItem item : items) {
                if ("0".equals(meal) || meal.isEmpty() || meal.equals(item.meal)) {
                    rows.add(row(foods, user, item));
                }
            }
            int size = request.get("pageSize").isEmpty() ? Math.max(1, rows.size()) : Integer.parseInt(request.get("pageSize"));
            int from = request.get("pageNum").isEmpty() ? 0 : (Integer.parseInt(request.get("pageNum")) - 1) * size;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("guihuaCount", kinds(items));
            bean.put("totalCount", MAX_KINDS);
            bean.put("guihuaSumWeight", Math.round(weight(items) * 10) / 10.0);
            bean.put("totalSumWeight", maxWeight(user));
            bean.put("total", rows.size());
            bean.put("pages", (rows.size() + size - 1) / size);
            bean.put("aYlFoodBasketList", rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
            Map<String, Object> reply = Backend.ok();
            reply.put("findFoodBasketBean", bean);
            return reply;
        });

        // The basket screen's whole list: dataStatus 1 is an edited row, 2 a deleted one. A day
        // left heavier than the limit is not saved (6213).
        backend.op("updateFoodBasket", request -> {
            User user = request.user();
            Map<String, JsonObject> changes = new HashMap<>();
            for (JsonElement element : new JsonParser().parse(request.get("foodBasketJsonArr")).getAsJsonArray()) {
                JsonObject row = element.getAsJsonObject();
                if (row.get("dataStatus").getAsInt() != 0) {
                    changes.put(row.get("id").getAsString(), row);
                }
            }
            Set<LocalDate> days = new HashSet<>();
            user.basket.stream().filter(item -> changes.containsKey(item.id)).forEach(item -> days.add(item.date));
            for (LocalDate day : days) {
                double weight = 0;
                for (User.BasketItem item : items(user, day)) {
                    JsonObject row = changes.get(item.id);
                    weight += row == null ? item.grams
                            : row.get("dataStatus").getAsInt() == 1 ? row.get("foodBaseWeight").getAsDouble() : 0;
                }
                if (weight > maxWeight(user)) {
                    return Backend.codes("7001", "6213");
                }
            }
            user.basket.removeIf(item -> changes.containsKey(item.id) && changes.get(item.id).get("dataStatus").getAsInt() == 2);
            for (User.BasketItem item : user.basket) {
                JsonObject row = changes.get(item.id);
                if (row != null) {
                    item.grams = row.get("foodBaseWeight").getAsDouble();
                    item.meal = row.get("mealType").getAsString();
                    item.tastes = row.get("foodBaseTaste").getAsString();
                    item.cookingCode = row.get("foodBaseCookType").getAsString();
                }
            }
            return Backend.ok();
        });

        // The library's cells: stuts 1 the nutrients foods are rich in, 2 the food types; each
        // with the user's foods of it among all, and whether one of them is new.
        backend.op("findFoodBaseLibary", request -> {
            User user = request.user();
            String stuts = request.get("stuts");
            Map<String, String> categories = new LinkedHashMap<>();
            if ("1".equals(stuts)) {
                for (int i : richKeys()) {
                    categories.put(Nutrition.KEYS[i], Nutrition.NAMES[i]);
                }
            } else {
                categories.putAll(Foods.TYPES);
            }
            List<Map<String, Object>> models = new ArrayList<>();
            for (Map.Entry<String, String> category : categories.entrySet()) {
                int all = 0;
                int mine = 0;
                boolean anyNew = false;
                for (Foods.Food food : foods.all()) {
                    if (!food.isDish() && inCategory(user, food, stuts, category.getKey())) {
                        all++;
                        if (user.foodBase.containsKey(food.id)) {
                            mine++;
                            anyNew |= user.foodBase.get(food.id);
                        }
                    }
                }
                if (all > 0) {
                    Map<String, Object> model = new LinkedHashMap<>();
                    model.put("code", category.getKey());
                    model.put("name", category.getValue());
                    model.put("userFoodBaseCount", mine);
                    model.put("foodBaseCount", all);
                    model.put("success", anyNew);
                    models.add(model);
                }
            }
            Map<String, Object> reply = Backend.ok();
            reply.put("aGetFoodBaseCountModels", models);
            return reply;
        });

        backend.op("findUserFoodBase", request -> {
            User user = request.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Foods.Food food : userFoods(foods, user, request.get("stuts"), request.get("param"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userFoodBaseId", food.id);
                row.put("foodBaseId", food.id);
                row.put("foodBaseName", food.name);
                row.put("foodBaseImg", "");
                row.put("foodBaseFlag", user.foodBase.get(food.id) ? 1 : 0);
                row.put("categoryNutrition", String.join("、", richNames(food, user.report().needs)));
                row.put("mealType", mealType(food));
                rows.add(row);
            }
            Map<String, Object> reply = Backend.ok();
            reply.put("aYlUserFoodBases", rows);
            return reply;
        });

        backend.op("updateUserFoodBaseFlag", request -> {
            request.user().foodBase.replace(request.get("userFoodBaseId"), false);
            return Backend.ok();
        });

        // The same foods as findUserFoodBase, in its order, as the plan screen shows them.
        backend.op("findUserFoodBaseInfo", request -> {
            User user = request.user();
            List<Map<String, Object>> infos = new ArrayList<>();
            for (Foods.Food food : userFoods(foods, user, request.get("stuts"), request.get("param"))) {
                infos.add(info(foods, user, food));
            }
            Map<String, Object> reply = Backend.ok();
            reply.put("viewMode", user.viewMode);
            reply.put("userFoodBaseInfoBeans", infos);
            return reply;
        });
    }

    /** One food as the plan screen shows it, against today's plan and the newest report. */
    private static Map<String, Object> info(Foods foods, User user, Foods.Food food) {
        User.Report report = user.report();
        LocalDate today = LocalDate.now();
        double[] intake = user.intake(foods, today);
        double[] amounts = food.amounts(food.unitGrams);
        double[] after = new double[intake.length];
        for (int i = 0; i < after.length; i++) {
            after[i] = intake[i] + amounts[i];
        }
        int grade = food.grade(report.goal);
        List<String> rich = richNames(food, report.needs);
        List<String> related = Nutrition.raised(report.goal);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("foodBaseId", food.id);
        info.put("foodBaseImg", "");
        info.put("foodBaseName", food.name);
        info.put("categoryNutrition", String.join("、", rich));
        info.put("gradeId", grade);
        info.put("mealType", mealType(food));
        info.put("foodBaseTaste", "TA005");
        info.put("foodBaseCookType", cookType(food));
        info.put("foodBaseUnit", "FT07".equals(food.type) ? 2 : 1);
        info.put("unitWeight", food.unitGrams);
        info.put("suggestTips", "对于" + Nutrition.goalName(report.goal) + "，" + food.name + "属于“" + GRADE_NAMES[grade - 1]
                + "”食物，" + GRADE_ADVICE[grade - 1] + "。它富含" + String.join("、", rich) + "。");
        info.put("socre", user.hasFood(today) ? Nutrition.score(intake, report.needs) : 0);
        info.put("preScore", Nutrition.score(after, report.needs));
        info.put("userAnaylsisEnergy", report.needs[0]);
        info.put("userPlanEnergy", round(intake[0]));
        info.put("userEnergy", round(amounts[0]));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 1; i < Nutrition.KEYS.length; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nutritionName", Nutrition.NAMES[i]);
            // The goal's nutrients, the same for every food: the pager lists these.
            row.put("correltaion", related.contains(Nutrition.KEYS[i]));
            row.put("analysisValue", report.needs[i]);
            row.put("planValue", round(intake[i]));
            row.put("preValue", round(amounts[i]));
            rows.add(row);
        }
        info.put("baseNutritionBeans", rows);
        return info;
    }

    private static Map<String, Object> row(Foods foods, User user, User.BasketItem item) {
        Foods.Food food = foods.get(item.foodId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("title", 0);
        row.put("id", Long.parseLong(item.id));
        row.put("userId", user.id);
        row.put("foodBaseId", food.id);
        row.put("mealType", Integer.parseInt(item.meal));
        row.put("foodBaseClass", food.type);
        row.put("foodBaseName", food.name);
        row.put("categoryNutrition", String.join("、", richNames(food, user.report().needs)));
        row.put("foodBaseGrade", food.grade(user.report().goal));
        row.put("foodBaseWeight", item.grams);
        row.put("foodBaseUnit", "FT07".equals(food.type) ? 2 : 1);
        row.put("foodBaseTaste", item.tastes);
        row.put("foodBaseCookType", item.cookingCode);
        row.put("dataStatus", 0);
        return row;
    }

    private static LocalDate day(Backend.Request request) {
        return request.get("localDate").isEmpty() ? LocalDate.now() : LocalDate.parse(request.get("localDate"));
    }

    private static List<User.BasketItem> items(User user, LocalDate day) {
        List<User.BasketItem> items = new ArrayList<>();
        for (User.BasketItem item : user.basket) {
            if (item.date.equals(day)) {
                items.add(item);
            }
        }
        return items;
    }

    private static int kinds(List<User.BasketItem> items) {
        return (int) items.stream().map(item -> item.foodId).distinct().count();
    }

    private static double weight(List<User.BasketItem> items) {
        return items.stream().mapToDouble(item -> item.grams).sum();
    }

    private static int maxWeight(User user) {
        return (int) Math.round(user.report().needs[0] * GRAMS_PER_KCAL);
    }

    /** The nutrients a food may be said to be rich in: all but energy, fat and carbohydrate. */
    private static int[] richKeys() {
        int[] keys = new int[Nutrition.KEYS.length - 3];
        keys[0] = 1;
        for (int i = 1; i < keys.length; i++) {
            keys[i] = i + 3;
        }
        return keys;
    }

    /** The nutrients the food is rich in, richest first; if none, the one it gives most of. */
    private static List<Integer> richIn(Foods.Food food, double[] needs) {
        List<Integer> rich = new ArrayList<>();
        int best = 1;
        for (int i : richKeys()) {
            if (food.per100g[i] / needs[i] >= RICH) {
                rich.add(i);
            }
            if (food.per100g[i] / needs[i] > food.per100g[best] / needs[best]) {
                best = i;
            }
        }
        rich.sort(Comparator.comparingDouble(i -> -food.per100g[i] / needs[i]));
        return rich.isEmpty() ? List.of(best) : rich;
    }

    /** The names of the (at most three) nutrients the food is richest in. */
    private static List<String> richNames(Foods.Food food, double[] needs) {
        List<String> names = new ArrayList<>();
        for (int i : richIn(food, needs)) {
            if (names.size() < 3) {
                names.add(Nutrition.NAMES[i]);
            }
        }
        return names;
    }

    private static boolean inCategory(User user, Foods.Food food, String stuts, String code) {
        return "1".equals(stuts)
                ? richIn(food, user.report().needs).contains(Arrays.asList(Nutrition.KEYS).indexOf(code))
                : food.type.equals(code);
    }

    /** The user's foods of a library cell, in the order they came into the food base. */
    private static List<Foods.Food> userFoods(Foods foods, User user, String stuts, String code) {
        List<Foods.Food> list = new ArrayList<>();
        for (String id : user.foodBase.keySet()) {
            if (inCategory(user, foods.get(id), stuts, code)) {
                list.add(foods.get(id));
            }
        }
        return list;
    }

    /** The meal a food is suggested for: 1 breakfast, 2 lunch, 3 supper, 4 a snack. */
    private static int mealType(Foods.Food food) {
        switch (food.type) {
            case "FT06":
            case "FT07":
                return 1;
            case "FT03":
            case "FT08":
                return 4;
            default:
                return 2;
        }
    }

    private static String cookType(Foods.Food food) {
        switch (food.type) {
            case "FT02":
                return "CK001";
            case "FT04":
                return "CK010";
            case "FT05":
                return "CK004";
            case "FT03":
            case "FT07":
            case "FT08":
                return "CK012";
            case "FT09":
                return "CK013";
            default:
                return "CK003";
        }
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
