/*
 * Declares the Retrofit service behind the app's network calls, with one method per server
 * operation. Every method except the last two posts a form-encoded body to the same relative path
 * "youlin/blogic.do". There a static "requestName" header picks the operation, and the fields
 * carry its arguments, mostly a loginHash plus the "v" and "d" fields. Several methods send the
 * same requestName, such as quickSearch and findFoodBasket, but decode the reply into different
 * beans or send extra fields, so callers pick the method whose bean matches the screen. Retrofit
 * builds the implementation at runtime, and each returned Observable sends its request when
 * subscribed.
 */
package www.youlin.com.youlinjk.net;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.bean.AddFoodBasketBean;
import www.youlin.com.youlinjk.bean.AddPrivateFoodBean;
import www.youlin.com.youlinjk.bean.AddUserReportBean;
import www.youlin.com.youlinjk.bean.AppIdBean;
import www.youlin.com.youlinjk.bean.CheckFlagBean;
import www.youlin.com.youlinjk.bean.CheckFoodBasketBean;
import www.youlin.com.youlinjk.bean.FavoriteBean;
import www.youlin.com.youlinjk.bean.FindFoodBasketAllBean;
import www.youlin.com.youlinjk.bean.FindUserListBean;
import www.youlin.com.youlinjk.bean.FindUserRecommendFoodBaseBean;
import www.youlin.com.youlinjk.bean.FindUserReportListBean;
import www.youlin.com.youlinjk.bean.FoodBaseInfoBeanNew;
import www.youlin.com.youlinjk.bean.FoodBaseUnitBean;
import www.youlin.com.youlinjk.bean.FoodBasketCountBean;
import www.youlin.com.youlinjk.bean.FoodChangeScoreBean;
import www.youlin.com.youlinjk.bean.FoodDishesUnitBean;
import www.youlin.com.youlinjk.bean.FoodInFoSearchListBean;
import www.youlin.com.youlinjk.bean.FoodInfoAllBean;
import www.youlin.com.youlinjk.bean.FoodPlanItemForFiveBean;
import www.youlin.com.youlinjk.bean.FoodRemmondBean;
import www.youlin.com.youlinjk.bean.FoodTypeBean;
import www.youlin.com.youlinjk.bean.HealthIndexAllBean;
import www.youlin.com.youlinjk.bean.HealthIndexBean;
import www.youlin.com.youlinjk.bean.HealthRecordBean;
import www.youlin.com.youlinjk.bean.HealthRecordDetailsBean;
import www.youlin.com.youlinjk.bean.HealthReportBean;
import www.youlin.com.youlinjk.bean.HistoryBean;
import www.youlin.com.youlinjk.bean.LoginBean;
import www.youlin.com.youlinjk.bean.MyInfoBean;
import www.youlin.com.youlinjk.bean.PayBean;
import www.youlin.com.youlinjk.bean.PreEatRealtimeListBean;
import www.youlin.com.youlinjk.bean.PreEatRealtimeScoreBean;
import www.youlin.com.youlinjk.bean.PropertyBean;
import www.youlin.com.youlinjk.bean.QuestionBean;
import www.youlin.com.youlinjk.bean.QuickSearchBean;
import www.youlin.com.youlinjk.bean.RecordBean;
import www.youlin.com.youlinjk.bean.RegisterBean;
import www.youlin.com.youlinjk.bean.SearchFoodBaseBean;
import www.youlin.com.youlinjk.bean.SearchResultBean;
import www.youlin.com.youlinjk.bean.SecondListBean;
import www.youlin.com.youlinjk.bean.ThirdListBean;
import www.youlin.com.youlinjk.bean.UserBodyBean;
import www.youlin.com.youlinjk.bean.VerificationBean;

/***
 * 主请求
 */
public interface ApiServer {

    //自定义食物搜索
    @Headers("requestName:quickSearch")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FoodInFoSearchListBean> getQuickSearchResultMoreFoodInFo(@Field("loginHash") String loginHash, @Field("keyword") String keyword, @Field("moreType") String moreType,
                                                                        @Field("page") String page, @Field("v") String v, @Field("d") String d);
    //密码修改
    @Headers("requestName:changePasswordV2")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getChangePasswordV2(@Field("loginHash") String loginHash, @Field("userPassword") String userPassword, @Field("newUserPassword") String newUserPassword,
                                             @Field("v") String v, @Field("d") String d);

    //加餐计划添加
    @Headers("requestName:addFoodQuicklyPlanitemBatch")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getAddFoodQuicklyPlanitemBatch(@Field("loginHash") String loginHash, @Field("preEatList") String preEatList, @Field("v") String v, @Field("d") String d);

    //加餐计划查询
    @Headers("requestName:preEatRealtimeScoreList")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<PreEatRealtimeListBean> getPreEatRealtimeScoreList(@Field("loginHash") String loginHash, @Field("preEatList") String preEatList, @Field("v") String v, @Field("d") String d);

    //未注册用户添加报告
    @Headers("requestName:addUserReportNotRegister")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<AddUserReportBean> getAddUserReportNotRegister(@Field("userBirthday") String userBirthday, @Field("userSex") String userSex,
                                                              @Field("userStrength") String userStrength,@Field("userWeight") String userWeight,@Field("userHeight") String userHeight,
                                                              @Field("analysisQuestion") String analysisQuestion,@Field("propertyCodes") String propertyCodes,
                                                              @Field("v") String v, @Field("d") String d);

    //食物搜索查询
    @Headers("requestName:quickSearch")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<QuickSearchBean> getQuickSearch(@Field("loginHash") String loginHash, @Field("keyword") String keyword,
                                               @Field("v") String v, @Field("d") String d);

    //食物搜索结果
    @Headers("requestName:quickSearch")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<SearchResultBean> getQuickSearchResult(@Field("loginHash") String loginHash, @Field("keyword") String keyword,
                                                      @Field("v") String v, @Field("d") String d);

    //食物搜索更多界面第二版
    @Headers("requestName:quickSearch")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<SecondListBean> getQuickSearchResultMoreSecond(@Field("loginHash") String loginHash, @Field("keyword") String keyword, @Field("moreType") String moreType,
                                                              @Field("page") String page, @Field("v") String v, @Field("d") String d);
    //食物搜索更多界面第三版
    @Headers("requestName:quickSearch")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<ThirdListBean> getQuickSearchResultMoreThird(@Field("loginHash") String loginHash, @Field("keyword") String keyword, @Field("moreType") String moreType,
                                                              @Field("page") String page, @Field("v") String v, @Field("d") String d);
    //食物搜索点击详情界面
    @Headers("requestName:realtimeYoulinScoreUpdate")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FoodChangeScoreBean> getRealtimeYoulinScoreUpdate(@Field("loginHash") String loginHash, @Field("targetUserId") String targetUserId, @Field("planitemId") String planitemId,
                                                                 @Field("foodWeight") String foodWeight,@Field("v") String v, @Field("d") String d);
    //现在身体情况
    @Headers("requestName:userReport")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<HealthIndexAllBean> getUserReport(@Field("loginHash") String loginHash, @Field("dateString") String dateString,
                                                 @Field("v") String v, @Field("d") String d);

    //查看个人信息
    @Headers("requestName:myInfoV2")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<MyInfoBean> getMyInfoV2(@Field("loginHash") String loginHash, @Field("v") String v, @Field("d") String d);


    //更新查看模式
    @Headers("requestName:updateUserViewModeFlag")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getUpdateUserViewModeFlag(@Field("loginHash") String loginHash, @Field("viewMode") String viewMode, @Field("v") String v, @Field("d") String d);

    //食物基体库
    @Headers("requestName:findFoodBaseLibary")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FoodTypeBean> getFindFoodBaseLibary(@Field("loginHash") String loginHash, @Field("stuts") String stuts,@Field("v") String v, @Field("d") String d);


    //食物基体搜索
    @Headers("requestName:searchForFoodBase")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<SearchFoodBaseBean> getSearchForFoodBase(@Field("loginHash") String loginHash, @Field("searchType") String searchType,@Field("keyword")String keyword,
                                                        @Field("v") String v, @Field("d") String d);

    //我的页面食物单位
    @Headers("requestName:foodUnit")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FoodDishesUnitBean> getFoodUnit(@Field("loginHash") String loginHash, @Field("foodId") String foodId,
                                               @Field("v") String v, @Field("d") String d);

    //食物基体单位
    @Headers("requestName:foodBaseUnitV2")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FoodBaseUnitBean> getFoodBaseUnitV2(@Field("loginHash") String loginHash, @Field("foodBaseId") String foodBaseId,
                                                   @Field("v") String v, @Field("d") String d);

    //查询推荐的身体信息库
    @Headers("requestName:findUserRecommendFoodBase")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FindUserRecommendFoodBaseBean> getFindUserRecommondFoodBase(@Field("loginHash") String loginHash,
                                                                           @Field("v") String v, @Field("d") String d);

    //查询用户添加的身体信息库
    @Headers("requestName:findUserFoodBase")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FindUserListBean> getFindUserFoodBase(@Field("loginHash") String loginHash,@Field("stuts") String stuts,@Field("param") String param,
                                                     @Field("v") String v, @Field("d") String d);
    //检测敏感词
    @Headers("requestName:checkSensitiveWord")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<CheckFlagBean> getCheckSensitiveWord(@Field("loginHash") String loginHash, @Field("checkInputJson") String checkInputJson,
                                                    @Field("v") String v, @Field("d") String d);

    //人群信息库推荐食物基体
    @Headers("requestName:findUserFoodBaseInfo")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FindUserRecommendFoodBaseBean> getFindUserFoodBaseInfo(@Field("loginHash") String loginHash,
                                                                      @Field("stuts") String stuts,@Field("param") String param,
                                                                      @Field("foodBaseId") String foodBaseId,
                                                                      @Field("v") String v, @Field("d") String d);
    //人群信息库底部字段编辑
    @Headers("requestName:updateUserFoodBaseFlag")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getUpdateUserFoodBaseFlag(@Field("loginHash") String loginHash,
                                                   @Field("userFoodBaseId") String userFoodBaseId,
                                                   @Field("v") String v, @Field("d") String d);

    //加餐批量删除
    @Headers("requestName:removeFoodQuicklyPlanitem")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getRemoveFoodQuicklyPlanitem(@Field("loginHash") String loginHash, @Field("foodplanitemId") String foodplanitemId,
                                                      @Field("foodId") String foodId,
                                                      @Field("targetUserId") String targetUserId,
                                                      @Field("v") String v, @Field("d") String d);

    //主页历史推荐
    @Headers("requestName:foodPlanItemForFive")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FoodPlanItemForFiveBean> getFoodPlanItemForFive(@Field("loginHash") String loginHash,
                                                               @Field("v") String v, @Field("d") String d);
    //历史头部
    @Headers("requestName:healthIndex")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<HealthIndexBean> getHealthIndex(@Field("loginHash") String loginHash,
                                               @Field("v") String v, @Field("d") String d);
    //历史页面无限下拉
    @Headers("requestName:reportList")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<HistoryBean> getReportList(@Field("loginHash") String loginHash, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                          @Field("v") String v, @Field("d") String d);

    //健康记录列表
    @Headers("requestName:reportLogListFlag")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<HealthRecordBean> getReportLogListFlag(@Field("loginHash") String loginHash, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                                      @Field("v") String v, @Field("d") String d);

    //健康记录详情
    @Headers("requestName:reportLogShow")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<HealthRecordDetailsBean> getReportLogShow(@Field("loginHash") String loginHash, @Field("reportLogId") String reportLogId,
                                                         @Field("v") String v, @Field("d") String d);

    //报告详情
    @Headers("requestName:reportShow")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<HealthRecordDetailsBean> getReportShow(@Field("loginHash") String loginHash, @Field("reportId") String reportId,
                                                      @Field("v") String v, @Field("d") String d);

    //加餐计划修改
    @Headers("requestName:updateFoodQuicklyPlanitem")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getUpdateFoodQuicklyPlanitem(@Field("loginHash") String loginHash, @Field("targetUserId") String targetUserId,
                                                      @Field("foodPlanitemId") String foodPlanitemId,
                                                      @Field("foodWeight") String foodWeight,
                                                      @Field("v") String v, @Field("d") String d);

    //主页推荐食物基体
    @Headers("requestName:foodBaseRecommendV2")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FoodRemmondBean> getFoodBaseRecommendV2(@Field("loginHash") String loginHash, @Field("preEatList") String preEatList,
                                                       @Field("v") String v, @Field("d") String d);

    //历史健康记录
    @Headers("requestName:findHealthReport")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<HealthReportBean> getFindHealthReport(@Field("loginHash") String loginHash, @Field("strDateTime") String strDateTime,
                                                     @Field("endDateTime") String endDateTime,
                                                     @Field("targetUserId") String targetUserId,
                                                     @Field("v") String v, @Field("d") String d);
    //健康记录折叠
    @Headers("requestName:findUserReportList")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FindUserReportListBean> getFindUserReportList(@Field("loginHash") String loginHash, @Field("yearAndMonth") String yearAndMonth,
                                                             @Field("reportType") String reportType,
                                                             @Field("targetUserId") String targetUserId,
                                                             @Field("v") String v, @Field("d") String d);


    //家庭健康档案
    @Headers("requestName:userBodyPartsInfo")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<UserBodyBean> getUserBodyPartsInfo(@Field("loginHash") String loginHash,@Field("targetUserId") String targetUserId,
                                                  @Field("nutrientCodes") String nutrientCodes, @Field("noBodyPartStatus") String noBodyPartStatus,
                                                  @Field("startDate") String startDate, @Field("endDate") String endDate,
                                                  @Field("v") String v, @Field("d") String d);

    //健康趋势点击折线图后接口
    @Headers("requestName:findUserReportV2")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<RecordBean> getFindUserReportV2(@Field("loginHash") String loginHash, @Field("reportId") String reportId,
                                               @Field("yearAndMonth") String yearAndMonth,@Field("reportType") String reportType,
                                               @Field("historicalTime") String historicalTime, @Field("v") String v, @Field("d") String d);

    //详细信息
    @Headers("requestName:foodInfoV2")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FoodInfoAllBean> getFoodInfoV2(@Field("loginHash") String loginHash, @Field("foodId") String foodId,
                                              @Field("v") String v, @Field("d") String d);

    //心愿单添加
    @Headers("requestName:addFavorite")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getAddFavorite(@Field("loginHash") String loginHash, @Field("foodId") String foodId,
                                        @Field("v") String v, @Field("d") String d);

    //食谱用户收藏查询
    @Headers("requestName:favoriteV2")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FavoriteBean> getFavoriteV2(@Field("loginHash") String loginHash, @Field("status") String status,
                                           @Field("pageRow") String pageRow, @Field("v") String v, @Field("d") String d);

    //心愿单删除收藏
    @Headers("requestName:removeFavorite")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getRemoveFavorite(@Field("loginHash") String loginHash, @Field("foodId") String foodId,
                                           @Field("v") String v, @Field("d") String d);
    //登录
    @Headers("requestName:loginV2")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<LoginBean> getLoginV2(@Field("userPhone") String userPhone,@Field("userPassword") String userPassword,
                                     @Field("userReportJsonString") String userReportJsonString,
                                     @Field("userPropertyJsonString") String userPropertyJsonString,
                                     @Field("userSex") String userSex,
                                     @Field("userBirthday") String userBirthday,
                                     @Field("v") String v, @Field("d") String d);
    //注册
    @Headers("requestName:registerV2")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<RegisterBean> getRegisterV2(@Field("username") String username, @Field("userPhone") String userPhone,
                                           @Field("userPassword") String userPassword, @Field("userSex") String userSex,
                                           @Field("userBirthday") String userBirthday, @Field("userHeadimg") String userHeadimg,
                                           @Field("message") String message,
                                           @Field("userReportJsonString") String userReportJsonString,
                                           @Field("userPropertyJsonString") String userPropertyJsonString,
                                           @Field("v") String v, @Field("d") String d);
    //忘记密码
    @Headers("requestName:forgetPasswordV2")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getForgetPasswordV2(@Field("userPhone") String userPhone, @Field("userPassword") String userPassword,
                                             @Field("message") String message,
                                             @Field("v") String v, @Field("d") String d);
    //发送短信
    @Headers("requestName:sendSms")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<VerificationBean> getSendSms(@Field("mobile") String mobile,@Field("sendType") String sendType,
                                            @Field("v") String v, @Field("d") String d);

    //食谱计划金额营养成分查询
    @Headers("requestName:preEatRealtimeScoreNew")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<PreEatRealtimeScoreBean> getPreEatRealtimeScoreNew(@Field("loginHash") String loginHash, @Field("preEatList") String preEatList,
                                           @Field("v") String v, @Field("d") String d);

    //新增问卷调查
    @Headers("requestName:addUserGrade")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getAddUserGrade(@Field("loginHash") String loginHash, @Field("propertyType") String propertyType,
                                         @Field("propertyCodes") String propertyCodes,
                                         @Field("targetUserId") String targetUserId,
                                         @Field("v") String v, @Field("d") String d);


    //用户意见反馈添加
    @Headers("requestName:addUserFeedBack")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getAddUserFeedBack(@Field("loginHash") String loginHash, @Field("feedbackContent") String feedbackContent,
                                            @Field("contactWay") String contactWay,
                                            @Field("v") String v, @Field("d") String d);
    //问卷调查新接口拿问题
    @Headers("requestName:findRiskQuestion")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<QuestionBean> getFindRiskQuestion(@Field("userPerproty") String userPerproty,@Field("targetUserBirthday") String targetUserBirthday,
                                            @Field("targetUserSex") String targetUserSex,
                                            @Field("v") String v, @Field("d") String d);
    //添加自定义食物
    @Headers("requestName:addUserDIYFoodOptimizeV2")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<AddPrivateFoodBean> getAddUserDIYFoodOptimize(@Field("loginHash") String loginHash,@Field("userId") String userId,@Field("foodName") String foodName,
                                                                  @Field("foodImg") String foodImg,@Field("foodTaste") String foodTaste,
                                                                  @Field("foodCookType") String foodCookType, @Field("ylFoodBaseJson") String ylFoodBaseJson,@Field("foodCookMethod") String foodCookMethod,
                                                                  @Field("v") String v, @Field("d") String d);
    //删除自定义食物
    @Headers("requestName:removeUserDIYFoodOptimizeV2")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getRemoveUserDIYFoodOptimizeV2(@Field("loginHash") String loginHash, @Field("foodId") String foodId,
                                                        @Field("v") String v, @Field("d") String d);
    //食物基体信息
    @Headers("requestName:foodBaseInfo")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FoodBaseInfoBeanNew> getFoodBaseInfo(@Field("loginHash") String loginHash,@Field("userId") String userId,@Field("foodBaseId") String foodBaseId,
                                                                  @Field("foodCookType") String foodCookType,@Field("foodTaste") String foodTaste,
                                                                  @Field("targetUserId") String targetUserId, @Field("narrowCategoryId") String narrowCategoryId,@Field("v") String v, @Field("d") String d);

    //菜篮子添加
    @Headers("requestName:addFoodBasket")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<AddFoodBasketBean> getAddFoodBasket(@Field("loginHash") String loginHash,@Field("foodBaseId") String foodBaseId,@Field("foodBaseGrade") String foodBaseGrade,
                                                   @Field("mealType") String mealType,@Field("foodBaseName") String foodBaseName,
                                                   @Field("foodBaseCookType") String foodBaseCookType, @Field("foodBaseTaste") String foodBaseTaste,@Field("foodBaseWeight") String foodBaseWeight,
                                                   @Field("v") String v, @Field("d") String d);
    //菜篮子检查
    @Headers("requestName:checkFoodBasket")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<CheckFoodBasketBean> getCheckFoodBasket(@Field("loginHash") String loginHash,@Field("localDate") String localDate,@Field("foodBaseId") String foodBaseId,
                                                   @Field("v") String v, @Field("d") String d);
    //菜篮子查询
    @Headers("requestName:findFoodBasket")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FindFoodBasketAllBean> getFindFoodBasket(@Field("loginHash") String loginHash,@Field("mealType") String mealType,
                                                        @Field("pageNum") String pageNum,@Field("pageSize") String pageSize,
                                                       @Field("v") String v, @Field("d") String d);
    //按日期查询菜篮子
    @Headers("requestName:findFoodBasket")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FindFoodBasketAllBean> getFindFoodBasketAnother(@Field("loginHash") String loginHash,@Field("mealType") String mealType,
                                                        @Field("pageNum") String pageNum, @Field("pageSize") String pageSize,
                                                        @Field("localDate") String localDate,@Field("v") String v, @Field("d") String d);

    //菜篮子数量
    @Headers("requestName:countFoodBasket")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<FoodBasketCountBean> getCountFoodBasket(@Field("loginHash") String loginHash,
                                                       @Field("v") String v, @Field("d") String d);
    //菜篮子修改
    @Headers("requestName:updateFoodBasket")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<BaseBean> getUpDateFoodBasket(@Field("loginHash") String loginHash,@Field("foodBasketJsonArr") String foodBasketJsonArr,
                                                       @Field("v") String v, @Field("d") String d);
    //用户跟新基本信息后的成分数据
    @Headers("requestName:propertyTips")
    @POST("youlin/blogic.do")
    @FormUrlEncoded
    Observable<PropertyBean> propertyTips(@Field("loginHash") String loginHash, @Field("property") String property,
                                          @Field("v") String v, @Field("d") String d);

    @FormUrlEncoded
    @POST("api/pay/createOrder")
    Observable<PayBean> pay(@Field("loginHash") String loginHash, @Field("channel") String channel, @Field("amount") String amount);


    @POST("api/pay/getAppId")
    Observable<AppIdBean> payId();
}
