package www.youlin.com.youlinjk.bean;

import www.youlin.com.youlinjk.base.BaseBean;

/**
 * 验证码: only the codes are read.
 */
public class VerificationBean extends BaseBean {
}
