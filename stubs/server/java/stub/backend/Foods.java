/*
 * Part of the stand-in backend: the food and dish table it ships in stubs/server/foods.tsv and
 * stubs/server/dishes.tsv, and the nutrients of a weight of a food or dish.
 */
package stub.backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Foods {

    static final class Food {
        String id;
        String name;
        String type;
        String unit;
        double unitGrams;
        String grades;
        /** Per 100 g, in the order of Nutrition.KEYS. */
        double[] per100g;
        /** Set for a dish: the grams of each food in one serving; and its taste and cooking code. */
        Map<String, Double> ingredients;
        String taste;
        String cookingCode;
        /** Set for a private dish: the id of the user who made it, who alone may see it. */
        String owner;

        /** The nutrients in the given grams of this food. */
        double[] amounts(double grams) {
            double[] amounts = new double[per100g.length];
            for (int i = 0; i < amounts.length; i++) {
                amounts[i] = per100g[i] * grams / 100;
            }
            return amounts;
        }

        boolean isDish() {
            return ingredients != null;
        }

        /** The grade (1 健康 .. 5 不适宜) of this food for a goal PG021..PG028. */
        int grade(String goal) {
            int index = goal.length() == 5 ? goal.charAt(4) - '1' : -1;
            return index >= 0 && index < grades.length() ? grades.charAt(index) - '0' : 2;
        }
    }

    /** Food types, as the library's "food type" tab lists them. */
    static final Map<String, String> TYPES = new LinkedHashMap<>();

    static {
        String[] types = {"FT01", "谷薯类", "FT02", "蔬菜菌藻类", "FT03", "水果类", "FT04", "畜禽肉类",
                "FT05", "水产类", "FT06", "蛋类", "FT07", "奶类", "FT08", "大豆坚果类", "FT09", "糖及其他"};
        for (int i = 0; i < types.length; i += 2) {
            TYPES.put(types[i], types[i + 1]);
        }
    }

    final Map<String, Food> byId = new LinkedHashMap<>();

    static Foods load() {
        Foods foods = new Foods();
        for (String[] row : rows("foods.tsv")) {
            Food food = new Food();
            food.id = row[0];
            food.name = row[1];
            food.type = row[2];
            food.unit = row[3];
            food.unitGrams = Double.parseDouble(row[4]);
            food.grades = row[5];
            food.per100g = new double[Nutrition.KEYS.length];
            for (int i = 0; i < food.per100g.length; i++) {
                food.per100g[i] = Double.parseDouble(row[6 + i]);
            }
            foods.byId.put(food.id, food);
        }
        for (String[] row : rows("dishes.tsv")) {
            Food dish = new Food();
            dish.id = row[0];
            dish.name = row[1];
            dish.taste = row[2];
            dish.cookingCode = row[3];
            dish.ingredients = new LinkedHashMap<>();
            for (String part : row[4].split(",")) {
                String[] idAndGrams = part.split(":");
                dish.ingredients.put(idAndGrams[0], Double.parseDouble(idAndGrams[1]));
            }
            foods.addDish(dish);
        }
        return foods;
    }

    /** Completes a dish from its ingredients (type, serving, grades, nutrients) and adds it. */
    void addDish(Food dish) {
        double grams = 0;
        double[] total = new double[Nutrition.KEYS.length];
        char[] grades = "11111111".toCharArray();
        for (Map.Entry<String, Double> part : dish.ingredients.entrySet()) {
            Food food = byId.get(part.getKey());
            grams += part.getValue();
            double[] amounts = food.amounts(part.getValue());
            for (int i = 0; i < total.length; i++) {
                total[i] += amounts[i];
            }
            for (int g = 0; g < grades.length; g++) {
                grades[g] = (char) Math.max(grades[g], food.grades.charAt(g));
            }
        }
        dish.type = "DISH";
        dish.unit = "份";
        dish.unitGrams = grams;
        dish.grades = new String(grades);
        dish.per100g = new double[total.length];
        for (int i = 0; i < total.length; i++) {
            dish.per100g[i] = total[i] * 100 / grams;
        }
        byId.put(dish.id, dish);
    }

    Food get(String id) {
        Food food = byId.get(id);
        if (food == null) {
            throw new Backend.Fail("7001", "0701");
        }
        return food;
    }

    List<Food> all() {
        return new ArrayList<>(byId.values());
    }

    static List<String[]> rows(String file) {
        Path path = Paths.get(System.getProperty("backend.data", "stubs/server"), file);
        List<String[]> rows = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(path, StandardCharsets.UTF_8)) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split("\t"));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return rows;
    }
}
