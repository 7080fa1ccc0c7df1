/*
 * Holds a single int youlinScore through a plain getter and setter; when unset it reads as 0.
 */
package www.youlin.com.youlinjk.bean;

import www.youlin.com.youlinjk.base.BaseBean;

public class PreEatRealtimeScoreBean extends BaseBean {
    private int youlinScore;

    public int getYoulinScore() {
        return youlinScore;
    }

    public void setYoulinScore(int youlinScore) {
        this.youlinScore = youlinScore;
    }
}
