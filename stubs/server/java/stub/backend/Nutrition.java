/*
 * Part of the stand-in backend: a person's daily nutrient needs (from sex, age, weight, height,
 * activity level and goal, after the Chinese dietary reference intakes) and the score of what
 * was eaten against them. It also holds the goals' names and tips.
 */
package stub.backend;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Nutrition {

    /** The report's 18 nutrient fields (user + key); Vitd carries potassium and Vite iodine. */
    static final String[] KEYS = {"Energy", "Protein", "Fat", "Cho", "Vita", "Vitb1", "Vitb2", "Vitb6",
            "Vitb12", "Folate", "Niacin", "Vitc", "Ca", "Mg", "Fe", "Zn", "Vitd", "Vite"};
    static final String[] NAMES = {"能量", "蛋白质", "脂肪", "碳水化合物", "维生素A", "维生素B1", "维生素B2",
            "维生素B6", "维生素B12", "叶酸", "烟酸", "维生素C", "钙", "镁", "铁", "锌", "钾", "碘"};
    /** Nutrients whose excess lowers the score as much as their shortage. */
    private static final List<String> LIMITED = Arrays.asList("Energy", "Fat", "Cho");

    static final String[] GOALS = {"PG021", "PG022", "PG023", "PG024", "PG025", "PG026", "PG027", "PG028"};
    static final String[] GOAL_NAMES = {"改善免疫力", "改善疲劳", "改善肌肤", "强健骨骼", "改善高血压",
            "改善高血糖", "改善高血脂", "改善贫血"};
    /** Per goal, the nutrients it raises by a fifth ("+Key") or lowers by a fifth ("-Key"). */
    static final String[][] GOAL_CHANGES = {
            {"+Vitc", "+Zn", "+Vita", "+Protein"},
            {"+Vitb1", "+Vitb2", "+Fe", "+Niacin"},
            {"+Vita", "+Vitc", "+Vitb2", "+Zn"},
            {"+Ca", "+Mg", "+Protein"},
            {"+Vitd", "+Ca", "+Mg", "-Energy"},
            {"-Cho", "+Mg", "+Vitb1"},
            {"-Fat", "+Niacin", "+Folate"},
            {"+Fe", "+Vitb12", "+Folate", "+Vitc"}};
    private static final String[][] GOAL_TIPS = {
            {"免疫力与蛋白质、维生素和矿物质的摄入密切相关", "每天吃够优质蛋白，如鱼、蛋、奶、瘦肉和豆制品",
                    "多吃深色蔬菜和新鲜水果，补充维生素C和维生素A", "适量摄入富含锌的食物，如贝类、牛肉和坚果",
                    "规律作息、适度运动，让身体保持良好的抵抗力"},
            {"疲劳常与能量代谢所需的B族维生素和铁不足有关", "主食粗细搭配，适量选择全谷物和杂豆",
                    "多吃瘦肉、动物肝脏等富含铁和维生素B2的食物", "三餐定时，不要空腹或暴饮暴食",
                    "保证睡眠，避免长时间熬夜"},
            {"肌肤的健康需要维生素A、维生素C和优质蛋白", "多吃胡萝卜、菠菜等富含胡萝卜素的蔬菜",
                    "每天吃新鲜水果，补充维生素C", "少吃油炸和过甜的食物",
                    "多喝水，注意防晒和充足睡眠"},
            {"骨骼的强健离不开钙、镁、维生素D和蛋白质", "每天喝奶或吃奶制品，适量吃豆制品",
                    "多吃深绿色叶菜，补充钙和镁", "适当晒太阳，帮助身体合成维生素D",
                    "坚持负重运动，少喝浓茶和碳酸饮料"},
            {"控制血压要限盐、补钾，保持适宜体重", "每天食盐不超过5克，少吃腌制食品",
                    "多吃新鲜蔬菜水果，补充钾、钙和镁", "控制总能量，避免体重增加",
                    "戒烟限酒，保持心情平和"},
            {"控制血糖要管住主食和甜食，定时定量进餐", "主食粗细搭配，选择低升糖的全谷物",
                    "少吃甜食和含糖饮料", "多吃蔬菜，先吃菜后吃饭",
                    "餐后适量运动，帮助平稳血糖"},
            {"控制血脂要减少饱和脂肪和胆固醇的摄入", "少吃肥肉、动物内脏和油炸食品",
                    "每周吃两次鱼，适量吃坚果", "多吃燕麦、豆类等富含膳食纤维的食物",
                    "烹调少油，多用蒸、煮、拌"},
            {"改善贫血需要充足的铁、维生素B12和叶酸", "适量吃红肉和动物肝脏，补充血红素铁",
                    "多吃新鲜蔬果，维生素C帮助铁的吸收", "饭前饭后少喝浓茶和咖啡",
                    "多吃深绿色蔬菜，补充叶酸"}};

    static int goalIndex(String goal) {
        return Math.max(0, Arrays.asList(GOALS).indexOf(goal));
    }

    static String goalName(String goal) {
        return GOAL_NAMES[goalIndex(goal)];
    }

    static List<String> tips(String goal) {
        return Arrays.asList(GOAL_TIPS[goalIndex(goal)]);
    }

    /** The nutrients the goal raises, as keys. */
    static List<String> raised(String goal) {
        List<String> keys = new ArrayList<>();
        for (String change : GOAL_CHANGES[goalIndex(goal)]) {
            if (change.charAt(0) == '+') {
                keys.add(change.substring(1));
            }
        }
        return keys;
    }

    /** Whole years from a "yyyy-M-d" or "yyyy-MM-dd" birthday to the given day. */
    static int age(String birthday, LocalDate on) {
        try {
            return Period.between(LocalDate.parse(birthday, DateTimeFormatter.ofPattern("yyyy-M-d")), on).getYears();
        } catch (RuntimeException e) {
            return 30;
        }
    }

    /**
     * The daily needs, in the order of KEYS. Sex "1" is a man, "2" a woman; strength "1" light,
     * "2" moderate, "3" heavy activity.
     */
    static double[] needs(String sex, int age, double weight, double height, String strength, String goal) {
        boolean man = !"2".equals(sex);
        double bmr = 10 * weight + 6.25 * height - 5 * age + (man ? 5 : -161);
        double activity = "3".equals(strength) ? 1.9 : "2".equals(strength) ? 1.7 : 1.5;
        double energy = Math.round(bmr * activity);
        double[] needs = {energy, energy * 0.15 / 4, energy * 0.25 / 9, energy * 0.60 / 4,
                man ? 800 : 700, man ? 1.4 : 1.2, man ? 1.4 : 1.2, 1.4, 2.4, 400, man ? 15 : 12, 100,
                age >= 50 ? 1000 : 800, 330, man ? 12 : 20, man ? 12.5 : 7.5, 2000, 120};
        for (String change : GOAL_CHANGES[goalIndex(goal)]) {
            int i = Arrays.asList(KEYS).indexOf(change.substring(1));
            needs[i] *= change.charAt(0) == '+' ? 1.2 : 0.8;
        }
        for (int i = 0; i < needs.length; i++) {
            needs[i] = Math.round(needs[i] * 10) / 10.0;
        }
        return needs;
    }

    /** 0..100 for one nutrient: full marks within 80%..120% of the need. */
    static double nutrientScore(String key, double intake, double need) {
        double ratio = need <= 0 ? 1 : intake / need;
        if (ratio < 0.8) {
            return 100 * ratio / 0.8;
        }
        if (ratio > 1.2 && LIMITED.contains(key)) {
            return Math.max(0, 100 - (ratio - 1.2) * 100);
        }
        return 100;
    }

    /** The score of a day's intake against the needs: the mean of the nutrients' scores. */
    static int score(double[] intake, double[] needs) {
        double sum = 0;
        for (int i = 0; i < KEYS.length; i++) {
            sum += nutrientScore(KEYS[i], intake[i], needs[i]);
        }
        return (int) Math.round(sum / KEYS.length);
    }

    /** "userEnergy" -> value ... for the given values, as the report beans name them. */
    static Map<String, Object> fields(double[] values) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i < KEYS.length; i++) {
            fields.put("user" + KEYS[i], Math.round(values[i] * 10) / 10.0);
        }
        return fields;
    }
}
