/*
 * Lets the user pick foods to log as eaten, across three tabs held in the select field (1 search,
 * 2 quick recommendations, 3 private dishes plus favorites); tab handlers move an underline,
 * restyle the labels and switch view visibility. Every pick goes into meList and is serialised
 * into foods as id,weight pairs joined by '|'; most changes resend foods to the presenter to
 * refresh the real-time score list and the recommendations. Presenter results come back through
 * the set... callbacks, which act on resultCode and detailCode '0000', refill the lists the
 * adapters hold and notify them; several callbacks treat '1004' as a warning. Picks made on detail
 * screens arrive as EventBus events, handled while the fragment is registered between initInjector
 * and onDestroy. The Finish button sends every pick with its unit data in one batch, and on
 * success posts an event and goes back.
 */
package www.youlin.com.youlinjk.ui.home.dietary_records;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.codingending.popuplayout.PopupLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.EatBottomListAdapter;
import www.youlin.com.youlinjk.adapter.HaveEatAdapter;
import www.youlin.com.youlinjk.adapter.PriavteHomeAdapter;
import www.youlin.com.youlinjk.adapter.PrivateHomeChildAdapter;
import www.youlin.com.youlinjk.adapter.RecommendAdapter;
import www.youlin.com.youlinjk.adapter.SearcStatelessAdapter;
import www.youlin.com.youlinjk.adapter.SearchResultAdapter;
import www.youlin.com.youlinjk.adapter.SearchResultMiddleAdapter;
import www.youlin.com.youlinjk.adapter.SearchStatelessMiddleAdapter;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.DemoSocreBean;
import www.youlin.com.youlinjk.bean.FavoriteBean;
import www.youlin.com.youlinjk.bean.FoodDishesUnitBean;
import www.youlin.com.youlinjk.bean.FoodInFoSearchListBean;
import www.youlin.com.youlinjk.bean.FoodPlanItemForFiveBean;
import www.youlin.com.youlinjk.bean.FoodRemmondBean;
import www.youlin.com.youlinjk.bean.HaveEatBean;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.bean.PreEatRealtimeListBean;
import www.youlin.com.youlinjk.bean.PreEatRealtimeScoreBean;
import www.youlin.com.youlinjk.bean.PrivateCollectBean;
import www.youlin.com.youlinjk.bean.QuickSearchBean;
import www.youlin.com.youlinjk.bean.SearchFirstBean;
import www.youlin.com.youlinjk.bean.SearchResultBean;
import www.youlin.com.youlinjk.bean.SearchResultShowBean;
import www.youlin.com.youlinjk.bean.SecondListBean;
import www.youlin.com.youlinjk.bean.ThirdListBean;
import www.youlin.com.youlinjk.ui.home.details.CuisineDetailsFragment;
import www.youlin.com.youlinjk.ui.home.details.FoodMaterialFragment;
import www.youlin.com.youlinjk.ui.home.uploading_private.UpLoadingFragment;
import www.youlin.com.youlinjk.utils.BezierTypeEvaluator;
import www.youlin.com.youlinjk.utils.DecimalScaleRulerView;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.LimitEditText;
import www.youlin.com.youlinjk.utils.OnMultiClickListener;
import www.youlin.com.youlinjk.utils.OnStickyChangeListener;
import www.youlin.com.youlinjk.utils.StickyItemDecoration;
import www.youlin.com.youlinjk.utils.WangOvershootInterpolator;

public class DietaryRecordsFragment extends BaseFragment<DietaryRecordsPresenter>
        implements DietaryRecordsContract.View,
        HaveEatAdapter.ChocieClickListener,
        RecommendAdapter.RecommendOnClickListener,
        PrivateHomeChildAdapter.PrivateChildClickListener,
        EatBottomListAdapter.EatBottomClickListener,
        SearcStatelessAdapter.ChocieClickListener,
        SearchStatelessMiddleAdapter.ChocieClickListener,
        SearchResultAdapter.ChocieClickListener,
        SearchResultMiddleAdapter.ChocieClickListener {

    /**
     * 私房菜、已吃菜、快速推荐、搜索无状态、搜索有状态、购物车去结算列表（共六个）
     */
    private PriavteHomeAdapter priavteHomeAdapter;
    private HaveEatAdapter haveEatAdapter;
    private RecommendAdapter recommendAdapter;
    private SearcStatelessAdapter searcStatelessAdapter;
    private SearchResultAdapter searchResultAdapter;
    private EatBottomListAdapter eatBottomListAdapter;

    /**
     * Kept as fields because the floating-header click handlers pass them to MoveToPosition, which
     * needs the manager of the list it scrolls to find the first and last visible rows.
     */
    private LinearLayoutManager linearLayoutManagerInitial, linearLayoutManagerResult;

    @BindView(R.id.tv_private_home)
    TextView tvPrivateHome;//私房菜
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;//快速推荐
    @BindView(R.id.tv_search)
    TextView tvSearch;//搜索
    @BindView(R.id.fl_search)
    FrameLayout flSearch;//搜索
    @BindView(R.id.fl_recommend)
    FrameLayout flRecommend;//快速推荐
    @BindView(R.id.fl_private_home)
    FrameLayout flPrivateHome;//私房菜
    @BindView(R.id.fl_search_text)
    FrameLayout flSearchText;//假的EditText
    @BindView(R.id.rv_have_eat)
    RecyclerView rvHaveEat;//已吃菜列表
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;//推荐列表
    @BindView(R.id.rv_private_home)
    RecyclerView rvPrivateHome;//私房菜列表
    @BindView(R.id.ll_suspension_initial)
    LinearLayout llSuspensionInitial;//搜索无状态悬浮标签
    @BindView(R.id.search_stateless)
    RecyclerView rvSearchStateless;//搜索无状态列表
    @BindView(R.id.search_stateful)
    RecyclerView rvSearchStateful;//搜索有状态列表
    @BindView(R.id.tv_name_initial)
    TextView tvNameInitial;//搜索无状态悬浮标签名字
    @BindView(R.id.iv_show_close_initial)
    ImageView ivShowCloseInitial;//搜索无状态悬浮标签上下箭头
    @BindView(R.id.ll_suspension)
    LinearLayout llSuspension;//搜索有状态悬浮标签
    @BindView(R.id.tv_name)
    TextView tvName;//搜索有状态悬浮标签名字
    @BindView(R.id.iv_show_close)
    ImageView ivShowClose;//搜索有状态悬浮标签上下箭头
    @BindView(R.id.fl_line)
    FrameLayout flLine;//蓝色下划线
    @BindView(R.id.fl_search_real)
    FrameLayout flSearchReal;//真的搜索栏
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;//取消搜索
    @BindView(R.id.fl_search_click)
    FrameLayout flSearchClick;//点击搜索栏之后显示的页面
    @BindView(R.id.rv_eat_bottom_list)
    RecyclerView rvEatBottomList;//选择吃的列表
    @BindView(R.id.ll_no_have_foods)
    LinearLayout llNoHaveFoods;//无数据
    @BindView(R.id.tv_accomplish)
    TextView tvAccomplish;//完成
    @BindView(R.id.fl_bottom)
    LinearLayout flBottom;//底部添加食物弹出框
    @BindView(R.id.ll_toast)
    LinearLayout llToast;//推荐内容更新提示
    @BindView(R.id.ll_recommend_no)
    LinearLayout llRecommendNo;//没有命中推荐
    @BindView(R.id.fl_private_no)
    FrameLayout flPrivateNo;//没有私房菜
    @BindView(R.id.et_search)
    LimitEditText etSearch;//搜索栏
    @BindView(R.id.tv_shop_number)
    TextView tvShopNumber;//购物车中食物数量
    @BindView(R.id.tv_bottom_text)
    TextView tvBottomText;//底部健康指数文字
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;//推荐界面
    @BindView(R.id.ll_search_have_no)
    LinearLayout llSearchHaveNo;//搜索无数据
    @BindView(R.id.tv_toast_another)
    TextView tvToastAnother;//推荐内容更新提示
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;//根部局
    @BindView(R.id.iv_shop)
    ImageView ivShop;//购物车图标
    @BindView(R.id.fl_shop)
    FrameLayout flShop;//购物车
    @BindView(R.id.ll_search_default)
    FrameLayout llSearchDefault;//搜索默认界面
    @BindView(R.id.ll_private_home)
    LinearLayout llPrivateHome;//私房菜界面
    @BindView(R.id.ll_toast_another)
    LinearLayout llToastAnother;//推荐内容更新提示
    @BindView(R.id.tv_toast)
    TextView tvToast;//推荐内容更新提示
    @BindView(R.id.v_shade)
    View vShade;//遮罩
    @BindView(R.id.iv_search_x)
    ImageView ivSearchX;//清除搜索文字
    @BindView(R.id.iv_delete)
    ImageView ivDelete;//清空已选食物
    @BindView(R.id.tv_exit)
    TextView tvExit;//返回
    @BindView(R.id.tv_up_loading_food_no)
    TextView tvUpLoadingFoodNo;//上传私房菜
    @BindView(R.id.tv_click_to_add_your_own_food)
    TextView tvClickToAddYourOwnFood;//添加自己的食物

    /**
     * Set by the row tap callbacks before the unit request and read later by the add popup's
     * confirm button: viewChocie is where the fly-to-cart marker starts, and positionAdd is the
     * row to mark as chosen in the list named by nameAdd.
     */
    private View viewChocie;
    private int positionAdd;
    /**
     * Food id and default weight of the pending add. They are stored before getFoodUnitV2 answers
     * so that setFoodUnitV2 and the popup it opens can build the preview foods string and the new
     * pick.
     */
    private String foodIdNew;
    private String foodWeightNew;
    private String nameAdd;
    /**
     * Views inside whichever weight popup was opened last. setPreEatRealtimeScoreNew writes the
     * preview score and trend arrow into them, so each stays null until its popup has been shown,
     * and it keeps pointing at that popup after it is dismissed.
     */
    private TextView tvTodayNumber;
    private TextView tvTodayNumberNew;
    private ImageView ivArrows;
    private ImageView ivArrowsNew;
    /**
     * Header positions last reported by the two sticky decorations; the floating header click
     * handlers use them to find which group in searchResultShowBeanList or searchFirstBeanList to
     * fold or unfold.
     */
    private int number;
    private int numberInitial;
    /**
     * Weight chosen on the add popup's ruler, truncated to int. It starts from foodWeightNew and
     * changes only when the ruler stops moving, and the confirm button stores it in the new pick.
     */
    private int weightNew;

    /**
     * 记录选择哪个界面
     */
    private int select = 1;

    /**
     * 是否是第一次进入推荐
     */
    private boolean isFirstRecommend = true;

    /**
     * 是否是第一次进入私房菜
     */
    private boolean isFirstPrivateHome = true;

    /**
     * 搜索列表
     */
    private List<SearchFirstBean> searchFirstBeanList = new ArrayList<>();

    /**
     * 搜索有状态列表
     */
    private List<SearchResultShowBean> searchResultShowBeanList = new ArrayList<>();

    /**
     * 之前的名字
     */
    private String nameOld = "";

    /**
     * 现在的名字
     */
    private String nameNow = "";


    /**
     * 推荐的食材列表
     */
    private List<FoodRemmondBean.FoodBaseInfoListBean> foodBaseInfoListBeanList = new ArrayList<>();

    /**
     * 重新排序后的新类别
     */
    private List<FoodRemmondBean.FoodBaseInfoListBean> firstList = new ArrayList<>();
    /**
     * Buckets for recommended foods by categoryId string: firstList takes "1", secondList "2", and
     * so on up to eighthList for "8". toAddBroadHeading clears and refills all of them on every
     * recommendation result.
     */
    private List<FoodRemmondBean.FoodBaseInfoListBean> secondList = new ArrayList<>();
    private List<FoodRemmondBean.FoodBaseInfoListBean> thirdList = new ArrayList<>();
    private List<FoodRemmondBean.FoodBaseInfoListBean> forthList = new ArrayList<>();
    private List<FoodRemmondBean.FoodBaseInfoListBean> fifthList = new ArrayList<>();
    private List<FoodRemmondBean.FoodBaseInfoListBean> sixthList = new ArrayList<>();
    private List<FoodRemmondBean.FoodBaseInfoListBean> seventhList = new ArrayList<>();
    private List<FoodRemmondBean.FoodBaseInfoListBean> eighthList = new ArrayList<>();

    /**
     * 推荐页面列表
     */
    private List<FoodRemmondBean.FoodBaseInfoListBean> wangList = new ArrayList<>();

    /**
     * 推荐页面评分列表
     */
    private List<DemoSocreBean> wangListChocie = new ArrayList<>();

    /**
     * 推荐页面评分前三名列表
     */
    private List<DemoSocreBean> wangChocieAnother = new ArrayList<>();

    /**
     * 列表数据
     */
    private List<PrivateCollectBean> list2 = new ArrayList<>();
    /**
     * Last successful private-dish result. setFavoriteV2 reads it together with the favorites
     * result, which is safe only because setFavoriteV2Private stores it before it issues the
     * favorites request.
     */
    private FavoriteBean favoriteBeanPrivate;
    private FavoriteBean favoriteBean;


    /**
     * 私房菜界面是否有数据
     */
    private boolean isHavePrivate = false;

    /**
     * 首页传过来key页面
     */
    private String page;

    /**
     * 登录凭证
     */
    private String loginHash;

    /**
     * 已吃菜数据
     */
    private PreEatRealtimeListBean preEatRealtimeListBean;

    /**
     * 已吃菜的    例如：34FE,90|12CR,40
     */
    private String foods = "";

    /**
     * 底部已吃菜列表
     */
    private List<PreEatRealtimeListBean.FoodInfoListBean> foodInfoListBeanList = new ArrayList<>();

    /**
     * 已吃菜
     */
    private List<FoodPlanItemForFiveBean.FoodInfosBean> foodInfosBeanList = new ArrayList<>();

    /**
     * 食物单位数据
     */
    private FoodDishesUnitBean foodDishesUnitBean;

    /**
     * 吃的列表
     */
    private List<HaveEatBean> meList = new ArrayList<>();

    /**
     * 私房菜页码
     */
    private int privatePage = 0;

    /**
     * 收藏页码
     */
    private int favoritePage = 0;

    /**
     * 推荐模块数据
     */
    private FoodRemmondBean foodRemmondBean;

    /**
     * 是否有快速推荐
     */
    private boolean isHaveRecommend = true;

    /**
     * 是不是刚进页面请求第一次推荐数据
     */
    private boolean isFirst = true;

    /**
     * 是否显示吃的食物列表
     */
    private boolean isHave = false;
    /**
     * isHave records that the llToast banner should come back when the cart sheet closes, and
     * toTwo clears it; isHave1 does the same for tvToast, set on a score update in the
     * recommendation tab and cleared by the handler two seconds later.
     */
    private boolean isHave1 = false;

    /**
     * Stores message under "page". initView and the first recommendation result compare it with
     * "1"; any other value makes the fragment open on the recommendation tab instead of search.
     */
    public static DietaryRecordsFragment newInstance(String message) {
        Bundle args = new Bundle();
        DietaryRecordsFragment fragment = new DietaryRecordsFragment();
        args.putString("page", message);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers with EventBus before injection so onMoonEvent can receive events. onDestroy
     * unregisters; without that pairing the bus would keep delivering events to a destroyed
     * fragment.
     */
    @Override
    protected void initInjector() {
        EventBus.getDefault().register(this);
        mFragmentComponent.inject(this);
    }

    /**
     * Branches on the event's message text: an added dish, a deleted private dish, a successfully
     * added private dish, or a favorites refresh. Events with any other message are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        //event就是从EventBus传递过来的数据，根据需求写逻辑
        if (event.getMessage().equals("添加菜品")) {
            // The event brings the full foods string for all picks, which replaces the local one
            // instead of being appended to it, while the new pick is appended to meList.
            foods = event.getFoods();
            //记录添加的食物
            HaveEatBean haveEatBean = new HaveEatBean();
            haveEatBean.setFoodId(event.getFoodId());
            haveEatBean.setFoodWeight(event.getFoodWeight());
            haveEatBean.setUnitId(event.getUnitId());
            haveEatBean.setUnitWeight(event.getUnitWeight());
            haveEatBean.setName(event.getName());
            // The pick keeps its source label in name. Removal, checkmark restore and the delete
            // button all match on that label, so a label other than '私房菜', '收藏' or '已吃菜' leaves no
            // row checked.
            meList.add(haveEatBean);

            mPresenter.getPreEatRealtimeScoreList(loginHash, foods);

            // Marks every row with the event's food id as chosen. list2 index 0 holds the private
            // section and index 1 the favorites, which is the order setFavoriteV2 builds, so both
            // must exist before this event arrives.
            if (haveEatBean.getName().equals("私房菜")) {
                if (list2.get(0).getFoodList().size() != 0) {
                    for (int i = 0; i < list2.get(0).getFoodList().size(); i++) {
                        if (list2.get(0).getFoodList().get(i).getFoodId().equals(event.getFoodId())) {
                            list2.get(0).getFoodList().get(i).setChocie(true);
                        }
                    }
                }
                priavteHomeAdapter.notifyDataSetChanged();
            } else if (haveEatBean.getName().equals("已吃菜")) {
                if (foodInfosBeanList.size() != 0) {
                    for (int i = 0; i < foodInfosBeanList.size(); i++) {
                        if (foodInfosBeanList.get(i).getFoodId().equals(event.getFoodId())) {
                            foodInfosBeanList.get(i).setChocie(true);
                        }
                    }
                }
                haveEatAdapter.notifyDataSetChanged();
            } else if (haveEatBean.getName().equals("收藏")) {
                if (list2.get(1).getFoodList().size() != 0) {
                    for (int i = 0; i < list2.get(1).getFoodList().size(); i++) {
                        if (list2.get(1).getFoodList().get(i).getFoodId().equals(event.getFoodId())) {
                            list2.get(1).getFoodList().get(i).setChocie(true);
                        }
                    }
                }
                priavteHomeAdapter.notifyDataSetChanged();
            }

            //获取推荐数据
            mPresenter.getFoodBaseRecommendV2(loginHash, foods);

            // Only when the search tab is active is the default layout restored, the search text
            // cleared, and the eaten list or its empty view chosen by whether foodInfosBeanList
            // has rows.
            if (select == 1) {
                llSearchDefault.setVisibility(View.VISIBLE);
                llRecommend.setVisibility(View.GONE);
                llRecommendNo.setVisibility(View.GONE);
                llPrivateHome.setVisibility(View.GONE);
                flPrivateNo.setVisibility(View.GONE);
                flSearchClick.setVisibility(View.GONE);
                etSearch.setText("");
                if (foodInfosBeanList.size() != 0) {
                    llNoHaveFoods.setVisibility(View.GONE);
                    rvHaveEat.setVisibility(View.VISIBLE);
                } else {
                    rvHaveEat.setVisibility(View.GONE);
                    llNoHaveFoods.setVisibility(View.VISIBLE);
                }
            }

        } else if (event.getMessage().equals("删除私房菜成功")) {
            // Reloads the eaten dishes and, with both page counters reset and offset "0", the
            // private and favorites lists from their first page, so a later "see more" starts
            // again at offset 5.
            mPresenter.getFoodPlanItemForFive(loginHash);
            //完成之后需要刷新页面
            privatePage = 0;
            favoritePage = 0;
            mPresenter.getFavoriteV2Private(loginHash, "1", "0");

            mPresenter.getFoodPlanItemForFive(loginHash);

            // Removes every pick of the deleted food; i-- keeps the index on the element that
            // shifted into the removed slot, so adjacent matches are all removed. Picks A,B,B,C
            // with B deleted leave A,C.
            if (meList.size() != 0) {
                for (int i = 0; i < meList.size(); i++) {
                    if (meList.get(i).getFoodId().equals(event.getFoodId())) {
                        meList.remove(i);
                        i--;
                    }
                }
                if (meList.size() != 0) {
                    // Rebuilds foods as id,weight pairs joined by '|'; deleteCharAt drops the
                    // trailing separator. Picks 7 at 100 and 9 at 50 give "7,100|9,50".
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < meList.size(); i++) {
                        stringBuffer.append(meList.get(i).getFoodId());
                        stringBuffer.append(",");
                        stringBuffer.append(meList.get(i).getFoodWeight());
                        stringBuffer.append("|");
                    }
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    foods = stringBuffer.toString();
                } else {
                    foods = "";
                }
                mPresenter.getPreEatRealtimeScoreList(loginHash, foods);
            }

        } else if (event.getMessage().equals("私房菜添加成功")) {
            //完成之后需要刷新页面
            privatePage = 0;
            favoritePage = 0;
            // Same bookkeeping as an added dish, plus a reload of the private lists and a return
            // of the search area to its default state with the keyboard hidden.
            foods = event.getFoods();
            //记录添加的食物
            HaveEatBean haveEatBean = new HaveEatBean();
            haveEatBean.setFoodId(event.getFoodId());
            haveEatBean.setFoodWeight(event.getFoodWeight());
            haveEatBean.setUnitId(event.getUnitId());
            haveEatBean.setUnitWeight(event.getUnitWeight());
            haveEatBean.setName(event.getName());
            meList.add(haveEatBean);

            mPresenter.getFavoriteV2Private(loginHash, "1", "0");

            mPresenter.getPreEatRealtimeScoreList(loginHash, foods);

            //获取推荐数据
            mPresenter.getFoodBaseRecommendV2(loginHash, foods);

            etSearch.setText("");
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

            llSearchDefault.setVisibility(View.VISIBLE);
            flSearchClick.setVisibility(View.GONE);
            rvSearchStateless.setVisibility(View.GONE);
            rvSearchStateful.setVisibility(View.GONE);
            llSearchHaveNo.setVisibility(View.GONE);

        } else if (event.getMessage().equals("收藏刷新")) {
            //完成之后需要刷新页面
            privatePage = 0;
            favoritePage = 0;
            // Only reloads the private and favorites lists from offset 0; meList and foods are
            // left as they are.
            mPresenter.getFavoriteV2Private(loginHash, "1", "0");
        }
    }

    /**
     * Reads the stored loginHash (empty string if none) and the "page" argument, then binds each
     * RecyclerView to an adapter built over a list owned by this fragment. Later code must change
     * those same list objects in place, because replacing a field would leave its adapter showing
     * the old list.
     */
    @Override
    protected void initView(View view) {
        //获取存储的loginHash
        loginHash = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).getString("loginHash", "");
        //获取传过来的字段，来判定是哪个模块进入的
        page = getArguments().getString("page");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvHaveEat.setLayoutManager(linearLayoutManager);
        haveEatAdapter = new HaveEatAdapter(getContext(), foodInfosBeanList, this);
        rvHaveEat.setAdapter(haveEatAdapter);

        LinearLayoutManager linearLayoutManagerTwo = new LinearLayoutManager(getActivity());
        rvRecommend.setLayoutManager(linearLayoutManagerTwo);
        recommendAdapter = new RecommendAdapter(getContext(), wangList, this);
        rvRecommend.setAdapter(recommendAdapter);

        LinearLayoutManager linearLayoutManagerThree = new LinearLayoutManager(getActivity());
        rvPrivateHome.setLayoutManager(linearLayoutManagerThree);

        linearLayoutManagerInitial = new LinearLayoutManager(getContext());
        rvSearchStateless.setLayoutManager(linearLayoutManagerInitial);
        // The decoration shows llSuspensionInitial as a floating header. onScrollable reports the
        // header's position, which is saved in numberInitial and used to copy that group's name
        // and fold arrow into the floating view.
        StickyItemDecoration stickyItemDecoration = new StickyItemDecoration(llSuspensionInitial, 1);
        stickyItemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int num, int position) {
                numberInitial = position;
                llSuspensionInitial.setVisibility(View.VISIBLE);
                tvNameInitial.setText(searchFirstBeanList.get(position).getCategoryName());
                // isok "no" marks a folded group and gets the right arrow; any other value gets
                // the down arrow, matching the toggle in the floating header's click handler.
                if (searchFirstBeanList.get(position).getIsok().equals("no")) {
                    ivShowCloseInitial.setImageResource(R.mipmap.iv_to_right_gray);
                } else {
                    ivShowCloseInitial.setImageResource(R.mipmap.iv_to_bottom_gray);
                }

            }

            @Override
            public void onInVisible() {

            }
        });
        rvSearchStateless.addItemDecoration(stickyItemDecoration);
        searcStatelessAdapter = new SearcStatelessAdapter(getContext(), searchFirstBeanList, this);
        rvSearchStateless.setAdapter(searcStatelessAdapter);


        linearLayoutManagerResult = new LinearLayoutManager(getContext());
        rvSearchStateful.setLayoutManager(linearLayoutManagerResult);
        StickyItemDecoration stickyItemDecorationResult = new StickyItemDecoration(llSuspension, 1);
        stickyItemDecorationResult.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int num, int position) {
                number = position;
                llSuspension.setVisibility(View.VISIBLE);
                tvName.setText(searchResultShowBeanList.get(position).getTitleName());
                // In the result list, isok "no" hides the arrow, so the floating header then
                // offers nothing to fold; the click handler below acts only on "yes".
                if (searchResultShowBeanList.get(position).getIsok().equals("no")) {
                    ivShowClose.setVisibility(View.GONE);
                } else {
                    ivShowClose.setVisibility(View.VISIBLE);
                    ivShowClose.setImageResource(R.mipmap.iv_to_bottom_gray);
                }

            }

            @Override
            public void onInVisible() {

            }
        });
        rvSearchStateful.addItemDecoration(stickyItemDecorationResult);
        searchResultAdapter = new SearchResultAdapter(getContext(), searchResultShowBeanList, this);
        rvSearchStateful.setAdapter(searchResultAdapter);

        // Any change of scroll state hides the keyboard, so it does not cover the results while
        // the user scrolls.
        rvSearchStateful.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //设置默认的样式
        tvSearch.setTextSize(17);
        tvRecommend.setTextSize(14);
        tvPrivateHome.setTextSize(14);
        tvSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
        tvRecommend.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gary));
        tvPrivateHome.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gary));
        // toMove multiplies tvSearch's width, which is 0 before layout, so opening on the
        // recommendation tab is delayed 300 ms to give the underline a real distance to travel.
        tvSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!page.equals("1")) {
                    toMove(flLine, tvSearch, 1, 0);
                    toChangeText(tvRecommend, tvSearch, tvPrivateHome);
                    select = 2;
                    llSearchDefault.setVisibility(View.GONE);
                    llRecommend.setVisibility(View.VISIBLE);
                    rvRecommend.setVisibility(View.VISIBLE);
                    llNoHaveFoods.setVisibility(View.GONE);
                    llRecommendNo.setVisibility(View.GONE);
                    llPrivateHome.setVisibility(View.GONE);
                    flPrivateNo.setVisibility(View.GONE);
                    flSearchClick.setVisibility(View.GONE);
                }
            }
        }, 300);


    }

    @Override
    protected void initData() {
        // Loading stays visible until a callback hides it; the success path of
        // getFoodPlanItemForFive chains getFoodBaseRecommendV2, whose callback is where
        // hideLoading runs.
        showLoading();
        /**
         * 私房菜页面和已吃菜获取数据
         */
        mPresenter.getFoodPlanItemForFive(loginHash);

        /**
         * 获取默认展示
         */
        mPresenter.getQuickSearch(loginHash, null);

        /**
         * 获取私房菜
         */
        mPresenter.getFavoriteV2Private(loginHash, "1", String.valueOf(privatePage));

        /**
         * 获取已吃菜全部数据
         */
        mPresenter.getPreEatRealtimeScoreList(loginHash, "");

        // Tab indexes are 0 search, 1 recommendation, 2 private, and toMove takes the new index
        // then the old one: coming from the recommendation tab animates the underline from 1×width
        // to 0.
        flSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select == 1) {
                    return;
                } else if (select == 2) {
                    toMove(flLine, tvSearch, 0, 1);
                    toChangeText(tvSearch, tvRecommend, tvPrivateHome);
                } else {
                    toMove(flLine, tvSearch, 0, 2);
                    toChangeText(tvSearch, tvPrivateHome, tvRecommend);
                }
                select = 1;
                llSearchDefault.setVisibility(View.VISIBLE);
                llRecommend.setVisibility(View.GONE);
                llRecommendNo.setVisibility(View.GONE);
                llPrivateHome.setVisibility(View.GONE);
                flPrivateNo.setVisibility(View.GONE);
                flSearchClick.setVisibility(View.GONE);

                if (foodInfosBeanList.size() != 0) {
                    llNoHaveFoods.setVisibility(View.GONE);
                    rvHaveEat.setVisibility(View.VISIBLE);
                } else {
                    rvHaveEat.setVisibility(View.GONE);
                    llNoHaveFoods.setVisibility(View.VISIBLE);
                }
            }
        });

        flRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTwo();
            }
        });

        // isHavePrivate, set by setFavoriteV2, chooses between the private list and its empty
        // view; the search text is cleared and the keyboard hidden because the search area is
        // left.
        flPrivateHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select == 3) {
                    return;
                } else if (select == 1) {
                    toMove(flLine, tvSearch, 2, 0);
                    toChangeText(tvPrivateHome, tvSearch, tvRecommend);

                } else {
                    toMove(flLine, tvSearch, 2, 1);
                    toChangeText(tvPrivateHome, tvRecommend, tvSearch);

                }
                select = 3;
                llSearchDefault.setVisibility(View.GONE);
                llRecommend.setVisibility(View.GONE);
                flSearchClick.setVisibility(View.GONE);
                llNoHaveFoods.setVisibility(View.GONE);
                llRecommendNo.setVisibility(View.GONE);
                etSearch.setText("");
                if (isHavePrivate) {
                    flPrivateNo.setVisibility(View.GONE);
                    llPrivateHome.setVisibility(View.VISIBLE);
                } else {
                    llPrivateHome.setVisibility(View.GONE);
                    flPrivateNo.setVisibility(View.VISIBLE);
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            }
        });
        // When the shade is up the cart sheet is open, so it is closed with the slide-out
        // animation before switching to the recommendation tab.
        llToast.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (vShade.getVisibility() == View.VISIBLE) {
                    vShade.setVisibility(View.GONE);
                    flBottom.setVisibility(View.GONE);
                    flBottom.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
                }
                toTwo();
            }
        });
        llToastAnother.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (vShade.getVisibility() == View.VISIBLE) {
                    vShade.setVisibility(View.GONE);
                    flBottom.setVisibility(View.GONE);
                    flBottom.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
                }
                toTwo();
            }
        });

        /**
         * 点击搜索进入输入状态
         */
        flSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the static search bar swaps in the real EditText, focuses it and opens
                // the keyboard, and shows the default category list until text is typed.
                llSearchDefault.setVisibility(View.GONE);
                flSearchClick.setVisibility(View.VISIBLE);
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etSearch, 0);
                //默认
                rvSearchStateless.setVisibility(View.VISIBLE);
                rvSearchStateful.setVisibility(View.GONE);
                llSearchHaveNo.setVisibility(View.GONE);
                llSuspensionInitial.setVisibility(View.GONE);
                llSuspension.setVisibility(View.GONE);
            }
        });

        /**
         * 点击取消
         */
        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with an empty string, which shows the
                // stateless list; the lines after it then hide the whole search-click area and
                // restore the default view.
                etSearch.setText("");
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                llSearchDefault.setVisibility(View.VISIBLE);
                flSearchClick.setVisibility(View.GONE);
                rvSearchStateless.setVisibility(View.GONE);
                rvSearchStateful.setVisibility(View.GONE);
                llSearchHaveNo.setVisibility(View.GONE);
            }
        });

        rvSearchStateless.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        /**
         * 实现软键盘搜索按钮
         */
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action with non-empty text stores it in nameOld and searches.
                // Returning true consumes the action even for empty text, so the keyboard stays
                // open.
                if (!v.getText().toString().equals("")) {
                    etSearch.setText(v.getText().toString());
                    etSearch.setSelection(v.getText().toString().length());
                    nameOld = v.getText().toString();
                    mPresenter.getQuickSearchReslut(loginHash, v.getText().toString());
                }
                return true;
            }
        });

        /**
         * 文字改变自动变化
         */
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals("")) {
                    rvSearchStateless.setVisibility(View.VISIBLE);
                    rvSearchStateful.setVisibility(View.GONE);
                    ivSearchX.setVisibility(View.GONE);
                    llSearchHaveNo.setVisibility(View.GONE);
                    llSuspension.setVisibility(View.GONE);
                } else if (editable.toString().matches("[\u4e00-\u9fa5]+")) {
                    rvSearchStateless.setVisibility(View.GONE);
                    rvSearchStateful.setVisibility(View.VISIBLE);
                    ivSearchX.setVisibility(View.VISIBLE);
                    nameOld = editable.toString();
                    nameNow = editable.toString();
                    llSearchHaveNo.setVisibility(View.GONE);
                    mPresenter.getQuickSearchReslut(loginHash, editable.toString());
                } else {
                    etSearch.setText("");
                }
            }
        });

        /**
         * 清除输入文字
         */
        ivSearchX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });

        /**
         * 搜索无状态点击事件实现
         */
        llSuspensionInitial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the fold state of the group under the floating header, then scrolls so
                // that group's header is at the top, since folding changes the row heights around
                // it.
                if (searchFirstBeanList.get(numberInitial).getIsok().equals("no")) {
                    searchFirstBeanList.get(numberInitial).setIsok("yes");
                } else {
                    searchFirstBeanList.get(numberInitial).setIsok("no");
                }
                searcStatelessAdapter.notifyDataSetChanged();
                MoveToPosition(linearLayoutManagerInitial, rvSearchStateless, numberInitial);
            }
        });


        /**
         * 搜索有状态点击事件实现
         */
        llSuspension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts when the group's isok is "yes": it sets isok "no" and isHave "yes" and
                // scrolls back to the header. The move back to "yes" happens in
                // onItemClickShowMore.
                if (searchResultShowBeanList.get(number).getIsok().equals("yes")) {
                    searchResultShowBeanList.get(number).setIsok("no");
                    searchResultShowBeanList.get(number).setIsHave("yes");
                    searchResultAdapter.notifyDataSetChanged();
                    MoveToPosition(linearLayoutManagerResult, rvSearchStateful, number);
                }
            }
        });

        ivShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the cart sheet. Closing restores the banners recorded in isHave and
                // isHave1; opening happens only when foodInfoListBeanList has rows, and first
                // records whether llToast was showing so the sheet can move it inside.
                if (flBottom.getVisibility() == View.VISIBLE) {
                    vShade.setVisibility(View.GONE);
                    flBottom.setVisibility(View.GONE);
                    flBottom.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
                    if (isHave) {
                        llToast.setVisibility(View.VISIBLE);
                    }
                    if (isHave1) {
                        tvToast.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (foodInfoListBeanList.size() != 0) {
                        if (llToast.getVisibility() == View.VISIBLE) {
                            isHave = true;
                        } else {
                            isHave = false;
                        }
                        toShowEatList();
                    }
                }
            }
        });
        flShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the cart icon, so a tap on the icon or on its frame behaves the
                // same way.
                if (flBottom.getVisibility() == View.VISIBLE) {
                    vShade.setVisibility(View.GONE);
                    flBottom.setVisibility(View.GONE);
                    flBottom.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
                    if (isHave) {
                        llToast.setVisibility(View.VISIBLE);
                    }
                    if (isHave1) {
                        tvToast.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (foodInfoListBeanList.size() != 0) {
                        if (llToast.getVisibility() == View.VISIBLE) {
                            isHave = true;
                        } else {
                            isHave = false;
                        }
                        toShowEatList();
                    }
                }
            }
        });

        vShade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet only when the last score list had foods; it reads
                // preEatRealtimeListBean, which is set only by a successful
                // setPreEatRealtimeScoreList.
                if (preEatRealtimeListBean.getFoodInfoList().size() != 0) {
                    vShade.setVisibility(View.GONE);
                    flBottom.setVisibility(View.GONE);
                    flBottom.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
                    if (isHave) {
                        llToast.setVisibility(View.VISIBLE);
                    }
                    if (isHave1) {
                        tvToast.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });

        tvUpLoadingFoodNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the upload screen with the current foods string, so that screen can carry
                // the picks along.
                start(UpLoadingFragment.newInstance(foods));
            }
        });

        tvClickToAddYourOwnFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(UpLoadingFragment.newInstance(foods));
            }
        });

        tvAccomplish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends picks as id,weight,unitId,unitWeight groups joined by '|': two picks give
                // "A,100,u1,1|B,50,u2,1". The guard checks the server's list size rather than
                // meList, and the answer arrives in setAddFoodQuicklyPlanitemBatch.
                if (preEatRealtimeListBean.getFoodInfoList().size() != 0) {
                    //添加进数据库
                    showLoading();
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < meList.size(); i++) {
                        stringBuffer.append(meList.get(i).getFoodId());
                        stringBuffer.append(",");
                        stringBuffer.append(meList.get(i).getFoodWeight());
                        stringBuffer.append(",");
                        stringBuffer.append(meList.get(i).getUnitId());
                        stringBuffer.append(",");
                        stringBuffer.append(meList.get(i).getUnitWeight());
                        stringBuffer.append("|");
                    }
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    mPresenter.getAddFoodQuicklyPlanitemBatch(loginHash, stringBuffer.toString());
                }
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every pick: unchecks rows in both list2 sections when they exist and in
                // the eaten list, empties meList and foods, closes the sheet, and re-requests the
                // score list and recommendations with an empty foods string.
                if (list2.size() != 0) {
                    if (list2.get(0).getFoodList().size() != 0) {
                        for (int i = 0; i < list2.get(0).getFoodList().size(); i++) {
                            list2.get(0).getFoodList().get(i).setChocie(false);
                        }
                    }
                }
                if (list2.size() > 1) {
                    if (list2.get(1).getFoodList().size() != 0) {
                        for (int i = 0; i < list2.get(1).getFoodList().size(); i++) {
                            list2.get(1).getFoodList().get(i).setChocie(false);
                        }
                    }
                }
                if (priavteHomeAdapter != null) {
                    priavteHomeAdapter.notifyDataSetChanged();
                }
                if (foodInfosBeanList.size() != 0) {
                    for (int i = 0; i < foodInfosBeanList.size(); i++) {
                        foodInfosBeanList.get(i).setChocie(false);
                    }
                    haveEatAdapter.notifyDataSetChanged();
                }


                meList.clear();
                foods = "";
                vShade.setVisibility(View.GONE);
                flBottom.setVisibility(View.GONE);
                flBottom.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
                mPresenter.getPreEatRealtimeScoreList(loginHash, foods);
                mPresenter.getFoodBaseRecommendV2(loginHash, foods);

            }
        });

    }

    @Override
    public void onItemClick(View view, int position, String foodId, String foodWeight, String name, boolean isAdd) {
        //判断是否是添加
        viewChocie = view;
        nameAdd = name;
        positionAdd = position;
        if (isAdd) {
            for (int i = 0; i < meList.size(); i++) {
                if (meList.get(i).getName().equals("已吃菜") && meList.get(i).getFoodId().equals(foodId)) {
                    meList.remove(i);
                    break;
                }
            }
            if (meList.size() != 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < meList.size(); i++) {
                    stringBuffer.append(meList.get(i).getFoodId());
                    stringBuffer.append(",");
                    stringBuffer.append(meList.get(i).getFoodWeight());
                    stringBuffer.append("|");
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                foods = stringBuffer.toString();
                mPresenter.getPreEatRealtimeScoreList(loginHash, foods);
            } else {
                foods = "";
                mPresenter.getPreEatRealtimeScoreList(loginHash, foods);
            }
            // Only an '已吃菜' row is unchecked here; rows from other labels keep their checkmark in
            // this path.
            if (name.equals("已吃菜")) {
                foodInfosBeanList.get(position).setChocie(false);
                haveEatAdapter.notifyDataSetChanged();
            }
        } else {
            //获取菜的单位
            mPresenter.getFoodUnitV2(loginHash, foodId);
            foodIdNew = foodId;
            foodWeightNew = foodWeight;
        }

    }

    @Override
    public void onItemClickDetails(View view, int position, String id, int name, boolean isAddDetails) {
        String titleName;
        if (isAddDetails) {
            titleName = "普通菜";
            start(CuisineDetailsFragment.newInstance(id, String.valueOf(preEatRealtimeListBean.getYoulinScore()), foods, String.valueOf(name), "0", "yes", titleName));
        } else {
            titleName = "已吃菜";
            start(CuisineDetailsFragment.newInstance(id, String.valueOf(preEatRealtimeListBean.getYoulinScore()), foods, String.valueOf(name), "0", "yes", titleName));
        }
    }

    @Override
    public void onRecommendItemClick(View view, int position, String id, String name) {
        // Opens the food material screen with the current score from preEatRealtimeListBean and
        // the foods string, so that screen starts from the same picks.
        start(FoodMaterialFragment.newInstance(id, name, String.valueOf(preEatRealtimeListBean.getYoulinScore()), foods));
    }

    @Override
    public void onPrivateItemClick(View view, int position, String id, int name, boolean isPrivate) {
        String titleName;
        if (isPrivate) {
            if (name == 0) {
                titleName = "普通菜";
            } else {
                titleName = "普通私房菜";
            }
            start(CuisineDetailsFragment.newInstance(id, String.valueOf(preEatRealtimeListBean.getYoulinScore()), foods, String.valueOf(name), "0", "yes", titleName));
        } else {
            if (name == 0) {
                titleName = "收藏";
            } else {
                titleName = "私房菜";
            }
            start(CuisineDetailsFragment.newInstance(id, String.valueOf(preEatRealtimeListBean.getYoulinScore()), foods, String.valueOf(name), "0", "yes", titleName));
        }
    }

    @Override
    public void onUpLoadingPrivate(View view, int position) {
        start(UpLoadingFragment.newInstance(foods));
    }

    @Override
    public void onToSeeMore(View view, int position, String title) {
        if (title.equals("私房菜")) {
            privatePage++;
            int number = 5;
            if (privatePage != 1) {
                number = number + 10 * (privatePage - 1);
            }
            mPresenter.getFavoriteV2PrivateAnother(loginHash, "1", String.valueOf(number));
        } else {
            favoritePage++;
            int number = 5;
            if (favoritePage != 1) {
                number = number + 10 * (favoritePage - 1);
            }
            mPresenter.getFavoriteV2Another(loginHash, "0", String.valueOf(number));
        }
    }

    @Override
    public void onChoicePrivteFood(View view, int position, boolean isAdd, String unitId, String foodId,
                                   String unitWeight) {
        viewChocie = view;
        nameAdd = unitId;
        positionAdd = position;
        if (isAdd) {
            for (int i = 0; i < meList.size(); i++) {
                // Removes the first pick with this food id from either private section, then
                // rebuilds foods or empties it and refreshes the score list.
                if ((meList.get(i).getName().equals("私房菜") || meList.get(i).getName().equals("收藏")) && meList.get(i).getFoodId().equals(foodId)) {
                    meList.remove(i);
                    break;
                }
            }
            if (meList.size() != 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < meList.size(); i++) {
                    stringBuffer.append(meList.get(i).getFoodId());
                    stringBuffer.append(",");
                    stringBuffer.append(meList.get(i).getFoodWeight());
                    stringBuffer.append("|");
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                foods = stringBuffer.toString();
                mPresenter.getPreEatRealtimeScoreList(loginHash, foods);
            } else {
                foods = "";
                mPresenter.getPreEatRealtimeScoreList(loginHash, foods);
            }
            if (unitId.equals("私房菜")) {
                list2.get(0).getFoodList().get(position).setChocie(false);
                priavteHomeAdapter.notifyDataSetChanged();

            } else {
                list2.get(1).getFoodList().get(position).setChocie(false);
                priavteHomeAdapter.notifyDataSetChanged();
            }

        } else {
            //获取菜的单位
            mPresenter.getFoodUnitV2(loginHash, foodId);
            foodIdNew = foodId;
            foodWeightNew = unitWeight;
        }
    }

    @Override
    public void onEatBottomItemClick(View view, int position, String weight) {
        // position indexes both the bottom list and meList, so the two must stay in the same
        // order.
        toChangeFoodWeight(position, weight);
    }

    @Override
    public void onItemClickShowOrCloseInitial(View view, int position) {
        // Toggles the fold state of a stateless group row; unlike the floating header, this does
        // not scroll.
        if (searchFirstBeanList.get(position).getIsok().equals("no")) {
            searchFirstBeanList.get(position).setIsok("yes");
        } else {
            searchFirstBeanList.get(position).setIsok("no");
        }
        searcStatelessAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickToChocie(View view, int position, String text) {
        // Uses the chosen keyword as both the current and previous name, since the more-results
        // requests read nameOld, then searches and hides the keyboard.
        nameNow = text;
        nameOld = nameNow;
        etSearch.setText(text);
        etSearch.setSelection(text.length());
        mPresenter.getQuickSearchReslut(loginHash, text);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    @Override
    public void setFoodPlanItemForFive(FoodPlanItemForFiveBean foodPlanItemForFiveBean) {
        // On success rebuilds foodInfosBeanList in place, checking each row that matches an '已吃菜'
        // pick, then chains the recommendation request, whose callback hides loading. '1004'
        // warns, and other failures only hide loading.
        if (foodPlanItemForFiveBean.getResultCode().equals("0000") && foodPlanItemForFiveBean.getDetailCode().equals("0000")) {
            if (foodPlanItemForFiveBean.getFoodInfos().size() != 0) {
                if (foodInfosBeanList.size() != 0) {
                    foodInfosBeanList.clear();
                }
                for (int i = 0; i < foodPlanItemForFiveBean.getFoodInfos().size(); i++) {
                    // Every row is reset to unchecked first, so a checkmark from the response
                    // itself never survives unless a matching pick exists.
                    foodPlanItemForFiveBean.getFoodInfos().get(i).setChocie(false);
                    if (meList.size() != 0) {
                        for (int j = 0; j < meList.size(); j++) {
                            if (meList.get(j).getName().equals("已吃菜") &&
                                    meList.get(j).getFoodId().equals(foodPlanItemForFiveBean.getFoodInfos().get(i).getFoodId())) {
                                foodPlanItemForFiveBean.getFoodInfos().get(i).setChocie(true);
                            }
                        }
                    }
                }
                foodInfosBeanList.addAll(foodPlanItemForFiveBean.getFoodInfos());
                haveEatAdapter.notifyDataSetChanged();
                rvHaveEat.setVisibility(View.VISIBLE);
                llNoHaveFoods.setVisibility(View.GONE);
            } else {
                if (foodInfosBeanList.size() != 0) {
                    foodInfosBeanList.clear();
                }
                rvHaveEat.setVisibility(View.GONE);
                llNoHaveFoods.setVisibility(View.VISIBLE);
            }

            /**
             * 获取食物推荐数据
             */
            mPresenter.getFoodBaseRecommendV2(loginHash, foods);


        } else if (foodPlanItemForFiveBean.getResultCode().equals("1004")) {
            hideLoading();
            showWarning();
        } else {
            hideLoading();
        }
    }

    @Override
    public void setFoodBaseRecommendV2(FoodRemmondBean foodRemmondBean) {
        hideLoading();
        // A flag of 1 or 0 rebuilds the recommendation list through toAddBroadHeading and sets
        // isHaveRecommend; any other value sets it false and, on the recommendation tab, shows the
        // no-match view. Loading is hidden whatever the result.
        if (foodRemmondBean.getResultCode().equals("0000") && foodRemmondBean.getDetailCode().equals("0000")) {
            this.foodRemmondBean = foodRemmondBean;
            if (foodRemmondBean.getUserNutrientCompareFlag() == 1 || foodRemmondBean.getUserNutrientCompareFlag() == 0) {
                if (foodBaseInfoListBeanList.size() != 0) {
                    foodBaseInfoListBeanList.clear();
                }
                foodBaseInfoListBeanList.addAll(foodRemmondBean.getFoodBaseInfoList());
                /**
                 * 添加大类别标题
                 */
                toAddBroadHeading();
                isHaveRecommend = true;
                if (select == 2) {
                    llRecommend.setVisibility(View.VISIBLE);
                    rvRecommend.setVisibility(View.VISIBLE);
                    llRecommendNo.setVisibility(View.GONE);
                }
            } else {
                isHaveRecommend = false;
                //没有命中
                if (select == 2) {
                    llRecommend.setVisibility(View.GONE);
                    rvRecommend.setVisibility(View.VISIBLE);
                    llRecommendNo.setVisibility(View.VISIBLE);
                }
            }

            // The first result applies the starting tab chosen by the "page" argument, matching
            // the delayed switch in initView, and later results leave the tab alone.
            if (isFirst) {
                isFirst = false;
                if (!page.equals("1")) {
                    select = 2;
                    if (isHaveRecommend) {
                        llRecommend.setVisibility(View.VISIBLE);
                        rvRecommend.setVisibility(View.VISIBLE);
                        llRecommendNo.setVisibility(View.GONE);
                    } else {
                        llRecommend.setVisibility(View.GONE);
                        rvRecommend.setVisibility(View.VISIBLE);
                        llRecommendNo.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else if (foodRemmondBean.getResultCode().equals("1004")) {
            showWarning();
        }
    }

    @Override
    public void setPreEatRealtimeScoreList(PreEatRealtimeListBean preEatRealtimeListBean) {
        // On success keeps the list for the score text and the details screens, updates the cart
        // count, the Finish color and the banners, and writes the bottom score text.
        if (preEatRealtimeListBean.getResultCode().equals("0000") && preEatRealtimeListBean.getDetailCode().equals("0000")) {
            this.preEatRealtimeListBean = preEatRealtimeListBean;
            if (preEatRealtimeListBean.getFoodInfoList().size() != 0) {
                tvAccomplish.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                tvShopNumber.setVisibility(View.VISIBLE);
                tvShopNumber.setText(String.valueOf(preEatRealtimeListBean.getFoodInfoList().size()));
                if (foodInfoListBeanList.size() != 0) {
                    foodInfoListBeanList.clear();
                }
                foodInfoListBeanList.addAll(preEatRealtimeListBean.getFoodInfoList());

                // Copies each pick's weight onto the row at the same index, pairing server rows
                // with meList by position.
                for (int i = 0; i < foodInfoListBeanList.size(); i++) {
                    foodInfoListBeanList.get(i).setFoodWeightWang(meList.get(i).getFoodWeight());
                }
                if (eatBottomListAdapter != null) {
                    eatBottomListAdapter.notifyDataSetChanged();
                }
                // On the recommendation tab shows the "updated" note, in its in-sheet version if
                // the shade is up, and posts a message that hides it after 2000 ms. On other tabs
                // it shows the llToast banner instead and sets isHave.
                if (select == 2) {
                    llToast.setVisibility(View.GONE);
                    llToastAnother.setVisibility(View.GONE);
                    isHave1 = true;
                    if (vShade.getVisibility() == View.VISIBLE) {
                        tvToast.setVisibility(View.GONE);
                        tvToastAnother.setVisibility(View.VISIBLE);
                        tvToast.setText("您的推荐内容已更新");
                        tvToastAnother.setText("您的推荐内容已更新");
                    } else {
                        tvToast.setVisibility(View.VISIBLE);
                        tvToastAnother.setVisibility(View.GONE);
                        tvToast.setText("您的推荐内容已更新");
                        tvToastAnother.setText("您的推荐内容已更新");
                    }
                    handler.sendEmptyMessageDelayed(LOADING_SHOW1_KEY_BACK, 2000);
                } else {
                    tvToast.setVisibility(View.GONE);
                    tvToastAnother.setVisibility(View.GONE);
                    isHave = true;
                    if (vShade.getVisibility() == View.VISIBLE) {
                        llToast.setVisibility(View.GONE);
                        llToastAnother.setVisibility(View.VISIBLE);
                    } else {
                        llToast.setVisibility(View.VISIBLE);
                        llToastAnother.setVisibility(View.GONE);
                    }
                }
            } else {
                // With no foods the Finish button is greyed, the count hidden, the bottom list
                // emptied, and tvToast shows the hint to record food.
                tvAccomplish.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line_scale));

                tvShopNumber.setVisibility(View.GONE);
                foodInfoListBeanList.clear();
                if (eatBottomListAdapter != null) {
                    eatBottomListAdapter.notifyDataSetChanged();
                }

                tvToast.setVisibility(View.VISIBLE);
                llToast.setVisibility(View.GONE);
                tvToast.setText("记录您的饮食，我们将为您实时推荐食材");


            }
            // A score of 0 shows the "no records yet" text; any other score is shown as a number
            // followed by '分'.
            if (preEatRealtimeListBean.getYoulinScore() == 0) {
                tvBottomText.setText("尚未添加饮食记录");
            } else {
                StringBuffer bottomText = new StringBuffer()
                        .append("您的实时佑霖健康指数为：")
                        .append(preEatRealtimeListBean.getYoulinScore())
                        .append("分");
                tvBottomText.setText(bottomText.toString());
            }

        }
    }

    @Override
    public void setFavoriteV2Private(FavoriteBean favoriteBeanPrivate) {
        // Stores the private result and only then requests the favorites page, so setFavoriteV2
        // always finds favoriteBeanPrivate set when it runs after this path.
        if (favoriteBeanPrivate.getResultCode().equals("0000") && favoriteBeanPrivate.getDetailCode().equals("0000")) {
            this.favoriteBeanPrivate = favoriteBeanPrivate;
            /**
             * 获取收藏数据
             */
            mPresenter.getFavoriteV2(loginHash, "0", String.valueOf(favoritePage));
        }
    }

    @Override
    public void setFavoriteV2(FavoriteBean favoriteBean) {
        // Builds list2 with the private section at index 0, or a placeholder section with one
        // empty row when there are no private dishes, and the favorites section at index 1 only
        // when favorites exist. When both are empty list2 is left as it was.
        if (favoriteBean.getResultCode().equals("0000") && favoriteBean.getDetailCode().equals("0000")) {
            this.favoriteBean = favoriteBean;
            if (favoriteBeanPrivate.getResultList().size() == 0 && favoriteBean.getResultList().size() == 0) {
                isHavePrivate = false;
                if (select == 3) {
                    flPrivateNo.setVisibility(View.VISIBLE);
                    llPrivateHome.setVisibility(View.GONE);
                }
                //没有私房菜和收藏
            } else {
                isHavePrivate = true;
                if (select == 3) {
                    flPrivateNo.setVisibility(View.GONE);
                    llPrivateHome.setVisibility(View.VISIBLE);
                }

                if (favoriteBeanPrivate.getResultList().size() != 0) {
                    if (list2.size() != 0) {
                        list2.clear();
                    }

                    // Checkmarks are restored from '私房菜' picks by food id, and only when meList
                    // has entries.
                    if (meList.size() != 0) {
                        for (int i = 0; i < favoriteBeanPrivate.getResultList().size(); i++) {
                            favoriteBeanPrivate.getResultList().get(i).setChocie(false);
                            for (int j = 0; j < meList.size(); j++) {
                                if (meList.get(j).getName().equals("私房菜") && meList.get(j).getFoodId().equals(favoriteBeanPrivate.getResultList().get(i).getFoodId())) {
                                    favoriteBeanPrivate.getResultList().get(i).setChocie(true);
                                }
                            }
                        }
                    }

                    toAdd(list2, "私房菜", favoriteBeanPrivate.getResultList());

                } else {
                    // The placeholder keeps index 0 present so the favorites always land at index
                    // 1, where the event, delete and paging code look for them.
                    if (list2.size() != 0) {
                        list2.clear();
                    }
                    PrivateCollectBean privateCollectBean = new PrivateCollectBean();
                    privateCollectBean.setName("私房菜");
                    List<PrivateCollectBean.FoodListBean> foodListBeanList = new ArrayList<>();
                    foodListBeanList.add(new PrivateCollectBean.FoodListBean());
                    privateCollectBean.setFoodList(foodListBeanList);
                    list2.add(privateCollectBean);
                }
                if (favoriteBean.getResultList().size() != 0) {
                    if (meList.size() != 0) {
                        for (int i = 0; i < favoriteBean.getResultList().size(); i++) {
                            favoriteBean.getResultList().get(i).setChocie(false);
                            for (int j = 0; j < meList.size(); j++) {
                                if (meList.get(j).getName().equals("收藏") && meList.get(j).getFoodId().equals(favoriteBean.getResultList().get(i).getFoodId())) {
                                    favoriteBean.getResultList().get(i).setChocie(true);
                                }
                            }
                        }
                    }

                    toAdd(list2, "收藏", favoriteBean.getResultList());
                }

                // A new adapter is created on each success, so priavteHomeAdapter stays null until
                // the first favorites result with data; ivDelete checks for that.
                priavteHomeAdapter = new PriavteHomeAdapter(getContext(), list2, this);
                rvPrivateHome.setAdapter(priavteHomeAdapter);
            }

        }
    }

    @Override
    public void setFavoriteV2Another(FavoriteBean favoriteBean) {
        // Appends a further favorites page to the section at index 1; an empty page instead sets
        // flage on every row already there. Both cases notify the adapter.
        if (favoriteBean.getResultCode().equals("0000") && favoriteBean.getDetailCode().equals("0000")) {
            List<PrivateCollectBean.FoodListBean> foodListBeanList = new ArrayList<>();
            if (favoriteBean.getResultList().size() != 0) {
                for (int i = 0; i < favoriteBean.getResultList().size(); i++) {
                    PrivateCollectBean.FoodListBean foodListBean = new PrivateCollectBean.FoodListBean();
                    foodListBean.setFoodId(favoriteBean.getResultList().get(i).getFoodId());
                    foodListBean.setFoodName(favoriteBean.getResultList().get(i).getFoodName());
                    foodListBean.setGradeId(favoriteBean.getResultList().get(i).getGradeId());
                    foodListBean.setIsCustom(favoriteBean.getResultList().get(i).getIsCustom());
                    foodListBean.setFoodSingleWeight(favoriteBean.getResultList().get(i).getFoodSingleWeight());
                    foodListBean.setFoodStarInfoModeListMsg(favoriteBean.getResultList().get(i).getFoodStarInfoModeListMsg());
                    foodListBeanList.add(foodListBean);
                }
                list2.get(1).getFoodList().addAll(foodListBeanList);
            } else {
                for (int i = 0; i < list2.get(1).getFoodList().size(); i++) {
                    list2.get(1).getFoodList().get(i).setFlage(true);
                }
            }
            priavteHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setFavoriteV2PrivateAnother(FavoriteBean favoriteBeanPrivate) {
        // Same as the favorites paging but for the private section at index 0.
        if (favoriteBeanPrivate.getResultCode().equals("0000") && favoriteBeanPrivate.getDetailCode().equals("0000")) {
            List<PrivateCollectBean.FoodListBean> foodListBeanList = new ArrayList<>();
            if (favoriteBeanPrivate.getResultList().size() != 0) {
                for (int i = 0; i < favoriteBeanPrivate.getResultList().size(); i++) {
                    PrivateCollectBean.FoodListBean foodListBean = new PrivateCollectBean.FoodListBean();
                    foodListBean.setFoodId(favoriteBeanPrivate.getResultList().get(i).getFoodId());
                    foodListBean.setFoodName(favoriteBeanPrivate.getResultList().get(i).getFoodName());
                    foodListBean.setGradeId(favoriteBeanPrivate.getResultList().get(i).getGradeId());
                    foodListBean.setIsCustom(favoriteBeanPrivate.getResultList().get(i).getIsCustom());
                    foodListBean.setFoodSingleWeight(favoriteBeanPrivate.getResultList().get(i).getFoodSingleWeight());
                    foodListBean.setFoodStarInfoModeListMsg(favoriteBeanPrivate.getResultList().get(i).getFoodStarInfoModeListMsg());
                    foodListBeanList.add(foodListBean);
                }
                list2.get(0).getFoodList().addAll(foodListBeanList);
            } else {
                for (int i = 0; i < list2.get(0).getFoodList().size(); i++) {
                    list2.get(0).getFoodList().get(i).setFlage(true);
                }
            }
            priavteHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPreEatRealtimeScoreNew(PreEatRealtimeScoreBean preEatRealtimeScoreBean) {
        // Compares the preview score with the last list score: higher shows the green arrow, lower
        // the red, equal the blue. Each of the two popup variants is updated only if its views
        // exist.
        hideLoading();
        if (preEatRealtimeScoreBean.getResultCode().equals("0000") && preEatRealtimeScoreBean.getDetailCode().equals("0000")) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("今日佑霖健康指数：");
            stringBuffer.append(preEatRealtimeScoreBean.getYoulinScore());
            stringBuffer.append("分");
            if (tvTodayNumber != null) {
                tvTodayNumber.setText(stringBuffer.toString());
            }
            if (tvTodayNumberNew != null) {
                tvTodayNumberNew.setText(stringBuffer.toString());
            }
            if (preEatRealtimeListBean.getYoulinScore() < preEatRealtimeScoreBean.getYoulinScore()) {
                if (ivArrows != null) {
                    ivArrows.setImageResource(R.mipmap.iv_green_arrows);
                }
                if (ivArrowsNew != null) {
                    ivArrowsNew.setImageResource(R.mipmap.iv_green_arrows);
                }
            } else if (preEatRealtimeListBean.getYoulinScore() > preEatRealtimeScoreBean.getYoulinScore()) {
                if (ivArrows != null) {
                    ivArrows.setImageResource(R.mipmap.iv_red_arrows);
                }
                if (ivArrowsNew != null) {
                    ivArrowsNew.setImageResource(R.mipmap.iv_red_arrows);
                }
            } else {
                if (ivArrows != null) {
                    ivArrows.setImageResource(R.mipmap.iv_blue_arrows);
                }
                if (ivArrowsNew != null) {
                    ivArrowsNew.setImageResource(R.mipmap.iv_blue_arrows);
                }
            }
        }
    }

    @Override
    public void setAddFoodQuicklyPlanitemBatch(BaseBean favoriteBeanPrivate) {
        // On success meList is cleared before going back, so onBackPressedSupport passes the press
        // on instead of showing the unsaved-picks dialog.
        hideLoading();
        if (favoriteBeanPrivate.getResultCode().equals("0000") && favoriteBeanPrivate.getDetailCode().equals("0000")) {
            meList.clear();
            EventBus.getDefault().post(new MessageEvent("批量添加成功"));
            _mActivity.onBackPressed();
        } else if (favoriteBeanPrivate.getResultCode().equals("1004")) {
            showWarning();
        }
    }

    @Override
    public void setFoodUnitV2(FoodDishesUnitBean foodDishesUnitBean) {
        // Picks the '毫升' unit if present, else the first '克' unit, else the unit at index 0
        // because gramId starts at 0. Units [个, 克] give 克 at index 1; [个, 份] give 个.
        this.foodDishesUnitBean = foodDishesUnitBean;
        if (foodDishesUnitBean.getDetailCode().equals("0000") && foodDishesUnitBean.getResultCode().equals("0000")) {
            boolean isHave = false;
            int id = 0;
            for (int i = 0; i < foodDishesUnitBean.getResultList().size(); i++) {
                if (foodDishesUnitBean.getResultList().get(i).getUnitName().equals("毫升")) {
                    isHave = true;
                    id = i;
                    break;
                }
            }
            if (isHave) {
                toChangeFoodWeightAdd(foodDishesUnitBean.getResultList().get(id).getUnitName(), foodDishesUnitBean.getResultList().get(id).getUnitId());
            } else {
                int gramId = 0;
                for (int i = 0; i < foodDishesUnitBean.getResultList().size(); i++) {
                    if (foodDishesUnitBean.getResultList().get(i).getUnitName().equals("克")) {
                        gramId = i;
                        break;
                    }
                }
                toChangeFoodWeightAdd(foodDishesUnitBean.getResultList().get(gramId).getUnitName(), foodDishesUnitBean.getResultList().get(gramId).getUnitId());
            }
        } else {
            Toast.makeText(getContext(), "获取单位失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void toChangeFoodWeightAdd(String unitName, String unitId) {
        // Builds the add popup: shows the unit and default weight, previews the score for the
        // current picks plus this food, and lets the ruler change the weight; confirm records the
        // pick.
        View view = View.inflate(getContext(), R.layout.popup_eat_details, null);
        PopupLayout popupLayout = PopupLayout.init(getContext(), view);
        popupLayout.setUseRadius(false);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTodayNumberNew = view.findViewById(R.id.tv_today_number);
        ivArrowsNew = view.findViewById(R.id.iv_arrows);
        TextView tvUnitNew = view.findViewById(R.id.tv_unit);
        TextView tvNumberToNowNew = view.findViewById(R.id.tv_number_now);
        DecimalScaleRulerView decimalScaleRulerViewNew = view.findViewById(R.id.dsr_weight);
        decimalScaleRulerViewNew.setParam(
                DensityUtils.dp2px(getContext(), 10),
                DensityUtils.dp2px(getContext(), 42),
                DensityUtils.dp2px(getContext(), 26),
                DensityUtils.dp2px(getContext(), 9),
                DensityUtils.dp2px(getContext(), 12));
        tvUnitNew.setText(unitName);
        tvNumberToNowNew.setText(foodWeightNew);
        // foodWeightNew must be an integer string here; a value such as "12.5" makes parseInt
        // throw.
        weightNew = Integer.parseInt(foodWeightNew);
        StringBuffer stringBuffer = new StringBuffer();
        // The preview string is foods plus the candidate: foods "7,100" with food 9 at 50 gives
        // "7,100|9,50"; with empty foods it is just "9,50".
        if (foods.equals("")) {
            stringBuffer.append(foodIdNew);
            stringBuffer.append(",");
            stringBuffer.append(foodWeightNew);
        } else {
            stringBuffer.append(foods);
            stringBuffer.append("|");
            stringBuffer.append(foodIdNew);
            stringBuffer.append(",");
            stringBuffer.append(foodWeightNew);
        }
        //显示今天添加菜之后的最新指数
        mPresenter.getPreEatRealtimeScoreNew(loginHash, stringBuffer.toString());
        decimalScaleRulerViewNew.initViewParam(Float.parseFloat(foodWeightNew), 0f, 5000f, 1);
        decimalScaleRulerViewNew.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                tvNumberToNowNew.setText(String.valueOf((int) value));
            }

            @Override
            public void onStopToChange(float value) {
                // Loading is shown on each stop and hidden by setPreEatRealtimeScoreNew when the
                // preview score arrives.
                showLoading();
                weightNew = (int) value;

                StringBuffer stringBuffer = new StringBuffer();
                if (foods.equals("")) {
                    stringBuffer.append(foodIdNew);
                    stringBuffer.append(",");
                    stringBuffer.append(weightNew);
                } else {
                    stringBuffer.append(foods);
                    stringBuffer.append("|");
                    stringBuffer.append(foodIdNew);
                    stringBuffer.append(",");
                    stringBuffer.append(weightNew);
                }
                //显示今天添加菜之后的最新指数
                mPresenter.getPreEatRealtimeScoreNew(loginHash, stringBuffer.toString());
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                popupLayout.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends the food to foods, records it in meList with unitWeight "1", and starts
                // the fly-to-cart animation, whose end refreshes the score list. It then asks for
                // new recommendations and checks the source row named by nameAdd.
                StringBuffer stringBuffer = new StringBuffer();
                if (foods.equals("")) {
                    stringBuffer.append(foodIdNew);
                    stringBuffer.append(",");
                    stringBuffer.append(weightNew);
                    foods = stringBuffer.toString();
                } else {
                    stringBuffer.append(foods);
                    stringBuffer.append("|");
                    stringBuffer.append(foodIdNew);
                    stringBuffer.append(",");
                    stringBuffer.append(weightNew);
                    foods = stringBuffer.toString();
                }
                //记录添加的食物
                HaveEatBean haveEatBean = new HaveEatBean();
                haveEatBean.setFoodId(foodIdNew);
                haveEatBean.setFoodWeight(String.valueOf(weightNew));
                haveEatBean.setUnitId(unitId);
                haveEatBean.setUnitWeight("1");
                haveEatBean.setName(nameAdd);
                meList.add(haveEatBean);

                toEat(viewChocie);

                //获取推荐数据
                mPresenter.getFoodBaseRecommendV2(loginHash, foods);

                if (nameAdd.equals("私房菜")) {
                    list2.get(0).getFoodList().get(positionAdd).setChocie(true);
                    priavteHomeAdapter.notifyDataSetChanged();
                } else if (nameAdd.equals("收藏")) {
                    list2.get(1).getFoodList().get(positionAdd).setChocie(true);
                    priavteHomeAdapter.notifyDataSetChanged();
                } else if (nameAdd.equals("已吃菜")) {
                    foodInfosBeanList.get(positionAdd).setChocie(true);
                    haveEatAdapter.notifyDataSetChanged();
                }

                popupLayout.dismiss();
            }
        });

        popupLayout.show(PopupLayout.POSITION_BOTTOM);
    }

    private void toShowDialog() {
        // The first button only closes the dialog; the second clears meList before going back, so
        // onBackPressedSupport does not reopen the dialog.
        final AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View parse = View.inflate(getContext(), R.layout.dietary_records_dialog, null);
        //透明背景
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView tv1 = parse.findViewById(R.id.tv_go_register);
        TextView tv2 = parse.findViewById(R.id.tv_cancel);
        explainAl.setView(parse);
        explainAl.show();
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                explainAl.dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                explainAl.dismiss();
                meList.clear();
                _mActivity.onBackPressed();
            }
        });
    }

    @Override
    public void onItemClickShowOrClose(View view, int position) {
        searchResultShowBeanList.get(position).setIsok("no");
        searchResultShowBeanList.get(position).setIsHave("yes");
        if (searchResultShowBeanList.get(position).getTitleName().equals("广义食材")) {
            mPresenter.getQuickSearchReslutMoreSecondOnly(loginHash, nameOld, "2", "1");
        } else if (searchResultShowBeanList.get(position).getTitleName().equals("狭义食材")) {
            mPresenter.getQuickSearchReslutMoreThirdOnly(loginHash, nameOld, "3", "1");
        } else if (searchResultShowBeanList.get(position).getTitleName().equals("菜品")) {
            mPresenter.getQuickSearchReslutMoreFoodInFoOnly(loginHash, nameOld, "4", "1");
        } else {
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickShowMore(View view, int position, int isShowOrClose, String title, String titleName) {
        // isShowOrClose is the group index. "indeterminacy" means more pages may exist, so the
        // page number is raised and the next page requested. Otherwise the group folds: the
        // categories group gets isHave "no", others get "no" under 20 items or "indeterminacy" at
        // 20 or more, with page reset to 1.
        if (searchResultShowBeanList.get(isShowOrClose).getIsHave().equals("indeterminacy")) {
            int pageSize = searchResultShowBeanList.get(isShowOrClose).getPage() + 1;
            searchResultShowBeanList.get(isShowOrClose).setPage(pageSize);
            if (titleName.equals("广义食材")) {
                mPresenter.getQuickSearchReslutMoreSecond(loginHash, nameOld, "2", String.valueOf(pageSize));
            } else if (titleName.equals("狭义食材")) {
                mPresenter.getQuickSearchReslutMoreThird(loginHash, nameOld, "3", String.valueOf(pageSize));
            } else if (titleName.equals("菜品")) {
                mPresenter.getQuickSearchReslutMoreFoodInFo(loginHash, nameOld, "4", String.valueOf(pageSize));
            }
        } else {
            if (titleName.equals("食材大类")) {
                searchResultShowBeanList.get(isShowOrClose).setIsHave("no");
                searchResultShowBeanList.get(isShowOrClose).setIsok("yes");
            } else {
                if (searchResultShowBeanList.get(isShowOrClose).getClassListList().size() < 20) {
                    searchResultShowBeanList.get(isShowOrClose).setIsHave("no");
                } else {
                    searchResultShowBeanList.get(isShowOrClose).setIsHave("indeterminacy");
                }
                searchResultShowBeanList.get(isShowOrClose).setIsok("yes");
                searchResultShowBeanList.get(isShowOrClose).setPage(1);
            }
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickToSearch(View view, int position, String title) {
        // Searches with the tapped text and stores it in nameOld, which the more-results requests
        // use as the keyword.
        etSearch.setText(title);
        etSearch.setSelection(title.length());
        nameOld = title;

        mPresenter.getQuickSearchReslut(loginHash, title);
    }

    @Override
    public void onItemClickToDetails(View view, int type, int page, String id1, String id2, String pageSize, String name) {
        // A non-empty id1 opens the food material screen, otherwise a non-empty id2 opens the dish
        // screen; when both are empty nothing happens.
        if (!id1.equals("")) {
            start(FoodMaterialFragment.newInstance(id1, name, String.valueOf(preEatRealtimeListBean.getYoulinScore()), foods));
        } else if (!id2.equals("")) {
            start(CuisineDetailsFragment.newInstance(id2, String.valueOf(preEatRealtimeListBean.getYoulinScore()), foods, "0", "0", "yes", "普通菜"));
        }
    }

    @Override
    public void setQuickSearchReslutMoreSecond(SecondListBean secondListBean) {
        hideLoading();
        if (secondListBean.getResultCode().equals("0000") && secondListBean.getDetailCode().equals("0000")) {
            // Appends the page to the '广义食材' group; a page with fewer than 20 items, or an empty
            // one, sets isHave "no" so no further page is requested.
            for (int i = 0; i < searchResultShowBeanList.size(); i++) {
                //广义
                if (searchResultShowBeanList.get(i).getTitleName().equals("广义食材")) {
                    if (secondListBean.getSecondClassList().size() != 0) {
                        for (int j = 0; j < secondListBean.getSecondClassList().size(); j++) {
                            SearchResultShowBean.ClassList classList = new SearchResultShowBean.ClassList();
                            classList.setId(secondListBean.getSecondClassList().get(j).getId());
                            classList.setName(secondListBean.getSecondClassList().get(j).getBroadCategoryName());
                            classList.setNarrowCategoryId(secondListBean.getSecondClassList().get(j).getId());
                            searchResultShowBeanList.get(i).getClassListList().add(classList);
                        }
                        if (secondListBean.getSecondClassList().size() < 20) {
                            searchResultShowBeanList.get(i).setIsHave("no");
                        }
                    } else {
                        searchResultShowBeanList.get(i).setIsHave("no");
                    }
                }
            }
        }
        searchResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void setQuickSearchReslutMoreThird(ThirdListBean thirdListBean) {
        hideLoading();
        if (thirdListBean.getResultCode().equals("0000") && thirdListBean.getDetailCode().equals("0000")) {
            // Same append rule for the '狭义食材' group, also copying foodBaseId onto each row.
            for (int i = 0; i < searchResultShowBeanList.size(); i++) {
                //狭义
                if (searchResultShowBeanList.get(i).getTitleName().equals("狭义食材")) {
                    if (thirdListBean.getThirdClassList().size() != 0) {
                        for (int j = 0; j < thirdListBean.getThirdClassList().size(); j++) {
                            SearchResultShowBean.ClassList classList = new SearchResultShowBean.ClassList();
                            classList.setId(thirdListBean.getThirdClassList().get(j).getId());
                            classList.setName(thirdListBean.getThirdClassList().get(j).getNarrowCategoryName());
                            classList.setFoodBaseId(thirdListBean.getThirdClassList().get(j).getFoodBaseId());
                            classList.setNarrowCategoryId(thirdListBean.getThirdClassList().get(j).getId());
                            searchResultShowBeanList.get(i).getClassListList().add(classList);
                        }
                        if (thirdListBean.getThirdClassList().size() < 20) {
                            searchResultShowBeanList.get(i).setIsHave("no");
                        }
                    } else {
                        searchResultShowBeanList.get(i).setIsHave("no");
                    }
                }
            }
        }
        searchResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void setQuickSearchReslutMoreFoodInFo(FoodInFoSearchListBean foodInFoSearchListBean) {
        hideLoading();
        if (foodInFoSearchListBean.getResultCode().equals("0000") && foodInFoSearchListBean.getDetailCode().equals("0000")) {
            // Same append rule for the '菜品' group, copying foodId and typeId instead of category
            // ids.
            for (int i = 0; i < searchResultShowBeanList.size(); i++) {
                //菜品
                if (searchResultShowBeanList.get(i).getTitleName().equals("菜品")) {
                    if (foodInFoSearchListBean.getFoodInfoList().size() != 0) {
                        for (int j = 0; j < foodInFoSearchListBean.getFoodInfoList().size(); j++) {
                            SearchResultShowBean.ClassList classList = new SearchResultShowBean.ClassList();
                            classList.setFoodId(foodInFoSearchListBean.getFoodInfoList().get(j).getFoodId());
                            classList.setName(foodInFoSearchListBean.getFoodInfoList().get(j).getFoodName());
                            classList.setTypeId(foodInFoSearchListBean.getFoodInfoList().get(j).getTypeId());
                            searchResultShowBeanList.get(i).getClassListList().add(classList);
                        }
                        if (foodInFoSearchListBean.getFoodInfoList().size() < 20) {
                            searchResultShowBeanList.get(i).setIsHave("no");
                        }
                    } else {
                        searchResultShowBeanList.get(i).setIsHave("no");
                    }
                }
            }
        }
        searchResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void setQuickSearchReslutMoreSecondOnly(SecondListBean secondListBean) {
        hideLoading();
        if (secondListBean.getResultCode().equals("0000") && secondListBean.getDetailCode().equals("0000")) {
            // Replaces rather than appends, but only when the response is non-empty; an empty
            // response keeps the old rows and only sets isHave "no".
            for (int i = 0; i < searchResultShowBeanList.size(); i++) {
                //广义
                if (searchResultShowBeanList.get(i).getTitleName().equals("广义食材")) {
                    if (secondListBean.getSecondClassList().size() != 0) {
                        searchResultShowBeanList.get(i).getClassListList().clear();
                        for (int j = 0; j < secondListBean.getSecondClassList().size(); j++) {
                            SearchResultShowBean.ClassList classList = new SearchResultShowBean.ClassList();
                            classList.setId(secondListBean.getSecondClassList().get(j).getId());
                            classList.setName(secondListBean.getSecondClassList().get(j).getBroadCategoryName());
                            classList.setNarrowCategoryId(secondListBean.getSecondClassList().get(j).getId());
                            searchResultShowBeanList.get(i).getClassListList().add(classList);
                        }
                        if (secondListBean.getSecondClassList().size() < 20) {
                            searchResultShowBeanList.get(i).setIsHave("no");
                        }
                    } else {
                        searchResultShowBeanList.get(i).setIsHave("no");
                    }
                }
            }
        }
        searchResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void setQuickSearchReslutMoreThirdOnly(ThirdListBean thirdListBean) {
        hideLoading();
        if (thirdListBean.getResultCode().equals("0000") && thirdListBean.getDetailCode().equals("0000")) {
            // Replacing counterpart of the narrow-ingredient append, with the same under-20 rule.
            for (int i = 0; i < searchResultShowBeanList.size(); i++) {
                //狭义
                if (searchResultShowBeanList.get(i).getTitleName().equals("狭义食材")) {
                    if (thirdListBean.getThirdClassList().size() != 0) {
                        searchResultShowBeanList.get(i).getClassListList().clear();
                        for (int j = 0; j < thirdListBean.getThirdClassList().size(); j++) {
                            SearchResultShowBean.ClassList classList = new SearchResultShowBean.ClassList();
                            classList.setId(thirdListBean.getThirdClassList().get(j).getId());
                            classList.setName(thirdListBean.getThirdClassList().get(j).getNarrowCategoryName());
                            classList.setFoodBaseId(thirdListBean.getThirdClassList().get(j).getFoodBaseId());
                            classList.setNarrowCategoryId(thirdListBean.getThirdClassList().get(j).getId());
                            searchResultShowBeanList.get(i).getClassListList().add(classList);
                        }
                        if (thirdListBean.getThirdClassList().size() < 20) {
                            searchResultShowBeanList.get(i).setIsHave("no");
                        }
                    } else {
                        searchResultShowBeanList.get(i).setIsHave("no");
                    }
                }
            }
        }
        searchResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void setQuickSearchReslutMoreFoodInFoOnly(FoodInFoSearchListBean foodInFoSearchListBean) {
        hideLoading();
        // Replacing counterpart of the dish append, with the same under-20 rule.
        if (foodInFoSearchListBean.getResultCode().equals("0000") && foodInFoSearchListBean.getDetailCode().equals("0000")) {
            for (int i = 0; i < searchResultShowBeanList.size(); i++) {
                //菜品
                if (searchResultShowBeanList.get(i).getTitleName().equals("菜品")) {
                    if (foodInFoSearchListBean.getFoodInfoList().size() != 0) {
                        searchResultShowBeanList.get(i).getClassListList().clear();
                        for (int j = 0; j < foodInFoSearchListBean.getFoodInfoList().size(); j++) {
                            SearchResultShowBean.ClassList classList = new SearchResultShowBean.ClassList();
                            classList.setFoodId(foodInFoSearchListBean.getFoodInfoList().get(j).getFoodId());
                            classList.setName(foodInFoSearchListBean.getFoodInfoList().get(j).getFoodName());
                            classList.setTypeId(foodInFoSearchListBean.getFoodInfoList().get(j).getTypeId());
                            searchResultShowBeanList.get(i).getClassListList().add(classList);
                        }
                        if (foodInFoSearchListBean.getFoodInfoList().size() < 20) {
                            searchResultShowBeanList.get(i).setIsHave("no");
                        }
                    } else {
                        searchResultShowBeanList.get(i).setIsHave("no");
                    }
                }
            }
        }
        searchResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void setQuickSearchReslut(SearchResultBean searchResultBean) {
        // Rebuilds the result groups in a fixed order: categories, broad, narrow, dishes, skipping
        // empty ones. A group with more than 3 items gets isHave "yes", so 5 dishes give "yes" and
        // 3 give "no". When all four are empty the no-results view is shown.
        if (searchResultBean.getResultCode().equals("0000") && searchResultBean.getDetailCode().equals("0000")) {
            llSuspensionInitial.setVisibility(View.GONE);
            llSuspension.setVisibility(View.GONE);
            if (searchResultShowBeanList.size() != 0) {
                searchResultShowBeanList.clear();
            }
            if (searchResultBean.getFirstClassList().size() == 0 && searchResultBean.getSecondClassList().size() == 0 && searchResultBean.getThirdClassList().size() == 0 && searchResultBean.getFoodInfoList().size() == 0) {
                rvSearchStateless.setVisibility(View.GONE);
                rvSearchStateful.setVisibility(View.GONE);
                llSearchHaveNo.setVisibility(View.VISIBLE);
                llSuspensionInitial.setVisibility(View.GONE);
                llSuspension.setVisibility(View.GONE);
            } else {
                if (searchResultBean.getFirstClassList().size() != 0) {
                    SearchResultShowBean searchResultShowBean1 = new SearchResultShowBean();
                    searchResultShowBean1.setTitleName("食材大类");
                    List<SearchResultShowBean.ClassList> classListList = new ArrayList<>();
                    for (int i = 0; i < searchResultBean.getFirstClassList().size(); i++) {
                        SearchResultShowBean.ClassList classList = new SearchResultShowBean.ClassList();
                        classList.setId(searchResultBean.getFirstClassList().get(i).getId());
                        classList.setName(searchResultBean.getFirstClassList().get(i).getCategoryName());
                        classList.setNarrowCategoryId(searchResultBean.getFirstClassList().get(i).getId());
                        classListList.add(classList);
                    }
                    searchResultShowBean1.setClassListList(classListList);
                    searchResultShowBean1.setIsok("no");
                    if (classListList.size() > 3) {
                        searchResultShowBean1.setIsHave("yes");
                    } else {
                        searchResultShowBean1.setIsHave("no");
                    }
                    searchResultShowBeanList.add(searchResultShowBean1);
                }
                if (searchResultBean.getSecondClassList().size() != 0) {
                    SearchResultShowBean searchResultShowBean2 = new SearchResultShowBean();
                    searchResultShowBean2.setTitleName("广义食材");
                    List<SearchResultShowBean.ClassList> classListList = new ArrayList<>();
                    for (int j = 0; j < searchResultBean.getSecondClassList().size(); j++) {
                        SearchResultShowBean.ClassList classList = new SearchResultShowBean.ClassList();
                        classList.setId(searchResultBean.getSecondClassList().get(j).getId());
                        classList.setName(searchResultBean.getSecondClassList().get(j).getBroadCategoryName());
                        classList.setNarrowCategoryId(searchResultBean.getSecondClassList().get(j).getId());
                        classListList.add(classList);
                    }
                    searchResultShowBean2.setClassListList(classListList);
                    searchResultShowBean2.setIsok("no");
                    if (classListList.size() > 3) {
                        searchResultShowBean2.setIsHave("yes");
                    } else {
                        searchResultShowBean2.setIsHave("no");
                    }
                    searchResultShowBeanList.add(searchResultShowBean2);
                }
                if (searchResultBean.getThirdClassList().size() != 0) {
                    SearchResultShowBean searchResultShowBean3 = new SearchResultShowBean();
                    searchResultShowBean3.setTitleName("狭义食材");
                    List<SearchResultShowBean.ClassList> classListList = new ArrayList<>();
                    for (int j = 0; j < searchResultBean.getThirdClassList().size(); j++) {
                        SearchResultShowBean.ClassList classList = new SearchResultShowBean.ClassList();
                        classList.setId(searchResultBean.getThirdClassList().get(j).getId());
                        classList.setName(searchResultBean.getThirdClassList().get(j).getNarrowCategoryName());
                        classList.setFoodBaseId(searchResultBean.getThirdClassList().get(j).getFoodBaseId());
                        classList.setNarrowCategoryId(searchResultBean.getThirdClassList().get(j).getId());
                        classListList.add(classList);
                    }
                    searchResultShowBean3.setClassListList(classListList);
                    searchResultShowBean3.setIsok("no");
                    if (classListList.size() > 3) {
                        searchResultShowBean3.setIsHave("yes");
                    } else {
                        searchResultShowBean3.setIsHave("no");
                    }
                    searchResultShowBeanList.add(searchResultShowBean3);
                }
                if (searchResultBean.getFoodInfoList().size() != 0) {
                    SearchResultShowBean searchResultShowBean4 = new SearchResultShowBean();
                    searchResultShowBean4.setTitleName("菜品");
                    List<SearchResultShowBean.ClassList> classListList = new ArrayList<>();
                    for (int j = 0; j < searchResultBean.getFoodInfoList().size(); j++) {
                        SearchResultShowBean.ClassList classList = new SearchResultShowBean.ClassList();
                        classList.setFoodId(searchResultBean.getFoodInfoList().get(j).getFoodId());
                        classList.setName(searchResultBean.getFoodInfoList().get(j).getFoodName());
                        classList.setTypeId(searchResultBean.getFoodInfoList().get(j).getTypeId());
                        classListList.add(classList);
                    }
                    searchResultShowBean4.setClassListList(classListList);
                    searchResultShowBean4.setIsok("no");
                    if (classListList.size() > 3) {
                        searchResultShowBean4.setIsHave("yes");
                    } else {
                        searchResultShowBean4.setIsHave("no");
                    }
                    searchResultShowBeanList.add(searchResultShowBean4);
                }
                searchResultAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setQuickSearch(QuickSearchBean quickSearchBean) {
        // Sorts the default entries into buckets by categoryId 1 to 8, dropping any other id, then
        // turns each non-empty bucket into a folded group in id order.
        if (quickSearchBean.getResultCode().equals("0000") && quickSearchBean.getDetailCode().equals("0000")) {
            llSuspensionInitial.setVisibility(View.GONE);
            llSuspension.setVisibility(View.GONE);
            if (searchFirstBeanList.size() != 0) {
                searchFirstBeanList.clear();
            }
            List<SearchFirstBean.BroadCategory> broadCategoryList = new ArrayList<>();
            List<SearchFirstBean.BroadCategory> broadCategoryList2 = new ArrayList<>();
            List<SearchFirstBean.BroadCategory> broadCategoryList3 = new ArrayList<>();
            List<SearchFirstBean.BroadCategory> broadCategoryList4 = new ArrayList<>();
            List<SearchFirstBean.BroadCategory> broadCategoryList5 = new ArrayList<>();
            List<SearchFirstBean.BroadCategory> broadCategoryList6 = new ArrayList<>();
            List<SearchFirstBean.BroadCategory> broadCategoryList7 = new ArrayList<>();
            List<SearchFirstBean.BroadCategory> broadCategoryList8 = new ArrayList<>();

            for (int i = 0; i < quickSearchBean.getDefaultClassModelList().size(); i++) {
                if (quickSearchBean.getDefaultClassModelList().get(i).getCategoryId() == 1) {
                    toClassify(quickSearchBean.getDefaultClassModelList().get(i).getBroadCategoryName(), quickSearchBean.getDefaultClassModelList().get(i).getCategoryName(), broadCategoryList);
                } else if (quickSearchBean.getDefaultClassModelList().get(i).getCategoryId() == 2) {
                    toClassify(quickSearchBean.getDefaultClassModelList().get(i).getBroadCategoryName(), quickSearchBean.getDefaultClassModelList().get(i).getCategoryName(), broadCategoryList2);
                } else if (quickSearchBean.getDefaultClassModelList().get(i).getCategoryId() == 3) {
                    toClassify(quickSearchBean.getDefaultClassModelList().get(i).getBroadCategoryName(), quickSearchBean.getDefaultClassModelList().get(i).getCategoryName(), broadCategoryList3);
                } else if (quickSearchBean.getDefaultClassModelList().get(i).getCategoryId() == 4) {
                    toClassify(quickSearchBean.getDefaultClassModelList().get(i).getBroadCategoryName(), quickSearchBean.getDefaultClassModelList().get(i).getCategoryName(), broadCategoryList4);
                } else if (quickSearchBean.getDefaultClassModelList().get(i).getCategoryId() == 5) {
                    toClassify(quickSearchBean.getDefaultClassModelList().get(i).getBroadCategoryName(), quickSearchBean.getDefaultClassModelList().get(i).getCategoryName(), broadCategoryList5);
                } else if (quickSearchBean.getDefaultClassModelList().get(i).getCategoryId() == 6) {
                    toClassify(quickSearchBean.getDefaultClassModelList().get(i).getBroadCategoryName(), quickSearchBean.getDefaultClassModelList().get(i).getCategoryName(), broadCategoryList6);
                } else if (quickSearchBean.getDefaultClassModelList().get(i).getCategoryId() == 7) {
                    toClassify(quickSearchBean.getDefaultClassModelList().get(i).getBroadCategoryName(), quickSearchBean.getDefaultClassModelList().get(i).getCategoryName(), broadCategoryList7);
                } else if (quickSearchBean.getDefaultClassModelList().get(i).getCategoryId() == 8) {
                    toClassify(quickSearchBean.getDefaultClassModelList().get(i).getBroadCategoryName(), quickSearchBean.getDefaultClassModelList().get(i).getCategoryName(), broadCategoryList8);
                }
            }
            if (broadCategoryList.size() != 0) {
                toAddQucik(broadCategoryList, searchFirstBeanList);
            }
            if (broadCategoryList2.size() != 0) {
                toAddQucik(broadCategoryList2, searchFirstBeanList);
            }
            if (broadCategoryList3.size() != 0) {
                toAddQucik(broadCategoryList3, searchFirstBeanList);
            }
            if (broadCategoryList4.size() != 0) {
                toAddQucik(broadCategoryList4, searchFirstBeanList);
            }
            if (broadCategoryList5.size() != 0) {
                toAddQucik(broadCategoryList5, searchFirstBeanList);
            }
            if (broadCategoryList6.size() != 0) {
                toAddQucik(broadCategoryList6, searchFirstBeanList);
            }
            if (broadCategoryList7.size() != 0) {
                toAddQucik(broadCategoryList7, searchFirstBeanList);
            }
            if (broadCategoryList8.size() != 0) {
                toAddQucik(broadCategoryList8, searchFirstBeanList);
            }
            searcStatelessAdapter.notifyDataSetChanged();
        }
    }

    private void toClassify(String broadCategoryName, String title, List<SearchFirstBean.BroadCategory> broadCategoryList) {
        SearchFirstBean.BroadCategory broadCategory = new SearchFirstBean.BroadCategory();
        broadCategory.setBroadCategoryName(broadCategoryName);
        broadCategory.setTitle(title);
        broadCategoryList.add(broadCategory);
    }

    /**
     * 添加一个快速搜索分类
     */
    private void toAddQucik(List<SearchFirstBean.BroadCategory> broadCategoryList, List<SearchFirstBean> searchFirstBeanList) {
        // The group name is the first entry's title, so the bucket must be non-empty, which
        // setQuickSearch checks before each call.
        SearchFirstBean searchFirstBean = new SearchFirstBean();
        searchFirstBean.setBroadCategoryList(broadCategoryList);
        searchFirstBean.setCategoryName(broadCategoryList.get(0).getTitle());
        searchFirstBean.setIsok("no");
        searchFirstBeanList.add(searchFirstBean);
    }

    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        // Above the first visible row, or below the last, scrollToPosition brings the row into
        // view; when it is visible, scrolling by its child's top aligns it with the top. First 4,
        // last 9, n 6 scrolls by child 2's top.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    private void toAddBroadHeading() {
        if (firstList.size() != 0) {
            firstList.clear();
        }
        if (secondList.size() != 0) {
            secondList.clear();
        }
        if (thirdList.size() != 0) {
            thirdList.clear();
        }
        if (forthList.size() != 0) {
            forthList.clear();
        }
        if (fifthList.size() != 0) {
            fifthList.clear();
        }
        if (sixthList.size() != 0) {
            sixthList.clear();
        }
        if (seventhList.size() != 0) {
            seventhList.clear();
        }
        if (eighthList.size() != 0) {
            eighthList.clear();
        }

        // Sorts the recommended foods into the eight buckets by categoryId string; any other id is
        // dropped.
        for (int i = 0; i < foodRemmondBean.getFoodBaseInfoList().size(); i++) {
            if (foodRemmondBean.getFoodBaseInfoList().get(i).getCategoryId().equals("1")) {
                firstList.add(foodRemmondBean.getFoodBaseInfoList().get(i));
            } else if (foodRemmondBean.getFoodBaseInfoList().get(i).getCategoryId().equals("2")) {
                secondList.add(foodRemmondBean.getFoodBaseInfoList().get(i));
            } else if (foodRemmondBean.getFoodBaseInfoList().get(i).getCategoryId().equals("3")) {
                thirdList.add(foodRemmondBean.getFoodBaseInfoList().get(i));
            } else if (foodRemmondBean.getFoodBaseInfoList().get(i).getCategoryId().equals("4")) {
                forthList.add(foodRemmondBean.getFoodBaseInfoList().get(i));
            } else if (foodRemmondBean.getFoodBaseInfoList().get(i).getCategoryId().equals("5")) {
                fifthList.add(foodRemmondBean.getFoodBaseInfoList().get(i));
            } else if (foodRemmondBean.getFoodBaseInfoList().get(i).getCategoryId().equals("6")) {
                sixthList.add(foodRemmondBean.getFoodBaseInfoList().get(i));
            } else if (foodRemmondBean.getFoodBaseInfoList().get(i).getCategoryId().equals("7")) {
                seventhList.add(foodRemmondBean.getFoodBaseInfoList().get(i));
            } else if (foodRemmondBean.getFoodBaseInfoList().get(i).getCategoryId().equals("8")) {
                eighthList.add(foodRemmondBean.getFoodBaseInfoList().get(i));
            }
        }
        if (wangListChocie.size() != 0) {
            wangListChocie.clear();
        }
        if (wangList.size() != 0) {
            wangList.clear();
        }
        if (wangChocieAnother.size() != 0) {
            wangChocieAnother.clear();
        }
        // number counts non-empty buckets; each one is sorted by score and its top score recorded
        // in wangListChocie with its category id.
        int number = 0;
        if (firstList.size() != 0) {
            number++;
            //排序
            toSort(firstList);
            toAddOne(firstList.get(0).getSingleScore(), 1);
        }
        if (secondList.size() != 0) {
            number++;
            //排序
            toSort(secondList);
            toAddOne(secondList.get(0).getSingleScore(), 2);
        }
        if (thirdList.size() != 0) {
            number++;
            //排序
            toSort(thirdList);
            toAddOne(thirdList.get(0).getSingleScore(), 3);
        }
        if (forthList.size() != 0) {
            number++;
            //排序
            toSort(forthList);
            toAddOne(forthList.get(0).getSingleScore(), 4);
        }
        if (fifthList.size() != 0) {
            number++;
            //排序
            toSort(fifthList);
            toAddOne(fifthList.get(0).getSingleScore(), 5);
        }
        if (sixthList.size() != 0) {
            number++;
            //排序
            toSort(sixthList);
            toAddOne(sixthList.get(0).getSingleScore(), 6);
        }
        if (seventhList.size() != 0) {
            number++;
            //排序
            toSort(seventhList);
            toAddOne(seventhList.get(0).getSingleScore(), 7);
        }
        if (eighthList.size() != 0) {
            number++;
            //排序
            toSort(eighthList);
            toAddOne(eighthList.get(0).getSingleScore(), 8);
        }
        // With more than three buckets, only the three whose top scores are highest are shown,
        // best first. Buckets 1, 2, 4, 7 with top scores 3.1, 4.5, 2.0, 4.0 show 2, 7, 1.
        // Otherwise all non-empty buckets are shown in id order.
        if (number > 3) {
            Collections.sort(wangListChocie, new Comparator<DemoSocreBean>() {
                @Override
                public int compare(DemoSocreBean a1, DemoSocreBean b1) {
                    if (a1.getScore() >= b1.getScore()) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
            });
            for (int i = 0; i < 3; i++) {
                wangChocieAnother.add(wangListChocie.get(i));
            }
            toConfirm(wangChocieAnother.get(0).getName());
            toConfirm(wangChocieAnother.get(1).getName());
            toConfirm(wangChocieAnother.get(2).getName());
            recommendAdapter.notifyDataSetChanged();
        } else {
            toDetermineIsEmpty(firstList, "肉类");
            toDetermineIsEmpty(secondList, "蔬菜类");
            toDetermineIsEmpty(thirdList, "水果类");
            toDetermineIsEmpty(forthList, "水产类");
            toDetermineIsEmpty(fifthList, "豆类");
            toDetermineIsEmpty(sixthList, "谷薯类");
            toDetermineIsEmpty(seventhList, "蛋奶类");
            toDetermineIsEmpty(eighthList, "坚果种子类");
            recommendAdapter.notifyDataSetChanged();
        }
    }

    private void toDetermineIsEmpty(List<FoodRemmondBean.FoodBaseInfoListBean> broadCategoryList, String name) {
        // Adds a header item holding only the name, then up to five foods. With more than five,
        // the first food with gradeId 1 is taken plus the first four others, re-sorted by score;
        // if none has gradeId 1, the first five of the sorted bucket are taken.
        if (broadCategoryList.size() != 0) {

            FoodRemmondBean.FoodBaseInfoListBean foodBaseInfoListBean = new FoodRemmondBean.FoodBaseInfoListBean();
            foodBaseInfoListBean.setFoodBaseName(name);
            wangList.add(foodBaseInfoListBean);

            if (broadCategoryList.size() > 5) {
                List<FoodRemmondBean.FoodBaseInfoListBean> firstFoodRecom = new ArrayList<>();
                boolean isHave = false;
                int id = 0;
                for (int i = 0; i < broadCategoryList.size(); i++) {
                    if (broadCategoryList.get(i).getGradeId() == 1) {
                        firstFoodRecom.add(broadCategoryList.get(i));
                        isHave = true;
                        id = i;
                        break;
                    }
                }
                if (isHave) {
                    int num = 0;
                    for (int i = 0; i < broadCategoryList.size(); i++) {
                        // From 7 foods with gradeId 1 at index 3, this keeps index 3 plus indexes
                        // 0, 1, 2 and 4.
                        if (i != id) {
                            if (num < 4) {
                                firstFoodRecom.add(broadCategoryList.get(i));
                                num++;
                            }
                        }
                    }
                    Collections.sort(firstFoodRecom, new Comparator<FoodRemmondBean.FoodBaseInfoListBean>() {
                        @Override
                        public int compare(FoodRemmondBean.FoodBaseInfoListBean a1, FoodRemmondBean.FoodBaseInfoListBean b1) {
                            if (a1.getSingleScore() >= b1.getSingleScore()) {
                                return -1;
                            } else {
                                return 1;
                            }
                        }
                    });
                    wangList.addAll(firstFoodRecom);
                } else {
                    for (int i = 0; i < 5; i++) {
                        wangList.add(broadCategoryList.get(i));
                    }
                }
            } else {
                wangList.addAll(broadCategoryList);
            }
        }
    }

    private void toSort(List<FoodRemmondBean.FoodBaseInfoListBean> broadCategoryList) {
        // Sorts by singleScore, highest first, so index 0 is the bucket's best food, which
        // toAddOne reads.
        Collections.sort(broadCategoryList, new Comparator<FoodRemmondBean.FoodBaseInfoListBean>() {
            @Override
            public int compare(FoodRemmondBean.FoodBaseInfoListBean a2, FoodRemmondBean.FoodBaseInfoListBean b2) {
                if (a2.getSingleScore() >= b2.getSingleScore()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    private void toAddOne(double singleScore, int categoryId) {
        // The category id is stored through setName, so toConfirm later reads it back from getName
        // as an int.
        DemoSocreBean demoSocreBean = new DemoSocreBean();
        demoSocreBean.setName(categoryId);
        demoSocreBean.setScore(singleScore);
        wangListChocie.add(demoSocreBean);
    }

    private void toConfirm(int categoryId) {
        // Maps a category id to its bucket and display name; ids outside 1 to 8 add nothing.
        if (categoryId == 1) {
            toDetermineIsEmpty(firstList, "肉类");
        } else if (categoryId == 2) {
            toDetermineIsEmpty(secondList, "蔬菜类");
        } else if (categoryId == 3) {
            toDetermineIsEmpty(thirdList, "水果类");
        } else if (categoryId == 4) {
            toDetermineIsEmpty(forthList, "水产类");
        } else if (categoryId == 5) {
            toDetermineIsEmpty(fifthList, "豆类");
        } else if (categoryId == 6) {
            toDetermineIsEmpty(sixthList, "谷薯类");
        } else if (categoryId == 7) {
            toDetermineIsEmpty(seventhList, "蛋奶类");
        } else if (categoryId == 8) {
            toDetermineIsEmpty(eighthList, "坚果种子类");
        }
    }

    private void toAdd(List<PrivateCollectBean> list, String name, List<FavoriteBean.ResultListBean> resultList) {
        // Copies each result into a new section row, keeping the chosen flag set earlier and
        // starting flage false, then appends the section to list.
        PrivateCollectBean privateCollectBean = new PrivateCollectBean();
        privateCollectBean.setName(name);
        List<PrivateCollectBean.FoodListBean> foodListBeanList = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            PrivateCollectBean.FoodListBean foodListBean = new PrivateCollectBean.FoodListBean();
            foodListBean.setFoodId(resultList.get(i).getFoodId());
            foodListBean.setFoodName(resultList.get(i).getFoodName());
            foodListBean.setGradeId(resultList.get(i).getGradeId());
            foodListBean.setIsCustom(resultList.get(i).getIsCustom());
            foodListBean.setFoodSingleWeight(resultList.get(i).getFoodSingleWeight());
            foodListBean.setFoodStarInfoModeListMsg(resultList.get(i).getFoodStarInfoModeListMsg());
            foodListBean.setChocie(resultList.get(i).isChocie());
            foodListBean.setFlage(false);
            foodListBeanList.add(foodListBean);
        }
        privateCollectBean.setFoodList(foodListBeanList);

        list.add(privateCollectBean);

    }

    /**
     * 显示已选食物列表
     */
    private void toShowEatList() {
        // Opens the sheet with a slide-in; when it ends, the banner noted in isHave or isHave1
        // moves to its in-sheet variant. A new adapter over foodInfoListBeanList is bound on each
        // open.
        vShade.setVisibility(View.VISIBLE);
        flBottom.setVisibility(View.VISIBLE);
        flBottom.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in));
        flBottom.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isHave) {
                    llToastAnother.setVisibility(View.VISIBLE);
                    llToast.setVisibility(View.GONE);
                    tvToast.setVisibility(View.GONE);
                    tvToastAnother.setVisibility(View.GONE);
                }
                if (isHave1) {
                    llToastAnother.setVisibility(View.GONE);
                    llToast.setVisibility(View.GONE);
                    tvToast.setVisibility(View.GONE);
                    tvToastAnother.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvEatBottomList.setLayoutManager(linearLayoutManager);
        eatBottomListAdapter = new EatBottomListAdapter(getContext(), foodInfoListBeanList, this);
        rvEatBottomList.setAdapter(eatBottomListAdapter);
    }

    private void toChangeFoodWeight(int position, String weight) {
        // Popup for a pick in the bottom list: position indexes meList. The ruler previews the
        // score, delete removes the pick and unchecks its source row, cancel restores the old
        // weight, and confirm keeps the shown one.
        View view = View.inflate(getContext(), R.layout.popup_eat, null);
        PopupLayout popupLayout = PopupLayout.init(getContext(), view);
        popupLayout.setUseRadius(false);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvNumberToNow = view.findViewById(R.id.tv_number_now);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        tvTodayNumber = view.findViewById(R.id.tv_today_number);
        ivArrows = view.findViewById(R.id.iv_arrows);
        DecimalScaleRulerView decimalScaleRulerView = view.findViewById(R.id.dsr_weight);
        StringBuffer stringBuffer = new StringBuffer()
                .append("今日佑霖健康指数：")
                .append(preEatRealtimeListBean.getYoulinScore())
                .append("分");
        tvTodayNumber.setText(stringBuffer.toString());
        ivArrows.setImageResource(R.mipmap.iv_blue_arrows);
        decimalScaleRulerView.setParam(
                DensityUtils.dp2px(getContext(), 10),
                DensityUtils.dp2px(getContext(), 42),
                DensityUtils.dp2px(getContext(), 26),
                DensityUtils.dp2px(getContext(), 9),
                DensityUtils.dp2px(getContext(), 12));
        tvNumberToNow.setText(weight);
        decimalScaleRulerView.initViewParam(Float.parseFloat(weight), 0f, 5000f, 1);
        decimalScaleRulerView.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                tvNumberToNow.setText(String.valueOf((int) value));
            }

            @Override
            public void onStopToChange(float value) {
                // The pick's weight is changed as soon as the ruler stops, before confirm, which
                // is why cancel writes the original weight back.
                meList.get(position).setFoodWeight(String.valueOf((int) value));
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < meList.size(); i++) {
                    stringBuffer.append(meList.get(i).getFoodId());
                    stringBuffer.append(",");
                    stringBuffer.append(meList.get(i).getFoodWeight());
                    stringBuffer.append("|");
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                String toChoice = stringBuffer.toString();
                showLoading();
                mPresenter.getPreEatRealtimeScoreNew(loginHash, toChoice);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecks the source row by food id, using the pick's label to choose the section
                // or the eaten list, before the pick is removed.
                if (meList.get(position).getName().equals("私房菜")) {
                    if (list2.get(0).getFoodList().size() != 0) {
                        for (int i = 0; i < list2.get(0).getFoodList().size(); i++) {
                            if (list2.get(0).getFoodList().get(i).getFoodId().equals(meList.get(position).getFoodId())) {
                                list2.get(0).getFoodList().get(i).setChocie(false);
                            }
                        }
                    }
                    priavteHomeAdapter.notifyDataSetChanged();
                } else if (meList.get(position).getName().equals("收藏")) {
                    if (list2.get(1).getFoodList().size() != 0) {
                        for (int i = 0; i < list2.get(1).getFoodList().size(); i++) {
                            if (list2.get(1).getFoodList().get(i).getFoodId().equals(meList.get(position).getFoodId())) {
                                list2.get(1).getFoodList().get(i).setChocie(false);
                            }
                        }
                    }
                    priavteHomeAdapter.notifyDataSetChanged();
                } else if (meList.get(position).getName().equals("已吃菜")) {
                    if (foodInfosBeanList.size() != 0) {
                        for (int i = 0; i < foodInfosBeanList.size(); i++) {
                            if (foodInfosBeanList.get(i).getFoodId().equals(meList.get(position).getFoodId())) {
                                foodInfosBeanList.get(i).setChocie(false);
                            }
                        }
                    }
                    haveEatAdapter.notifyDataSetChanged();
                }
                meList.remove(position);
                if (meList.size() != 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < meList.size(); i++) {
                        stringBuffer.append(meList.get(i).getFoodId());
                        stringBuffer.append(",");
                        stringBuffer.append(meList.get(i).getFoodWeight());
                        stringBuffer.append("|");
                    }
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    foods = stringBuffer.toString();
                    mPresenter.getPreEatRealtimeScoreList(loginHash, foods);
                } else {
                    // When the last pick is removed, foods becomes empty and the sheet closes,
                    // since nothing is left to show.
                    foods = "";
                    vShade.setVisibility(View.GONE);
                    flBottom.setVisibility(View.GONE);
                    flBottom.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
                    mPresenter.getPreEatRealtimeScoreList(loginHash, foods);
                }
                popupLayout.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                meList.get(position).setFoodWeight(weight);
                popupLayout.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the weight from the label the ruler keeps updated, then rebuilds foods
                // from every pick and refreshes the score list.
                meList.get(position).setFoodWeight(tvNumberToNow.getText().toString());
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < meList.size(); i++) {
                    stringBuffer.append(meList.get(i).getFoodId());
                    stringBuffer.append(",");
                    stringBuffer.append(meList.get(i).getFoodWeight());
                    stringBuffer.append("|");
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                foods = stringBuffer.toString();
                mPresenter.getPreEatRealtimeScoreList(loginHash, foods);
                popupLayout.dismiss();
            }
        });


        popupLayout.show(PopupLayout.POSITION_BOTTOM);
    }

    private void toTwo() {
        // Switches to the recommendation tab unless already there, showing the list or the
        // no-match view by isHaveRecommend, and hides the llToast banners once the tab is reached.
        if (select == 2) {
            return;
        } else if (select == 1) {
            toMove(flLine, tvSearch, 1, 0);
            toChangeText(tvRecommend, tvSearch, tvPrivateHome);
        } else {
            toMove(flLine, tvSearch, 1, 2);
            toChangeText(tvRecommend, tvPrivateHome, tvSearch);
        }
        select = 2;
        llSearchDefault.setVisibility(View.GONE);
        llNoHaveFoods.setVisibility(View.GONE);
        llPrivateHome.setVisibility(View.GONE);
        flPrivateNo.setVisibility(View.GONE);
        flSearchClick.setVisibility(View.GONE);
        etSearch.setText("");
        if (isHaveRecommend) {
            llRecommend.setVisibility(View.VISIBLE);
            rvRecommend.setVisibility(View.VISIBLE);
            llRecommendNo.setVisibility(View.GONE);
        } else {
            llRecommend.setVisibility(View.GONE);
            rvRecommend.setVisibility(View.VISIBLE);
            llRecommendNo.setVisibility(View.VISIBLE);
        }
        if (isFirstRecommend) {
            isFirstRecommend = false;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        if (isHave) {
            llToast.setVisibility(View.GONE);
            llToastAnother.setVisibility(View.GONE);
            isHave = false;
        }
    }


    /**
     * Message code posted by setPreEatRealtimeScoreList and checked in handleMessage to hide the
     * update note.
     */
    private static final int LOADING_SHOW1_KEY_BACK = 1256;
    /**
     * Clears the update note and isHave1 two seconds after a score update; the null checks cover
     * views that are not bound at that moment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == LOADING_SHOW1_KEY_BACK) {
                if (tvToast != null) {
                    tvToast.setVisibility(View.GONE);
                }
                if (tvToastAnother != null) {
                    tvToastAnother.setVisibility(View.GONE);
                }
                isHave1 = false;
            }
        }
    };

    private void toEat(View view) {
        // Flies a 20 dp checkmark from the tapped view to the cart along a quadratic curve whose
        // control point has the end's x and the start's y: start (100, 800) and end (600, 1500)
        // give control (600, 800).
        int[] viewLocation = new int[2];
        int[] destinationLocation = new int[2];
        int[] viewList = new int[2];
        //获取原View在屏幕的位置
        view.getLocationInWindow(viewLocation);
        //获取目标View在屏幕的位置
        ivShop.getLocationInWindow(destinationLocation);
        //获取已吃菜列表在屏幕的位置
        rvHaveEat.getLocationInWindow(viewList);
        PointF mStartP = new PointF();
        PointF mEndP = new PointF();
        PointF mControlP = new PointF();
        //开始绘制贝塞尔动画起点-原View的坐标位置
        mStartP.x = viewLocation[0];
        mStartP.y = viewLocation[1];
        //终点-目标View的坐标位置
        mEndP.x = destinationLocation[0];
        mEndP.y = destinationLocation[1];
        //控制点
        mControlP.x = mEndP.x;
        mControlP.y = mStartP.y;

        //动态创建一个Linearlayout
        final ImageView imageView = new ImageView(getContext());
        final LinearLayout linearLayout = new LinearLayout(getContext());
        mainLayout.addView(linearLayout);
        linearLayout.addView(imageView);

        imageView.setImageResource(R.mipmap.iv_chocie_yes);
        imageView.getLayoutParams().width = DensityUtils.dp2px(getContext(), 20);
        imageView.getLayoutParams().height = DensityUtils.dp2px(getContext(), 20);
        imageView.setAdjustViewBounds(true);
        imageView.setVisibility(View.VISIBLE);

        //设置小球起始位置
        linearLayout.setX(mStartP.x);
        linearLayout.setY(mStartP.y);
        //贝塞尔曲线动画
        ValueAnimator inAnimator = ValueAnimator.ofObject(new BezierTypeEvaluator(mControlP), mStartP, mEndP);
        inAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF value = (PointF) animation.getAnimatedValue();
                linearLayout.setX(value.x);
                linearLayout.setY(value.y);
            }
        });

        //开始执行贝塞尔曲线动画
        inAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator arg0) {
                Animation rotateAnimation = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setDuration(500);
                rotateAnimation.setInterpolator(new AccelerateInterpolator());
                imageView.startAnimation(rotateAnimation);
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {

            }

            // The marker is removed from mainLayout when the 500 ms flight ends, and only then is
            // the score list refreshed with the foods set before the animation started.
            @Override
            public void onAnimationEnd(Animator arg0) {
                //完成之后需要刷新页面
                linearLayout.setVisibility(View.GONE);
                mainLayout.removeView(linearLayout);
                mPresenter.getPreEatRealtimeScoreList(loginHash, foods);
            }

            @Override
            public void onAnimationCancel(Animator arg0) {

            }

        });
        inAnimator.setDuration(500);
        inAnimator.start();
    }


    private void toMove(final FrameLayout fl, final TextView tv1, float tvNumberNow, float tvNumberOld) {
        // Moves the underline from width×old to width×now along x; with width 120, going from tab
        // 2 to tab 0 animates from 240 to 0. fillAfter keeps it at the end.
        float width = tv1.getWidth();
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, width * tvNumberOld, Animation.ABSOLUTE, width * tvNumberNow, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
        animation.setDuration(800);//设置动画持续时间
        animation.setInterpolator(new WangOvershootInterpolator(1000));
        animation.setRepeatCount(0);
        animation.setRepeatMode(Animation.RESTART);
        animation.setFillAfter(true);
        fl.startAnimation(animation);
    }

    /**
     * 文字变化
     */
    private void toChangeText(final TextView tv1, final TextView tv2, final TextView tv3) {
        // tv1 becomes the selected label at 17 sp and scales up from 0.94; tv2, the previously
        // selected label, scales down; tv3 only gets the small text size. Colors switch when tv2's
        // animation starts.
        tv1.setTextSize(17);
        tv2.setTextSize(14);
        tv3.setTextSize(14);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.94f, 1f, 0.94f, 1f,// X,Y轴初始值
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);//设置动画持续时间
        scaleAnimation.setFillAfter(true);

        scaleAnimation.setRepeatCount(0);//设置重复次数
        scaleAnimation.setInterpolator(new OvershootInterpolator());
        tv1.startAnimation(scaleAnimation);


        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1f, 0.94f, 1f, 0.94f,// X,Y轴初始值
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation2.setDuration(500);//设置动画持续时间
        scaleAnimation2.setFillAfter(true);

        scaleAnimation2.setRepeatCount(0);//设置重复次数
        scaleAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
                tv2.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gary));
                tv3.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gary));
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        scaleAnimation2.setInterpolator(new OvershootInterpolator());


        tv2.startAnimation(scaleAnimation2);
    }




    /**
     * 按返回键触发
     */
    @Override
    public boolean onBackPressedSupport() {
        // Consumes back while picks exist and asks before discarding them; the paths that leave on
        // purpose clear meList first.
        if (meList.size() != 0) {
            toShowDialog();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, pairing the registration made in initInjector.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dietary_records;
    }


}
