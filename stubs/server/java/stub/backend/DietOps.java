/*
 * Part of the stand-in backend: dietary records (what the user ate, as plan items), food search,
 * favourites and private dishes. Searches run over the food table, its broad foods
 * (stubs/server/kinds.tsv) and the dishes; scores are those of today's intake with the picks sent,
 * against the user's newest report. A private dish is a dish of the food table that only the
 * user who made it sees.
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

final class DietOps {

    /** The groups of the recommendations and of the default search list, by a kind's category. */
    private static final String[] CATEGORIES = {"", "肉类", "蔬菜类", "水果类", "水产类", "豆类", "谷薯类", "蛋奶类", "坚果种子类"};
    /** The app's nutrient codes (NT001..NT018) of Nutrition.KEYS, in that order. */
    private static final int[] NT = {1, 2, 3, 4, 5, 6, 7, 8, 9, 13, 14, 10, 15, 16, 17, 18, 11, 12};
    /** The cooking methods, as the app lists them (CK001..CK013). */
    private static final String[] COOKING = {"炒", "烧", "煮", "蒸", "拌", "白灼", "汆", "烙", "烤", "炖", "煎炸", "生食", "其他"};
    /** The unit id of grams; any other unit id is the food's own unit of the table. */
    private static final String GRAMS = "G";
    private static final int PAGE = 20;

    /** A broad food: a kind of the table's foods, shown under a category (0: none). */
    private static final class Kind {
        String id;
        String name;
        int category;
        List<String> foods;
    }

    private final Foods foods;
    private final List<Kind> kinds = new ArrayList<>();
    private final Map<String, Kind> kindOf = new HashMap<>();
    private final List<String> words = new ArrayList<>();

    private DietOps(Foods foods) {
        this.foods = foods;
        for (String[] row : Foods.rows("kinds.tsv")) {
            Kind kind = new Kind();
            kind.id = row[0];
            kind.name = row[1];
            kind.category = Integer.parseInt(row[2]);
            kind.foods = Arrays.asList(row[3].split(","));
            kinds.add(kind);
            kind.foods.forEach(id -> kindOf.put(id, kind));
        }
        Foods.rows("sensitive_words.txt").forEach(row -> words.add(row[0]));
    }

    static void install(Backend backend) {
        DietOps diet = new DietOps(backend.foods);

        // preEatList: "foodId,foodWeight,unitId,unitWeight|..."; the grams are weight x unit weight.
        backend.op("addFoodQuicklyPlanitemBatch", request -> {
            User user = request.user();
            for (String item : request.get("preEatList").split("\\|")) {
                String[] parts = item.split(",");
                User.PlanItem planItem = new User.PlanItem();
                planItem.id = backend.store.nextId("P");
                planItem.date = LocalDate.now();
                planItem.foodId = diet.food(user, parts[0]).id;
                planItem.grams = Double.parseDouble(parts[1]) * Double.parseDouble(parts[3]);
                planItem.unitId = parts[2];
                user.planItems.add(planItem);
            }
            return Backend.ok();
        });

        backend.op("quickSearch", request -> diet.quickSearch(request.user(), request.get("keyword"),
                request.get("moreType"), request.get("page")));

        // The last five foods the user ate, newest first.
        backend.op("foodPlanItemForFive", request -> {
            User user = request.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (int i = user.planItems.size() - 1; i >= 0 && rows.size() < 5; i--) {
                User.PlanItem item = user.planItems.get(i);
                Foods.Food food = diet.foods.get(item.foodId);
                if (diet.visible(user, food) && seen.add(food.id)) {
                    Map<String, Object> row = diet.row(user, food);
                    row.put("foodWeight", (double) Math.round(item.grams));
                    rows.add(row);
                }
            }
            Map<String, Object> reply = Backend.ok();
            reply.put("foodInfos", rows);
            return reply;
        });

        // The foods whose usual portion would raise today's score with the picks.
        backend.op("foodBaseRecommendV2", request -> {
            User user = request.user();
            double[] intake = diet.intake(user, request.get("preEatList"));
            int now = diet.score(user, intake);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Foods.Food food : diet.foods.all()) {
                Kind kind = diet.kindOf.get(food.id);
                int grade = diet.grade(user, food);
                if (kind == null || kind.category == 0 || grade >= 4) {
                    continue;
                }
                double[] with = intake.clone();
                add(with, food.amounts(food.unitGrams));
                int score = diet.score(user, with);
                if (score > now) {
                    rows.add(map("categoryId", String.valueOf(kind.category), "categoryName", CATEGORIES[kind.category],
                            "broadCategoryId", kind.id, "narrowCategoryId", food.id, "narrowCategoryName", food.name,
                            "foodBaseId", food.id, "foodBaseName", food.name, "gradeId", grade, "singleScore", score,
                            "foodBaseMainNutrition", diet.codes(user, food)));
                }
            }
            Map<String, Object> reply = Backend.ok();
            reply.put("userNutrientCompareFlag", rows.isEmpty() ? 2 : 1);
            reply.put("foodBaseInfoList", rows);
            return reply;
        });

        // status "1": the private dishes, "0": the favourites, newest first; pageRow is the offset
        // (the first page holds 5, the next ones 10).
        backend.op("favoriteV2", request -> {
            User user = request.user();
            List<String> ids = "1".equals(request.get("status")) ? user.dishes : user.favorites;
            int from = Integer.parseInt(request.get("pageRow"));
            int count = from == 0 ? 5 : 10;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = ids.size() - 1 - from; i >= 0 && rows.size() < count; i--) {
                rows.add(diet.row(user, diet.foods.get(ids.get(i))));
            }
            Map<String, Object> reply = Backend.ok();
            reply.put("resultList", rows);
            return reply;
        });

        backend.op("foodUnit", request -> {
            Foods.Food food = diet.food(request.user(), request.get("foodId"));
            Map<String, Object> reply = Backend.ok();
            reply.put("resultList", Arrays.asList(map("unitId", "U" + food.id, "unitName", food.unit),
                    map("unitId", GRAMS, "unitName", "克")));
            return reply;
        });

        backend.op("foodBaseUnitV2", request -> {
            Foods.Food food = diet.food(request.user(), request.get("foodBaseId"));
            Map<String, Object> reply = Backend.ok();
            reply.put("resultList", Arrays.asList(
                    map("foodBaseUnitId", "U" + food.id, "foodBaseUnitName", food.unit, "foodBaseUnitWeight", food.unitGrams, "isRecount", 0),
                    map("foodBaseUnitId", GRAMS, "foodBaseUnitName", "克", "foodBaseUnitWeight", 1, "isRecount", 0)));
            return reply;
        });

        // preEatList: "foodId,grams|..."
        backend.op("preEatRealtimeScoreNew", request -> {
            User user = request.user();
            Map<String, Object> reply = Backend.ok();
            reply.put("youlinScore", diet.youlinScore(user, request.get("preEatList")));
            return reply;
        });

        backend.op("preEatRealtimeScoreList", request -> {
            User user = request.user();
            String list = request.get("preEatList");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String item : list.isEmpty() ? new String[0] : list.split("\\|")) {
                rows.add(diet.row(user, diet.food(user, item.split(",")[0])));
            }
            Map<String, Object> reply = Backend.ok();
            reply.put("youlinScore", diet.youlinScore(user, list));
            reply.put("foodInfoList", rows);
            return reply;
        });

        backend.op("foodInfoV2", request -> {
            User user = request.user();
            Foods.Food food = diet.food(user, request.get("foodId"));
            Map<String, Object> info = diet.row(user, food);
            info.put("favoriteFlag", user.favorites.contains(food.id) ? 1 : 0);
            info.put("foodImg", "");
            info.put("foodSuggestTipsList", diet.tips(user, food));
            List<Map<String, Object>> bases = new ArrayList<>();
            Map<String, Double> parts = food.isDish() ? food.ingredients : Map.of(food.id, food.unitGrams);
            parts.forEach((id, grams) -> bases.add(map("foodBaseId", id, "foodBaseName", diet.foods.get(id).name,
                    "foodBaseWeight", String.valueOf(Math.round(grams)), "weightUnit", "克", "foodBaseUnitId", GRAMS,
                    "isRecount", 0)));
            info.put("foodBaseList", bases);
            Map<String, Object> reply = Backend.ok();
            reply.put("foodInfo", info);
            return reply;
        });

        backend.op("addFavorite", request -> {
            User user = request.user();
            Foods.Food food = diet.food(user, request.get("foodId"));
            if (!user.favorites.contains(food.id)) {
                user.favorites.add(food.id);
            }
            return Backend.ok();
        });

        backend.op("removeFavorite", request -> {
            request.user().favorites.remove(request.get("foodId"));
            return Backend.ok();
        });

        backend.op("removeUserDIYFoodOptimizeV2", request -> {
            User user = request.user();
            if (!user.dishes.remove(request.get("foodId"))) {
                throw new Backend.Fail("7001", "0701");
            }
            user.favorites.remove(request.get("foodId"));
            return Backend.ok();
        });

        // The food, its kinds (the foods of its broad food) and the dishes made with it, of the
        // given cooking method if one is sent.
        backend.op("foodBaseInfo", request -> {
            User user = request.user();
            Foods.Food base = diet.food(user, request.get("foodBaseId"));
            String cooking = request.get("foodCookType");
            List<Foods.Food> dishes = diet.foods.all().stream()
                    .filter(dish -> dish.isDish() && dish.ingredients.containsKey(base.id) && diet.visible(user, dish))
                    .collect(Collectors.toList());
            Map<String, Object> info = map("foodBaseId", base.id, "foodBaseName", base.name,
                    "foodBaseGrade", diet.grade(user, base), "foodBaseMainNutrition", diet.codes(user, base),
                    "foodSuggestTipsList", diet.tips(user, base), "rTastesList", new ArrayList<>());
            info.put("foodCookTypeList", dishes.stream().map(dish -> dish.cookingCode).distinct().sorted()
                    .map(code -> map("code", code, "name", COOKING[Integer.parseInt(code.substring(2)) - 1], "isChoice", "no"))
                    .collect(Collectors.toList()));
            Kind kind = diet.kindOf.get(base.id);
            info.put("ylFoodBaseList", (kind == null ? List.of(base.id) : kind.foods).stream()
                    .map(id -> map("foodBaseId", id, "foodBaseName", diet.foods.get(id).name, "narrowCategoryId", id))
                    .collect(Collectors.toList()));
            info.put("foodInfoList", dishes.stream().filter(dish -> cooking.isEmpty() || cooking.equals(dish.cookingCode))
                    .map(dish -> diet.row(user, dish)).collect(Collectors.toList()));
            Map<String, Object> reply = Backend.ok();
            reply.put("foodBaseInfo", info);
            return reply;
        });

        backend.op("searchForFoodBase", request -> {
            User user = request.user();
            Map<String, Object> reply = Backend.ok();
            reply.put("foodBaseBeenList", diet.matchingFoods(request.get("keyword")).stream()
                    .map(food -> map("foodBaseId", food.id, "foodBaseName", food.name,
                            "foodStarInfoModeListMsg", diet.richText(user, food), "isRecount", "0"))
                    .collect(Collectors.toList()));
            return reply;
        });

        // checkInputJson: [{"inputStr":"..."}, ...]; checkFlag 1 when one holds a listed word.
        backend.op("checkSensitiveWord", request -> {
            request.user();
            boolean flagged = false;
            for (JsonElement input : new JsonParser().parse(request.get("checkInputJson")).getAsJsonArray()) {
                String text = input.getAsJsonObject().get("inputStr").getAsString();
                flagged |= diet.words.stream().anyMatch(text::contains);
            }
            Map<String, Object> reply = Backend.ok();
            reply.put("checkFlag", flagged ? 1 : 0);
            return reply;
        });

        // ylFoodBaseJson: [{"foodBaseId", "foodBaseUnitId", "unitNum", "unitWeight", ...}, ...]
        backend.op("addUserDIYFoodOptimizeV2", request -> {
            User user = request.user();
            Foods.Food dish = new Foods.Food();
            dish.id = backend.store.nextId("UF");
            dish.name = request.get("foodName");
            dish.taste = request.get("foodTaste");
            dish.cookingCode = request.get("foodCookType");
            dish.owner = user.id;
            dish.ingredients = new LinkedHashMap<>();
            for (JsonElement element : new JsonParser().parse(request.get("ylFoodBaseJson")).getAsJsonArray()) {
                JsonObject part = element.getAsJsonObject();
                Foods.Food food = diet.food(user, part.get("foodBaseId").getAsString());
                double grams = part.get("unitNum").getAsDouble() * part.get("unitWeight").getAsDouble()
                        * (GRAMS.equals(part.get("foodBaseUnitId").getAsString()) ? 1 : food.unitGrams);
                if (grams > 0) {
                    dish.ingredients.merge(food.id, grams, Double::sum);
                }
            }
            if (dish.ingredients.isEmpty()) {
                throw new Backend.Fail("7001", "0702");
            }
            diet.foods.addDish(dish);
            user.dishes.add(dish.id);
            Map<String, Object> reply = Backend.ok();
            reply.put("addUserFoodBean", map("foodId", dish.id, "singleWeight", String.valueOf(Math.round(dish.unitGrams)),
                    "unitId", GRAMS));
            return reply;
        });
    }

    /** The search of the dietary records screen: the default list without a keyword, else the groups (or one page of one). */
    private Map<String, Object> quickSearch(User user, String keyword, String moreType, String page) {
        Map<String, Object> reply = Backend.ok();
        if (keyword.isEmpty()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int category = 1; category < CATEGORIES.length; category++) {
                for (Kind kind : kinds) {
                    if (kind.category == category) {
                        rows.add(map("categoryId", category, "categoryName", CATEGORIES[category], "broadCategoryName", kind.name));
                    }
                }
            }
            reply.put("defaultClassModelList", rows);
            return reply;
        }
        int from = moreType.isEmpty() ? 0 : (Integer.parseInt(page) - 1) * PAGE;
        if (moreType.isEmpty()) {
            reply.put("firstClassList", Foods.TYPES.entrySet().stream().filter(type -> type.getValue().contains(keyword))
                    .map(type -> map("id", type.getKey(), "narrowCategoryId", type.getKey(), "categoryName", type.getValue()))
                    .collect(Collectors.toList()));
        }
        if (moreType.isEmpty() || moreType.equals("2")) {
            reply.put("secondClassList", kinds.stream()
                    .filter(kind -> kind.name.contains(keyword) || kind.foods.stream().anyMatch(id -> typeName(foods.get(id)).contains(keyword)))
                    .skip(from).limit(PAGE)
                    .map(kind -> map("id", kind.id, "narrowCategoryId", kind.id, "broadCategoryName", kind.name))
                    .collect(Collectors.toList()));
        }
        if (moreType.isEmpty() || moreType.equals("3")) {
            reply.put("thirdClassList", matchingFoods(keyword).stream().skip(from).limit(PAGE)
                    .map(food -> map("id", food.id, "foodBaseId", food.id, "narrowCategoryId", food.id, "narrowCategoryName", food.name))
                    .collect(Collectors.toList()));
        }
        if (moreType.isEmpty() || moreType.equals("4")) {
            reply.put("foodInfoList", foods.all().stream()
                    .filter(dish -> dish.isDish() && visible(user, dish) && dish.name.contains(keyword)).skip(from).limit(PAGE)
                    .map(dish -> map("foodId", dish.id, "foodName", dish.name, "narrowCategoryId", "", "typeId", "1"))
                    .collect(Collectors.toList()));
        }
        return reply;
    }

    /** The foods (not dishes) whose name, broad food or food type holds the keyword. */
    private List<Foods.Food> matchingFoods(String keyword) {
        return foods.all().stream().filter(food -> !food.isDish() && (food.name.contains(keyword)
                || typeName(food).contains(keyword)
                || kindOf.containsKey(food.id) && kindOf.get(food.id).name.contains(keyword)))
                .collect(Collectors.toList());
    }

    private static String typeName(Foods.Food food) {
        return Foods.TYPES.getOrDefault(food.type, "");
    }

    /** The food or dish of the id, if the user may see it (not another user's private dish). */
    private Foods.Food food(User user, String id) {
        Foods.Food food = foods.get(id);
        if (!visible(user, food)) {
            throw new Backend.Fail("7001", "0701");
        }
        return food;
    }

    private boolean visible(User user, Foods.Food food) {
        return food.owner == null || user.dishes.contains(food.id);
    }

    private int grade(User user, Foods.Food food) {
        return food.grade(user.report().goal);
    }

    /** What the user ate today with the picks "foodId,grams|..." added. */
    private double[] intake(User user, String picks) {
        double[] total = user.intake(foods, LocalDate.now());
        for (String item : picks.isEmpty() ? new String[0] : picks.split("\\|")) {
            String[] parts = item.split(",");
            add(total, food(user, parts[0]).amounts(Double.parseDouble(parts[1])));
        }
        return total;
    }

    private int score(User user, double[] intake) {
        return Nutrition.score(intake, user.report().needs);
    }

    /** Today's score with the picks; 0 while nothing is eaten or picked, as on the home screen. */
    private int youlinScore(User user, String picks) {
        return picks.isEmpty() && !user.hasFood(LocalDate.now()) ? 0 : score(user, intake(user, picks));
    }

    private static void add(double[] total, double[] amounts) {
        for (int i = 0; i < total.length; i++) {
            total[i] += amounts[i];
        }
    }

    /** The nutrients (energy aside) of which one portion gives the most of the user's daily need, at least a tenth. */
    private List<Integer> richIn(User user, Foods.Food food) {
        double[] amounts = food.amounts(food.unitGrams);
        double[] needs = user.report().needs;
        return IntStream.range(1, amounts.length).filter(i -> amounts[i] >= needs[i] / 10).boxed()
                .sorted(Comparator.comparingDouble(i -> -amounts[i] / needs[i])).limit(3).collect(Collectors.toList());
    }

    private String richText(User user, Foods.Food food) {
        List<Integer> rich = richIn(user, food);
        return rich.isEmpty() ? "" : "富含" + rich.stream().map(i -> Nutrition.NAMES[i]).collect(Collectors.joining("、"));
    }

    /** The main nutrients as the app's codes, e.g. "NT002,NT015". */
    private String codes(User user, Foods.Food food) {
        return richIn(user, food).stream().map(i -> String.format("NT%03d", NT[i])).collect(Collectors.joining(","));
    }

    /** The advice for the grade of the food for the user's goal, then what it is rich in (or, at grade 5, why not). */
    private List<String> tips(User user, Foods.Food food) {
        String goal = Nutrition.goalName(user.report().goal);
        int grade = grade(user, food);
        String[] advice = {"", "有助于" + goal + "，推荐常吃", "可以作为日常饮食适量食用", goal + "期间请少量食用",
                goal + "期间请避免食用", ""};
        return Arrays.asList(advice[grade], grade == 5 ? "该食物不适宜" + goal + "的人群食用" : richText(user, food));
    }

    /** A food or dish as the app's lists read it. */
    private Map<String, Object> row(User user, Foods.Food food) {
        int grade = grade(user, food);
        return map("foodId", food.id, "foodName", food.name, "foodGrade", grade, "gradeId", grade,
                "isCustom", food.owner == null ? 0 : 1, "foodSingleWeight", (double) Math.round(food.unitGrams),
                "foodUnit", "克", "foodStarInfoModeListMsg", richText(user, food), "foodMainNutrition", codes(user, food),
                "foodTaste", food.taste, "foodCookType", food.cookingCode, "typeId", 1);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
