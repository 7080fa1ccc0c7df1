/*
 * Part of the stand-in backend: the records (the foods the user ate, plan items, by day) scored
 * against the newest report's needs: the index (userReport), the record tab and its calendar, the
 * weight of a recorded food; and the health risk report over a span of days, which ranks the
 * nutrients by their shortage, with the body parts that the shortages put at risk
 * (stubs/server/bodyparts.tsv).
 */
package stub.backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

final class RecordOps {

    /** Per goal PG021..PG028, the group of the record tab's tips that its tips go under. */
    private static final String[] TIP_GROUPS = {"PG010", "PG001", "PG001", "PG001", "PG003", "PG002", "PG004", "PG001"};

    static void install(Backend backend) {
        Foods foods = backend.foods;
        List<String[]> bodyParts = rows("bodyparts.tsv");

        // dateString: "yyyy-MM-dd", or none for today.
        backend.op("userReport", request -> {
            User user = request.user();
            LocalDate day = request.get("dateString").isEmpty() ? LocalDate.now() : day(request.get("dateString"));
            Map<String, Object> fenxi = Nutrition.fields(user.report().needs);
            fenxi.put("reportDate", day.toString());
            Map<String, Object> reply = Backend.ok();
            reply.put("userScore", score(foods, user, day));
            reply.put("fenxi", fenxi);
            reply.put("guihua", Nutrition.fields(user.intake(foods, day)));
            return reply;
        });

        // historicalTime: "yyyyMMdd" of a past day, or none for today.
        backend.op("findUserReportV2", request -> {
            User user = request.user();
            LocalDate day = request.get("historicalTime").isEmpty() ? LocalDate.now() : day(request.get("historicalTime"));
            User.Report report = user.report();
            double[] intake = user.intake(foods, day);
            List<Map<String, Object>> eaten = new ArrayList<>();
            for (User.PlanItem item : records(user, day)) {
                Foods.Food food = foods.get(item.foodId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("foodplanitemId", item.id);
                row.put("foodId", food.id);
                row.put("foodName", food.name);
                row.put("foodType", food.type);
                row.put("foodWeight", String.valueOf(Math.round(item.grams * 10) / 10.0));
                row.put("foodSingleWeight", food.unitGrams);
                row.put("unitName", "g");
                row.put("gradeId", food.grade(report.goal));
                row.put("isCustom", 0);
                eaten.add(row);
            }
            Map<String, Object> property = new LinkedHashMap<>();
            property.put("propertyCode", report.goal);
            property.put("propertyName", Nutrition.goalName(report.goal));
            Map<String, Object> reply = Backend.ok();
            reply.put("userScore", score(foods, user, day));
            reply.put("healthIndexBeans", bars(intake, report.needs));
            if (!eaten.isEmpty()) {
                reply.put("recipeInfoList", recordOf(foods, user, day));
            }
            reply.put("ylFoodList", eaten);
            reply.put("ylSuggestTipsList", tips(report.goal, intake, report.needs, !eaten.isEmpty()));
            reply.put("userPropertyModelList", List.of(property));
            return reply;
        });

        // The days of a month ("yyyy-MM") that have records.
        backend.op("findUserReportList", request -> {
            User user = request.user();
            YearMonth month = YearMonth.parse(request.get("yearAndMonth"));
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate day : recordDays(user)) {
                if (YearMonth.from(day).equals(month)) {
                    days.add(recordOf(foods, user, day));
                }
            }
            Map<String, Object> reply = Backend.ok();
            reply.put("recipeInfoList", days);
            return reply;
        });

        // The score of the food's day as it is (youlinScore) and its change with the given weight.
        backend.op("realtimeYoulinScoreUpdate", request -> {
            User user = request.user();
            User.PlanItem item = item(user, request.get("planitemId"));
            double grams = item.grams;
            int before = score(foods, user, item.date);
            item.grams = Double.parseDouble(request.get("foodWeight"));
            int after = score(foods, user, item.date);
            item.grams = grams;
            Map<String, Object> reply = Backend.ok();
            reply.put("youlinScore", before);
            reply.put("singleScore", after - before);
            return reply;
        });

        backend.op("updateFoodQuicklyPlanitem", request -> {
            User.PlanItem item = item(request.user(), request.get("foodPlanitemId"));
            item.grams = Double.parseDouble(request.get("foodWeight"));
            return Backend.ok();
        });

        backend.op("removeFoodQuicklyPlanitem", request -> {
            User user = request.user();
            user.planItems.remove(item(user, request.get("foodplanitemId")));
            return Backend.ok();
        });

        // strDateTime, endDateTime: "yyyyMMddHHmmss"; the days from the one to the other.
        backend.op("findHealthReport", request -> {
            User user = request.user();
            double[] ratios = ratios(foods, user, day(request.get("strDateTime")), day(request.get("endDateTime")));
            List<Map<String, Object>> ranks = new ArrayList<>();
            List<String> shortages = new ArrayList<>();
            if (ratios != null) {
                for (int i : ranked(ratios)) {
                    Map<String, Object> rank = new LinkedHashMap<>();
                    rank.put("nutrientName", "user" + Nutrition.KEYS[i]);
                    rank.put("nutrientRValue", Math.round(ratios[i] * 100) / 100.0);
                    ranks.add(rank);
                    if (ratios[i] < 1) {
                        shortages.add(Nutrition.NAMES[i]);
                    }
                }
            }
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("hitting", shortages.isEmpty() ? "0" : "1");
            model.put("nutrientRankList", ranks);
            Map<String, Object> reply = Backend.ok();
            reply.put("userNutrientRankModel", model);
            reply.put("nutritionSuggestion", ratios == null ? "所选时间内没有饮食记录，记录饮食后为您分析营养缺陷和健康风险。"
                    : shortages.isEmpty() ? "您所选时间内的饮食是最完美的，各种营养素都已吃够，请继续保持。"
                    : "您所选时间内" + String.join("、", shortages.subList(0, Math.min(3, shortages.size())))
                    + (shortages.size() > 3 ? "等" + shortages.size() + "种营养素" : "") + "摄入不足，请查看健康风险预警，调整饮食。");
            return reply;
        });

        // nutrientCodes: "NT015,NT017"; startDate, endDate: "yyyyMMddHHmmss". One row per body part.
        backend.op("userBodyPartsInfo", request -> {
            User user = request.user();
            double[] ratios = ratios(foods, user, day(request.get("startDate")), day(request.get("endDate")));
            List<String> codes = Arrays.asList(request.get("nutrientCodes").split(","));
            Map<String, Map<String, Object>> parts = new LinkedHashMap<>();
            for (String[] row : bodyParts) {
                if (!codes.contains(row[0])) {
                    continue;
                }
                int i = Arrays.asList(Nutrition.KEYS).indexOf(row[1]);
                double risk = ratios == null ? 0 : Math.max(0, Math.min(1, 1 - ratios[i]));
                Map<String, Object> part = parts.computeIfAbsent(row[2], id -> {
                    Map<String, Object> fresh = new LinkedHashMap<>();
                    fresh.put("bodyPartsId", id);
                    fresh.put("bodyPartsName", row[3]);
                    fresh.put("riskNutrient", 0.0);
                    return fresh;
                });
                part.put("riskNutrient", Math.max((double) part.get("riskNutrient"), Math.round(risk * 100) / 100.0));
                part.merge("nutrientCode", row[0], (a, b) -> a + "," + b);
                part.merge("nutrientName", Nutrition.NAMES[i], (a, b) -> a + "、" + b);
                part.merge("suggestTips", row[4], (a, b) -> a + "；" + b);
            }
            List<Map<String, Object>> list = new ArrayList<>(parts.values());
            list.sort(Comparator.comparingDouble(part -> -(double) part.get("riskNutrient")));
            for (int i = 0; i < list.size(); i++) {
                list.get(i).put("orderIndex", String.valueOf(i + 1));
            }
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("sex", "2".equals(user.sex) ? 2 : 1);
            model.put("bodyPartsIds", String.join(",", parts.keySet()));
            model.put("userBodyPartsModelList", list);
            Map<String, Object> reply = Backend.ok();
            reply.put("userBodyModel", model);
            return reply;
        });
    }

    /** "yyyy-MM-dd" or "yyyy-M-d", or "yyyyMMdd" followed by anything (a time). */
    static LocalDate day(String text) {
        return text.contains("-") ? LocalDate.parse(text, DateTimeFormatter.ofPattern("yyyy-M-d"))
                : LocalDate.parse(text.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
    }

    static List<User.PlanItem> records(User user, LocalDate day) {
        return user.planItems.stream().filter(item -> item.date.equals(day)).collect(Collectors.toList());
    }

    static TreeSet<LocalDate> recordDays(User user) {
        return user.planItems.stream().map(item -> item.date).collect(Collectors.toCollection(TreeSet::new));
    }

    static int score(Foods foods, User user, LocalDate day) {
        return user.hasFood(day) ? Nutrition.score(user.intake(foods, day), user.report().needs) : 0;
    }

    private static User.PlanItem item(User user, String id) {
        return user.planItems.stream().filter(item -> item.id.equals(id)).findFirst()
                .orElseThrow(() -> new Backend.Fail("7001", "0901"));
    }

    /** The day's record as the calendar and the record tab read it: its id, date, score, intake. */
    private static Map<String, Object> recordOf(Foods foods, User user, LocalDate day) {
        Map<String, Object> record = Nutrition.fields(user.intake(foods, day));
        record.put("reportId", "D" + day.format(DateTimeFormatter.BASIC_ISO_DATE));
        record.put("reportType", "规划");
        record.put("userId", user.id);
        record.put("reportDate", day.toString());
        record.put("reportScore", score(foods, user, day));
        return record;
    }

    /** Energy, protein, fat and carbohydrate: the intake (guihuaV) and the need (fenxiV). */
    private static List<Map<String, Object>> bars(double[] intake, double[] needs) {
        List<Map<String, Object>> bars = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Map<String, Object> bar = new LinkedHashMap<>();
            bar.put("name", Nutrition.NAMES[i]);
            bar.put("guihuaV", Math.round(intake[i] * 10) / 10.0);
            bar.put("fenxiV", needs[i]);
            bars.add(bar);
        }
        return bars;
    }

    /**
     * The day's tips, without a group: the three nutrients most short of the need and the limited
     * ones well over it; then the goal's tips in the group of the goal.
     */
    private static List<Map<String, Object>> tips(String goal, double[] intake, double[] needs, boolean eaten) {
        List<String> texts = new ArrayList<>();
        if (!eaten) {
            texts.add("今天还没有饮食记录，记录吃过的食物后为您给出实时建议");
        } else {
            IntStream.range(0, needs.length).boxed().filter(i -> intake[i] < needs[i] * 0.8)
                    .sorted(Comparator.comparingDouble(i -> intake[i] / needs[i])).limit(3)
                    .forEach(i -> texts.add(Nutrition.NAMES[i] + "摄入不足，仅为推荐量的" + Math.round(100 * intake[i] / needs[i]) + "%，注意补充"));
            for (int i = 0; i < 4; i++) {
                if (Nutrition.nutrientScore(Nutrition.KEYS[i], intake[i], needs[i]) < 100 && intake[i] > needs[i]) {
                    texts.add(Nutrition.NAMES[i] + "摄入偏多，已达推荐量的" + Math.round(100 * intake[i] / needs[i]) + "%，注意控制");
                }
            }
            if (texts.isEmpty()) {
                texts.add("今日营养摄入均衡，请继续保持");
            }
        }
        List<Map<String, Object>> tips = new ArrayList<>();
        for (String text : texts) {
            tips.add(tip(text, "", tips.size()));
        }
        for (String text : Nutrition.tips(goal)) {
            tips.add(tip(text, TIP_GROUPS[Nutrition.goalIndex(goal)], tips.size()));
        }
        return tips;
    }

    private static Map<String, Object> tip(String text, String group, int index) {
        Map<String, Object> tip = new LinkedHashMap<>();
        tip.put("id", index + 1);
        tip.put("suggestTips", text);
        tip.put("peoplePropertyCode", group);
        tip.put("orderIndex", index);
        return tip;
    }

    /**
     * Per nutrient, the intake on the days with records from the first day to the last, as a share
     * of the need over those days; null when none of the days has a record.
     */
    private static double[] ratios(Foods foods, User user, LocalDate from, LocalDate to) {
        List<LocalDate> days = new ArrayList<>(recordDays(user).subSet(from, true, to, true));
        if (days.isEmpty()) {
            return null;
        }
        double[] needs = user.report().needs;
        double[] ratios = new double[needs.length];
        for (LocalDate day : days) {
            double[] intake = user.intake(foods, day);
            for (int i = 0; i < ratios.length; i++) {
                ratios[i] += intake[i] / (needs[i] * days.size());
            }
        }
        return ratios;
    }

    /** The nutrients other than energy, from the lowest ratio to the highest. */
    private static List<Integer> ranked(double[] ratios) {
        return IntStream.range(1, ratios.length).boxed()
                .sorted(Comparator.comparingDouble(i -> ratios[i])).collect(Collectors.toList());
    }

    private static List<String[]> rows(String file) {
        try {
            return Files.readAllLines(Paths.get(System.getProperty("backend.data", "stubs/server"), file), StandardCharsets.UTF_8)
                    .stream().filter(line -> !line.isEmpty() && !line.startsWith("#"))
                    .map(line -> line.split("\t")).collect(Collectors.toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
