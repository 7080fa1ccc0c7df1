/*
 * Part of the stand-in backend: health records (report logs). A record covers the seven days that
 * end on the day it is bought; it can be bought once the user planned or recorded food on 3 of
 * those days and no paid record covers any of them. The order (createOrder) holds an unpaid log,
 * which the billing service's notice marks paid. A paid record is being made until its last day
 * is over, then it is ready: its contents are computed from the user's report of that time and
 * what the user planned and ate on each day of the span.
 */
package stub.backend;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.stream.Collectors;

final class LogOps {

    /**
     * The key nutrients' rate (0..1) that a week must reach. The detail's keyNutrientRate is the
     * week's shortfall against it: 0 at the standard, below 0 above it (its gauge fills past the mark).
     */
    private static final double KEY_STANDARD = 0.8;
    /** Below this share of its need a nutrient counts as clearly short (starred). */
    private static final double SHORT = 0.6;
    /** The recommended ranges of the energy from protein, fat and carbohydrate, in percent. */
    private static final int[] ENERGY_RANGES = {10, 20, 20, 30, 50, 65};
    private static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("MM.dd");
    private static final DateTimeFormatter YEAR_DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    static void install(Backend backend) {
        backend.op("reportLogListFlag", request -> {
            User user = request.user();
            LocalDate today = LocalDate.now();
            boolean canBuy = canBuy(user, today);
            List<User.RecordLog> paid = user.logs.stream().filter(log -> log.paid)
                    .sorted(Comparator.comparing((User.RecordLog log) -> log.to).reversed()).collect(Collectors.toList());
            Map<String, Object> reply = Backend.ok();
            if (paid.isEmpty()) {
                reply.put("reportLogFlag", canBuy ? 2 : 1);
                reply.put("pages", 0);
                reply.put("aUserReportLogs", new ArrayList<>());
                return reply;
            }
            List<Map<String, Object>> entries = new ArrayList<>();
            if (canBuy) {
                User.RecordLog offer = new User.RecordLog();
                offer.from = today.minusDays(6);
                offer.to = today;
                entries.add(entry(user, offer, 1));
            }
            for (User.RecordLog log : paid) {
                entries.add(entry(user, log, ready(log) ? 3 : 2));
            }
            int size = Math.max(1, Integer.parseInt(request.get("pageSize")));
            int from = Math.min(entries.size(), (Math.max(1, Integer.parseInt(request.get("pageNum"))) - 1) * size);
            reply.put("reportLogFlag", 3);
            reply.put("pages", (entries.size() + size - 1) / size);
            reply.put("aUserReportLogs", entries.subList(from, Math.min(entries.size(), from + size)));
            return reply;
        });

        backend.op("reportLogShow", request -> {
            User user = request.user();
            User.RecordLog log = user.logs.stream()
                    .filter(l -> l.paid && ready(l) && l.id.equals(request.get("reportLogId")))
                    .findFirst().orElseThrow(() -> new Backend.Fail("7001", "0801"));
            Map<String, Object> fields = entry(user, log, 3);
            fields.putAll(contents(backend, user, log));
            log.read = true;
            Map<String, Object> reply = Backend.ok();
            reply.put("aUserReportLog", fields);
            return reply;
        });
    }

    /** Whether a paid record covers a day of the seven that end today (home's buy flag 1). */
    static boolean bought(User user, LocalDate today) {
        return user.logs.stream().anyMatch(log -> log.paid && !log.to.isBefore(today.minusDays(6)));
    }

    static boolean canBuy(User user, LocalDate today) {
        return HomeOps.okDays(user, today) >= 3 && !bought(user, today);
    }

    /** Whether the paid record's last day is over. */
    static boolean ready(User.RecordLog log) {
        return !LocalDateTime.now().isBefore(log.to.plusDays(1).atStartOfDay());
    }

    /** The unpaid log that an order of a record buys (the same one for each order today); null if none can be bought. */
    static User.RecordLog order(Backend backend, User user) {
        LocalDate today = LocalDate.now();
        if (!canBuy(user, today)) {
            return null;
        }
        for (User.RecordLog log : user.logs) {
            if (!log.paid && log.to.equals(today)) {
                return log;
            }
        }
        User.RecordLog log = new User.RecordLog();
        log.id = backend.store.nextId("L");
        log.from = today.minusDays(6);
        log.to = today;
        user.logs.add(log);
        return log;
    }

    /** The list's fields of a log; state 1 is the record that can be bought, 2 being made, 3 ready. */
    private static Map<String, Object> entry(User user, User.RecordLog log, int state) {
        User.Report report = reportOn(user, log.to);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("reportLogId", log.id);
        entry.put("userId", user.id);
        entry.put("startDate", log.from.toString());
        entry.put("stopDate", log.to.toString());
        entry.put("startDateString", SHORT_DATE.format(log.from));
        entry.put("stopDateString", SHORT_DATE.format(log.to));
        entry.put("startDateYearString", YEAR_DATE.format(log.from));
        entry.put("stopDateYearString", YEAR_DATE.format(log.to));
        entry.put("state", state);
        entry.put("readState", log.read ? 1 : 0);
        entry.put("reportTimeWait", state == 2
                ? Duration.between(LocalDateTime.now(), log.to.plusDays(1).atStartOfDay()).toMillis() : 0);
        entry.put("propertyString", Nutrition.goalName(report.goal));
        entry.put("userProperty", report.goal);
        return entry;
    }

    /** The user's report of the given day: the newest one made by then (else the first). */
    static User.Report reportOn(User user, LocalDate day) {
        User.Report found = user.reports.get(0);
        for (User.Report report : user.reports) {
            if (!report.date.isAfter(day)) {
                found = report;
            }
        }
        return found;
    }

    /** The record's contents, as HealthRecordDetailsFragment's four pages read them. */
    private static Map<String, Object> contents(Backend backend, User user, User.RecordLog log) {
        User.Report report = reportOn(user, log.to);
        double[] needs = report.needs;
        List<Integer> keys = new ArrayList<>();
        List<String> keyNames = new ArrayList<>();
        for (String change : Nutrition.GOAL_CHANGES[Nutrition.goalIndex(report.goal)]) {
            int i = List.of(Nutrition.KEYS).indexOf(change.substring(1));
            keys.add(i);
            keyNames.add(Nutrition.NAMES[i]);
        }
        // Per weekday (Monday first): the key nutrients' rate and the energy of each day with food.
        double[] keyLog = new double[7];
        double[] energyLog = new double[7];
        double[] total = new double[Nutrition.KEYS.length];
        double keySum = 0;
        int days = 0;
        for (LocalDate day = log.from; !day.isAfter(log.to); day = day.plusDays(1)) {
            if (!user.hasFood(day)) {
                continue;
            }
            double[] intake = user.intake(backend.foods, day);
            double rate = 0;
            for (int i : keys) {
                rate += Nutrition.nutrientScore(Nutrition.KEYS[i], intake[i], needs[i]) / 100 / keys.size();
            }
            int weekday = day.getDayOfWeek().getValue() - 1;
            keyLog[weekday] = round2(rate);
            energyLog[weekday] = Math.round(intake[0]);
            keySum += rate;
            for (int i = 0; i < total.length; i++) {
                total[i] += intake[i];
            }
            days++;
        }
        double keyRate = keySum / Math.max(1, days);

        // Each nutrient's mean over the days with food against its need; the clearly short ones are starred.
        StringJoiner allLog = new StringJoiner(",");
        StringJoiner star = new StringJoiner(",");
        StringJoiner starNames = new StringJoiner("、");
        double lowest = 1;
        for (int i = 0; i < total.length; i++) {
            double share = needs[i] <= 0 ? 1 : total[i] / Math.max(1, days) / needs[i];
            allLog.add(String.valueOf(round2(share)));
            lowest = Math.min(lowest, share);
            if (share < SHORT) {
                star.add(Nutrition.KEYS[i]);
                starNames.add(Nutrition.NAMES[i]);
            }
        }

        int[] rate = energyShares(total);
        int[] recommended = energyShares(needs);
        StringJoiner flags = new StringJoiner(",");
        boolean energyOk = true;
        for (int i = 0; i < 3; i++) {
            int flag = rate[i] < ENERGY_RANGES[2 * i] ? -1 : rate[i] > ENERGY_RANGES[2 * i + 1] ? 1 : 0;
            flags.add(String.valueOf(flag));
            energyOk &= flag == 0;
        }

        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("logDays", String.valueOf(days));
        fields.put("keyNutrientNames", keyNames);
        fields.put("keyNutrientRate", round2(1 - keyRate / KEY_STANDARD));
        fields.put("keyNutrientState", keyRate >= KEY_STANDARD ? "1" : "0");
        fields.put("keyNutrientLog", csv(keyLog));
        fields.put("allNutrientLog", allLog.toString());
        fields.put("allNutrientState", lowest < SHORT ? "3" : lowest < KEY_STANDARD ? "2" : "1");
        fields.put("nutrientStar", star.toString());
        fields.put("nutrientStarString", starNames.toString());
        fields.put("energyLog", csv(energyLog));
        fields.put("energyLine", needs[0]);
        fields.put("energyRate", rate[0] + "," + rate[1] + "," + rate[2]);
        fields.put("energyRateOk", recommended[0] + "," + recommended[1] + "," + recommended[2]);
        fields.put("energyRateRange", Arrays.stream(ENERGY_RANGES).mapToObj(String::valueOf).collect(Collectors.joining(",")));
        fields.put("energyRateFlag", flags.toString());
        fields.put("energyState", energyOk ? "1" : "0");
        return fields;
    }

    /** The percent of the energy from protein, fat and carbohydrate in the given amounts. */
    private static int[] energyShares(double[] amounts) {
        double[] energy = {amounts[1] * 4, amounts[2] * 9, amounts[3] * 4};
        double sum = energy[0] + energy[1] + energy[2];
        int[] shares = new int[3];
        for (int i = 0; i < 3; i++) {
            shares[i] = sum <= 0 ? 0 : (int) Math.round(energy[i] * 100 / sum);
        }
        return shares;
    }

    private static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String csv(double[] values) {
        return Arrays.stream(values).mapToObj(String::valueOf).collect(Collectors.joining(","));
    }
}
