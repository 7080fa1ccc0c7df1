/*
 * Part of the stand-in backend: the home screens' index (healthIndex), computed from the user's
 * newest report and what the user planned and ate today; the goal's tips (the lamp), a change of
 * goal (a new report), the personal centre (myInfoV2) and the history, a row a day (reportList).
 */
package stub.backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class HomeOps {

    /** The headings of the three tips of the lamp's dialog ("heading text", as the app splits them). */
    private static final String[] TIP_HEADINGS = {"状态说明", "饮食建议", "生活建议"};

    static void install(Backend backend) {
        backend.op("healthIndex", request -> {
            User user = request.user();
            User.Report report = user.report();
            LocalDate today = LocalDate.now();
            double[] intake = user.intake(backend.foods, today);
            Map<String, Object> reply = Backend.ok();
            reply.put("userScore", user.hasFood(today) ? Nutrition.score(intake, report.needs) : 0);
            reply.put("userPerproty", Nutrition.goalName(report.goal));
            List<Map<String, Object>> bars = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                Map<String, Object> bar = new LinkedHashMap<>();
                bar.put("name", Nutrition.NAMES[i]);
                bar.put("guihuaV", Math.round(intake[i] * 10) / 10.0);
                bar.put("fenxiV", report.needs[i]);
                bars.add(bar);
            }
            reply.put("healthIndexBeans", bars);
            reply.put("isFoodPlanitem", !user.planItems.isEmpty());
            reply.put("userPerprotyRead", user.goalTipsRead ? 1 : 0);
            reply.put("userReportOKCount", okDays(user, today));
            reply.put("userReportLogReadCount", user.logs.stream().filter(log -> log.paid && LogOps.ready(log) && !log.read).count());
            reply.put("userReportLogBuyFlag", LogOps.bought(user, today) ? 1 : 0);
            return reply;
        });

        // property: the goal's name as healthIndex gives it. Reading the tips of the current goal
        // puts out the lamp.
        backend.op("propertyTips", request -> {
            User user = request.user();
            int index = Arrays.asList(Nutrition.GOAL_NAMES).indexOf(request.get("property"));
            String goal = index < 0 ? user.report().goal : Nutrition.GOALS[index];
            List<String> tips = Nutrition.tips(goal);
            String[] bodies = {tips.get(0), tips.get(1) + "；" + tips.get(2) + "；" + tips.get(3), tips.get(4)};
            List<String> named = new ArrayList<>();
            for (int i = 0; i < TIP_HEADINGS.length; i++) {
                named.add(TIP_HEADINGS[i] + " " + bodies[i]);
            }
            if (goal.equals(user.report().goal)) {
                user.goalTipsRead = true;
            }
            Map<String, Object> reply = Backend.ok();
            reply.put("tips", named);
            return reply;
        });

        // A new goal (propertyCodes, one code such as PG023) makes a new report with the last
        // report's body data; its tips are not read yet.
        backend.op("addUserGrade", request -> {
            User user = request.user();
            User.Report last = user.report();
            User.Report report = new User.Report();
            report.date = LocalDate.now();
            report.sex = last.sex;
            report.birthday = last.birthday;
            report.height = last.height;
            report.weight = last.weight;
            report.strength = last.strength;
            report.goal = ReportOps.firstGoal(request.get("propertyCodes"));
            ReportOps.add(backend, user, report);
            user.goalTipsRead = false;
            return Backend.ok();
        });

        backend.op("myInfoV2", request -> {
            User user = request.user();
            User.Report report = user.report();
            Map<String, Object> reply = Backend.ok();
            reply.put("userName", user.name);
            reply.put("sex", Integer.parseInt(user.sex));
            reply.put("birthday", birthday(user.birthday));
            reply.put("ylUserReport", ReportOps.fields(report));
            reply.put("userPerproty", Nutrition.goalName(report.goal));
            reply.put("suggestTips", report.answers == null ? Nutrition.tips(report.goal).get(0) : ReportOps.analysis(report.answers));
            reply.put("okDays", String.valueOf(foodDays(user).size()));
            reply.put("reportCountAll", user.reports.size());
            return reply;
        });

        // One row a day, newest first, pageSize a page: each day on which the user planned or
        // recorded food or made a report, scored against the report in force that day, with, per
        // nutrient, the share of the need that the day's food met.
        backend.op("reportList", request -> {
            User user = request.user();
            int pageNum = Integer.parseInt(request.get("pageNum"));
            int pageSize = Integer.parseInt(request.get("pageSize"));
            LocalDate today = LocalDate.now();
            TreeSet<LocalDate> days = new TreeSet<>(foodDays(user));
            user.reports.forEach(report -> days.add(report.date));
            List<LocalDate> newestFirst = new ArrayList<>(days.descendingSet());
            int from = Math.min((pageNum - 1) * pageSize, newestFirst.size());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (LocalDate day : newestFirst.subList(from, Math.min(from + pageSize, newestFirst.size()))) {
                User.Report report = LogOps.reportOn(user, day);
                double[] intake = user.intake(backend.foods, day);
                Map<String, Object> row = new LinkedHashMap<>();
                for (int k = 0; k < intake.length; k++) {
                    row.put("user" + Nutrition.KEYS[k], Math.round(intake[k] / report.needs[k] * 100) / 100.0);
                }
                row.put("reportId", report.id);
                row.put("reportDateString", day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")));
                row.put("propertyString", Nutrition.goalName(report.goal));
                row.put("reportScore", user.hasFood(day) ? Nutrition.score(intake, report.needs) : 0);
                row.put("today", day.equals(today) ? 1 : 0);
                rows.add(row);
            }
            Map<String, Object> reply = Backend.ok();
            reply.put("pages", (newestFirst.size() + pageSize - 1) / pageSize);
            reply.put("aUserReports", rows);
            return reply;
        });
    }

    /** The days of the last seven (today included) on which the user planned or recorded food. */
    static int okDays(User user, LocalDate today) {
        int days = 0;
        for (int i = 0; i < 7; i++) {
            if (user.hasFood(today.minusDays(i))) {
                days++;
            }
        }
        return days;
    }

    /** All the days on which the user planned or recorded food. */
    private static Set<LocalDate> foodDays(User user) {
        Set<LocalDate> days = new HashSet<>();
        user.basket.forEach(item -> days.add(item.date));
        user.planItems.forEach(item -> days.add(item.date));
        return days;
    }

    /** A "yyyy-M-d" birthday as "yyyy-MM-dd". */
    private static String birthday(String birthday) {
        return LocalDate.parse(birthday, DateTimeFormatter.ofPattern("yyyy-M-d")).toString();
    }
}
