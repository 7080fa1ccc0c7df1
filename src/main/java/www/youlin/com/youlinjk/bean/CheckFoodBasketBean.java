package www.youlin.com.youlinjk.bean;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 菜篮子检查: only the codes are read.
 */
public class CheckFoodBasketBean extends BaseBean {
}
