/*
 * Part of the stand-in backend: the home screens' index (healthIndex), computed from the user's
 * newest report and what the user planned and ate today.
 */
package stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeOps {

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
                bar.put("guihuaV", report.needs[i]);
                bar.put("fenxiV", Math.round(intake[i] * 10) / 10.0);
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
}
