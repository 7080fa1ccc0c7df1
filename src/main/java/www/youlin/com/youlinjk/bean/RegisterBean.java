package www.youlin.com.youlinjk.bean;

/**
 * 注册结果: the same login hash and user id that a login answers.
 */
public class RegisterBean extends LoginBean {
}
