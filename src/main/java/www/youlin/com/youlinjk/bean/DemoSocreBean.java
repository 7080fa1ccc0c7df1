package www.youlin.com.youlinjk.bean;

/**
 * A recommendation category (name holds its categoryId) and its best score.
 */
public class DemoSocreBean {
    private int name;
    private double score;

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
