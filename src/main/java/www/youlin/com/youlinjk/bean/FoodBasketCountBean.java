/*
 * Answer with an int count beside the status codes; it reads 0 when never set.
 */
package www.youlin.com.youlinjk.bean;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 菜篮子数量
 */
public class FoodBasketCountBean extends BaseBean {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
