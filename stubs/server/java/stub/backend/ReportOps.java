/*
 * Part of the stand-in backend: the assessment. A report holds the daily needs computed from the
 * body data, activity level and goal (Nutrition), the goal's tips and the questionnaire's answers,
 * if any. The risk questions, with the advice that a yes to each gives, come from
 * stubs/server/questions.tsv.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReportOps {

    private static final List<String[]> QUESTIONS = Foods.rows("questions.tsv");

    static void install(Backend backend) {
        backend.op("addUserReportNotRegister", request -> {
            User.Report report = new User.Report();
            report.date = LocalDate.now();
            report.sex = request.get("userSex");
            report.birthday = request.get("userBirthday");
            report.height = Double.parseDouble(request.get("userHeight"));
            report.weight = Double.parseDouble(request.get("userWeight"));
            report.strength = request.get("userStrength");
            report.goal = firstGoal(request.get("propertyCodes"));
            report.answers = request.get("analysisQuestion").isEmpty() ? null : request.get("analysisQuestion");
            compute(report);
            Map<String, Object> fields = fields(report);
            Map<String, Object> reply = Backend.ok();
            reply.put("ylUserReport", fields);
            reply.put("ylUserReportJson", backend.json(fields));
            reply.put("propertyTips", Nutrition.tips(report.goal));
            reply.put("suggestTips", Nutrition.tips(report.goal).get(0));
            return reply;
        });

        backend.op("findRiskQuestion", request -> {
            String goal = request.get("userPerproty");
            String sex = request.get("targetUserSex");
            int age = Nutrition.age(request.get("targetUserBirthday"), LocalDate.now());
            List<Map<String, Object>> asked = new ArrayList<>();
            for (String[] row : QUESTIONS) {
                if ((row[1].equals("*") || Arrays.asList(row[1].split(",")).contains(goal))
                        && (row[2].equals("*") || row[2].equals(sex))
                        && age >= Integer.parseInt(row[3]) && age <= Integer.parseInt(row[4])) {
                    Map<String, Object> question = new LinkedHashMap<>();
                    question.put("questionId", row[0]);
                    question.put("question", row[5]);
                    question.put("orderIndex", String.valueOf(asked.size() + 1));
                    question.put("propertyCodes", goal);
                    asked.add(question);
                }
            }
            Map<String, Object> reply = Backend.ok();
            reply.put("riskQuestions", asked);
            return reply;
        });
    }

    /** The goal code of a property JSON such as [{"propertyCode":"PG021"}], or the code itself. */
    static String firstGoal(String property) {
        if (property.startsWith("[")) {
            JsonArray codes = new JsonParser().parse(property).getAsJsonArray();
            return codes.size() == 0 ? "PG021" : codes.get(0).getAsJsonObject().get("propertyCode").getAsString();
        }
        return property.isEmpty() ? "PG021" : property;
    }

    static void compute(User.Report report) {
        report.needs = Nutrition.needs(report.sex, Nutrition.age(report.birthday, report.date),
                report.weight, report.height, report.strength, report.goal);
    }

    /** Adds to the user the report of the given ylUserReportJson, under the given goal. */
    static void addReport(Backend backend, User user, String reportJson, String property) {
        JsonObject json = reportJson.isEmpty() ? new JsonObject() : new JsonParser().parse(reportJson).getAsJsonObject();
        User.Report last = user.reports.isEmpty() ? null : user.report();
        User.Report report = new User.Report();
        report.date = LocalDate.now();
        report.sex = user.sex;
        report.birthday = user.birthday;
        report.height = json.has("userHeight") ? json.get("userHeight").getAsDouble() : last != null ? last.height : 170;
        report.weight = json.has("userWeight") ? json.get("userWeight").getAsDouble() : last != null ? last.weight : 60;
        report.strength = json.has("userStrength") ? json.get("userStrength").getAsString() : last != null ? last.strength : "1";
        report.goal = json.has("propertyCodes") ? json.get("propertyCodes").getAsString() : firstGoal(property);
        report.answers = json.has("analysisQuestion") ? json.get("analysisQuestion").getAsString() : null;
        add(backend, user, report);
    }

    static void add(Backend backend, User user, User.Report report) {
        report.id = backend.store.nextId("R");
        compute(report);
        user.reports.add(report);
    }

    /** The report as the ylUserReport beans read it. */
    static Map<String, Object> fields(User.Report report) {
        Map<String, Object> fields = Nutrition.fields(report.needs);
        if (report.id != null) {
            fields.put("reportId", report.id);
        }
        fields.put("reportDate", report.date.toString());
        fields.put("userHeight", report.height);
        fields.put("userWeight", report.weight);
        fields.put("userStrength", Integer.parseInt(report.strength));
        fields.put("propertyCodes", report.goal);
        fields.put("answered", report.answers == null ? "0" : "1");
        if (report.answers != null) {
            fields.put("analysisQuestion", report.answers);
        }
        return fields;
    }

    /**
     * The analysis of the questionnaire's answers ([{"question_id":"Q01","answer":"1"}, ...]): the
     * advice of each question answered yes, a line each, or a line that no risk was found.
     */
    static String analysis(String answers) {
        List<String> advice = new ArrayList<>();
        for (JsonElement answer : new JsonParser().parse(answers).getAsJsonArray()) {
            JsonObject given = answer.getAsJsonObject();
            if (given.get("answer").getAsString().equals("1")) {
                for (String[] row : QUESTIONS) {
                    if (row[0].equals(given.get("question_id").getAsString())) {
                        advice.add(row[6]);
                    }
                }
            }
        }
        return advice.isEmpty() ? "问卷中没有发现明显的健康风险，请继续保持良好的饮食和生活习惯" : String.join("\n", advice);
    }
}
