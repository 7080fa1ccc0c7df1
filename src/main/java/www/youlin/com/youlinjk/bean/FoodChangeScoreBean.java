/*
 * Carries two int scores through plain accessors; both read 0 until set, since int fields start at
 * zero.
 */
package www.youlin.com.youlinjk.bean;

import www.youlin.com.youlinjk.base.BaseBean;

public class FoodChangeScoreBean extends BaseBean {

    /**
     * Typed int here, while FoodBaseInfoListBean keeps its singleScore as a double.
     */
    private int singleScore;
    private int youlinScore;

    public int getSingleScore() {
        return singleScore;
    }

    public void setSingleScore(int singleScore) {
        this.singleScore = singleScore;
    }

    public int getYoulinScore() {
        return youlinScore;
    }

    public void setYoulinScore(int youlinScore) {
        this.youlinScore = youlinScore;
    }
}
