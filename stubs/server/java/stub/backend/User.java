/*
 * Part of the stand-in backend: one account and what the app has stored for it.
 */
package stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class User {

    /** One assessment of the user: the needs computed from the body data and goal of that day. */
    static final class Report {
        String id;
        LocalDate date;
        String goal;
        String sex;
        String birthday;
        double height;
        double weight;
        String strength;
        double[] needs;
        /** The questionnaire's answers as the app sent them, or null for a report made without it. */
        String answers;
    }

    /** A food in the day's plan basket (ProjectFragment, BasketFragment). */
    static final class BasketItem {
        String id;
        LocalDate date;
        String foodId;
        double grams;
        String meal;
        String tastes;
        String cookingCode;
    }

    /** A food recorded as eaten (a plan item: DietaryRecordsFragment, RecordFragment). */
    static final class PlanItem {
        String id;
        LocalDate date;
        String foodId;
        double grams;
        String unitId;
        String meal;
    }

    /** A health record (report log) of a span of days, made once it is paid for. */
    static final class RecordLog {
        String id;
        LocalDate from;
        LocalDate to;
        boolean paid;
        boolean read;
    }

    final String id;
    final String phone;
    String password;
    String loginHash;
    String name;
    String sex;
    String birthday;
    final List<Report> reports = new ArrayList<>();
    final List<BasketItem> basket = new ArrayList<>();
    /** The plan screen's view mode: 1 expert (the pager), 2 normal (one food at a time). */
    int viewMode = 1;
    /** The foods the user has put in a basket, in that order, each true while still new in the library. */
    final Map<String, Boolean> foodBase = new LinkedHashMap<>();
    final List<PlanItem> planItems = new ArrayList<>();
    final List<RecordLog> logs = new ArrayList<>();
    /** The ids of the user's favourite dishes and of the private dishes the user made, oldest first. */
    final List<String> favorites = new ArrayList<>();
    final List<String> dishes = new ArrayList<>();
    /** Whether the tips of the current goal have been read (the home screen's lamp). */
    boolean goalTipsRead;

    User(String id, String phone) {
        this.id = id;
        this.phone = phone;
    }

    /** What the user planned (basket) and ate (plan items) on the day, in the order of Nutrition.KEYS. */
    double[] intake(Foods foods, LocalDate day) {
        double[] total = new double[Nutrition.KEYS.length];
        for (BasketItem item : basket) {
            if (item.date.equals(day)) {
                add(total, foods.get(item.foodId).amounts(item.grams));
            }
        }
        for (PlanItem item : planItems) {
            if (item.date.equals(day)) {
                add(total, foods.get(item.foodId).amounts(item.grams));
            }
        }
        return total;
    }

    /** Whether the user planned or recorded any food on the day. */
    boolean hasFood(LocalDate day) {
        return basket.stream().anyMatch(item -> item.date.equals(day))
                || planItems.stream().anyMatch(item -> item.date.equals(day));
    }

    private static void add(double[] total, double[] amounts) {
        for (int i = 0; i < total.length; i++) {
            total[i] += amounts[i];
        }
    }

    /** The newest report; every account has one from its registration. */
    Report report() {
        return reports.get(reports.size() - 1);
    }
}
