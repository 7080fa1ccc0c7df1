/*
 * Shows a user's recommended foods in one of two layouts and lets the user add a food to the
 * basket. Expert mode pages a ViewPager whose positions map back to the list with `% size` and
 * fills a nutrient list for the selected food through toChange; normal mode steps through the same
 * list with arrow buttons and fills a fuller list through toShowAllNutrient. Adding runs presenter
 * check, then weight sheet with meal, taste and cooking pickers, then a flying-image animation,
 * and only at the animation's end the add request. Results arrive through the ProjectContract.View
 * callbacks. One-shot boolean flags, set before a reload and cleared by whichever method reads
 * them, decide how the next response and page selection are drawn.
 */
package www.youlin.com.youlinjk.ui.project;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.CookingMethodAdapter;
import www.youlin.com.youlinjk.adapter.ProjectCommonAdapter;
import www.youlin.com.youlinjk.adapter.ProjectNutrientLittleAdapter;
import www.youlin.com.youlinjk.adapter.ViewPaperAdapter;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.AddFoodBasketBean;
import www.youlin.com.youlinjk.bean.BaseNutritionBean;
import www.youlin.com.youlinjk.bean.CheckFoodBasketBean;
import www.youlin.com.youlinjk.bean.FindUserRecommendFoodBaseBean;
import www.youlin.com.youlinjk.bean.FoodBasketCountBean;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.bean.TasteCookBean;
import www.youlin.com.youlinjk.utils.BezierTypeEvaluator;
import www.youlin.com.youlinjk.utils.CircleImageViewNoNet;
import www.youlin.com.youlinjk.utils.DecimalScaleRulerView;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.OnMultiClickListener;
import www.youlin.com.youlinjk.utils.OnMultiClickListenerOne;
import www.youlin.com.youlinjk.utils.ScalePagerTransformer;
import www.youlin.com.youlinjk.utils.WangOvershootInterpolator;

public class ProjectFragment extends BaseFragment<ProjectPresenter> implements ProjectContract.View, ViewPaperAdapter.OnClickListener, CookingMethodAdapter.CookingMethodClickListener {

    @BindView(R.id.tv_project_title)
    TextView tvProjectTitle;
    //loading
    @BindView(R.id.fl_loadiong)
    FrameLayout flLoadiong;
    /**
     * Spinner image that toRotate starts with the endless rotation built in initData; hidden
     * whenever the overlay is only used as a touch blocker.
     */
    @BindView(R.id.iv_loading)
    CircleImageViewNoNet ivLoading;
    @BindView(R.id.v_loading)
    View vLoading;
    //新菜
    @BindView(R.id.fl_new_have)
    FrameLayout flNewHave;
    @BindView(R.id.tv_new_add)
    TextView tvNewAdd;
    @BindView(R.id.iv_shine_all)
    ImageView ivShineAll;
    @BindView(R.id.v_left)
    View vLeft;
    @BindView(R.id.iv_new_food_image_big)
    ImageView ivNewFoodImageBig;
    @BindView(R.id.tv_new_food_name)
    TextView tvNewFoodName;
    @BindView(R.id.iv_new_food_image)
    ImageView ivNewFoodImage;
    @BindView(R.id.tv_new_food_text)
    TextView tvNewFoodText;
    @BindView(R.id.tv_accomplish)
    TextView tvAccomplish;

    @BindView(R.id.iv_basket_gray)
    ImageView ivBasketGray;
    @BindView(R.id.tv_basket_gray)
    TextView tvBasketGray;
    @BindView(R.id.tv_basket_have)
    TextView tvBasketHave;

    @BindView(R.id.fl_basket)
    FrameLayout flBasket;
    @BindView(R.id.ll_ingredients_library)
    LinearLayout llIngredientsLibrary;
    /**
     * Its text doubles as the current mode: every mode decision in this class compares it with the
     * expert-mode label, and setUpdateUserViewModeFlag and setFindUserRecommondFoodBase are the
     * only places that change it.
     */
    @BindView(R.id.tv_pattern)
    TextView tvPattern;
    /**
     * Expert-mode carousel. Its adapter is rebuilt rather than refreshed on each full reload, and
     * its selection listener drives toChange.
     */
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Normal-mode header (position, total, food name, add button, arrows), visible together with
     * rvCommon while the pager and rvNutrientLittle are hidden.
     */
    @BindView(R.id.fl_common)
    FrameLayout flCommon;
    @BindView(R.id.tv_common_number)
    TextView tvCommonNumber;
    @BindView(R.id.tv_common_all)
    TextView tvCommonAll;
    @BindView(R.id.tv_common_food_name)
    TextView tvCommonFoodName;
    @BindView(R.id.iv_common_add)
    ImageView ivCommonAdd;
    @BindView(R.id.rv_nutrient_little)
    RecyclerView rvNutrientLittle;
    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.iv_to_right)
    ImageView ivToRight;
    @BindView(R.id.iv_to_left)
    ImageView ivToLeft;

    /**
     * Bottom picker for meal, taste or cooking method; which one depends on the type field, and
     * list holds its entries.
     */
    @BindView(R.id.fl_choice)
    FrameLayout flChoice;
    @BindView(R.id.tv_confirm_another)
    TextView tvConfirmAnother;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_chocie)
    RecyclerView rvChocie;

    /**
     * Dim layer behind flChoice; tapping it closes the picker without applying the selection,
     * unlike tvConfirmAnother.
     */
    @BindView(R.id.v_background)
    View vBackground;
    //底部蒙层
    @BindView(R.id.fl_bottom_all)
    FrameLayout flBottomAll;
    @BindView(R.id.v_background_all)
    View vBackgroundAll;

    /**
     * Weight ruler; each value change is truncated to an int and written into foodBaseWeight,
     * which the add request sends.
     */
    @BindView(R.id.dsr_weight)
    DecimalScaleRulerView dsrWeight;

    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.iv_food_grade)
    ImageView ivFoodGrade;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    @BindView(R.id.ll_meal_times)
    LinearLayout llMealTimes;
    @BindView(R.id.ll_tastes)
    LinearLayout llTastes;
    @BindView(R.id.ll_cooking_method)
    LinearLayout llCookingMethod;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;



    //图片动画
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    /**
     * Only its window location is read, as the vertical start point of the expert-mode flying
     * animation.
     */
    @BindView(R.id.civ_food_to_down)
    CircleImageViewNoNet civFoodToDown;

    private ProjectNutrientLittleAdapter projectNutrientLittleAdapter;
    private ViewPaperAdapter vpAdapter;
    /**
     * Recommendation list shared by reference with every ViewPaperAdapter created here, so it is
     * cleared and refilled in place, never replaced.
     */
    private List<FindUserRecommendFoodBaseBean.UserFoodBaseInfoBeansBean> userFoodBaseInfoBeansBeanList = new ArrayList<>();
    /**
     * Rows currently shown in expert mode; the adapter holds this same list object.
     */
    private List<BaseNutritionBean> baseNutritionBeanList = new ArrayList<>();
    /**
     * Snapshot of the previous expert rows, used to give each new row its old values for a
     * transition; rows are paired by index.
     */
    private List<BaseNutritionBean> baseNutritionBeanListOld = new ArrayList<>();
    /**
     * Rows currently shown in normal mode, held by projectCommonAdapter.
     */
    private List<BaseNutritionBean> baseCommonList = new ArrayList<>();
    /**
     * Snapshot of the previous normal-mode rows, paired with new rows by index in
     * toShowAllNutrient.
     */
    private List<BaseNutritionBean> baseCommonListOld = new ArrayList<>();
    /**
     * True until the first toChange call, which clears both expert lists so the first rows get
     * zero old values instead of stale ones.
     */
    private boolean isFirst = true;
    private String loginHash;
    private ProjectCommonAdapter projectCommonAdapter;

    private CookingMethodAdapter cookingMethodAdapter;
    /**
     * Entries shown by the picker; shared with cookingMethodAdapter and cleared and refilled each
     * time toShowButton opens a picker.
     */
    private List<TasteCookBean> list = new ArrayList<>();
    /**
     * Lookup of every taste combination name to its code, filled once in initData and read by
     * tvConfirmAnother to turn a multi-selection into one code.
     */
    private List<TasteCookBean> listTaste = new ArrayList<>();
    /**
     * Index into userFoodBaseInfoBeansBeanList of the food shown in normal mode; the arrow buttons
     * wrap it around both ends.
     */
    private int commonPosition;
    private Animation anim;
    /**
     * Which picker is open: 1 meal, 2 taste, 3 cooking method; read by toShowButton,
     * onItemClickCookingMethod and tvConfirmAnother.
     */
    private int type = 0;
    /**
     * Target list index received with the food-list event; the handler scrolls the pager to it
     * after the automatic page steps.
     */
    private int eventPosition;
    /**
     * Pending add parameters from mealType through foodBaseName are filled when an add is started
     * (onItemClickAdd or ivCommonAdd), may be changed by the pickers, and are sent by the
     * animation end listeners.
     */
    private String mealType = null;
    private String taste = null;
    private String cook = null;
    private String foodBaseId = null;
    private String gradeId = null;
    private String foodBaseName = null;
    /**
     * Weight sent with the add request; toShowBottom sets it from the unit weight and the ruler
     * overwrites it as it moves.
     */
    private String foodBaseWeight = null;
    /**
     * Current date as yyyy-MM-dd, taken once in initView and sent with each basket check.
     */
    private String today = null;
    private FoodBasketCountBean foodBasketCountBean;
    /**
     * Number of showNextPage calls so far; below 3 the handler keeps stepping forward, at 3 or
     * more it jumps to eventPosition.
     */
    private int numberMax = 0;

    /**
     * Pager item held just before the latest one-page step, used by the handler to compute the
     * jump target.
     */
    private int numberNow;


    private static final int SHOW_NEXT_PAGE = 0;
    /**
     * Runs on the thread that created the fragment; every delayed step, reveal and shake in this
     * class is posted here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHOW_NEXT_PAGE) {
                // Each SHOW_NEXT_PAGE message calls showNextPage, which posts the next one after
                // 200 ms, so from numberMax 1 the pager makes two more steps before the jump
                // branch runs.
                if (numberMax < 3) {
                    showNextPage();
                } else {
                    if (viewPager != null) {
                        // Current item reduced to a list index. Both branches below land on an
                        // item whose index equals eventPosition, moving backward.
                        int i = viewPager.getCurrentItem() % userFoodBaseInfoBeansBeanList.size();
                        if (eventPosition >= i) {
                            // Here current = numberNow + 1, so the target is current - size +
                            // (eventPosition - i). Example: size 5, current 1002, i 2,
                            // eventPosition 3 gives 998, and 998 % 5 = 3.
                            viewPager.setCurrentItem(numberNow - (userFoodBaseInfoBeansBeanList.size() - (eventPosition - i)) + 1, true);
                        } else if (eventPosition < i) {
                            // Target is current - (i - eventPosition). Example: size 5, current
                            // 1002, i 2, eventPosition 0 gives 1000, and 1000 % 5 = 0.
                            viewPager.setCurrentItem(numberNow - (i - eventPosition - 1), true);
                        }
                        toShowShake();
                    }
                }
            }

        }
    };

    private boolean isCanCut = true;

    /**
     * Waits 400 ms, then nudges the pager 10 dp sideways over 800 ms with the overshoot
     * interpolator. When it ends, isCanCut becomes true again, which is what re-enables the mode
     * toggle after a food-list event.
     */
    private void toShowShake() {
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getContext() != null) {
                        TranslateAnimation animation = new TranslateAnimation(
                                0, DensityUtils.dp2px(getContext(), 10), 0,
                                DensityUtils.dp2px(getContext(), 0), 0,
                                0f, 0, 0f);
                        animation.setDuration(800);
                        animation.setInterpolator(new WangOvershootInterpolator(1000));
                        animation.setRepeatCount(0);// 动画的重复次数
                        animation.setRepeatMode(Animation.RESTART);
                        if (viewPager != null) {
                            viewPager.startAnimation(animation);
                        }
                        animation.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The only place in the shown code that sets isCanCut back to true
                                // after the food-list event cleared it.
                                isCanCut = true;
                            }
                        });
                    }
                }
            }, 400);
        }

    }
    /**
     * Creates the fragment with an empty arguments bundle; nothing is read from it here.
     */
    public static ProjectFragment newInstance() {
        Bundle args = new Bundle();
        ProjectFragment fragment = new ProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project;
    }

    @Override
    protected void initInjector() {
        // Registration happens before injection and is paired with unregister in onDestroy, so
        // events reach onMoonEvent for the fragment's whole life.
        EventBus.getDefault().register(this);
        mFragmentComponent.inject(this);
    }

    /**
     * isEat and isEatCommon are set after a successful add and make the next toChange or
     * toShowAllNutrient mark every row as eaten, then clear themselves.
     */
    private boolean isEat = false;
    private boolean isEatCommon = false;

    /**
     * Set by the basket-modified event; the next row rebuild marks every row as modified and
     * clears the flag.
     */
    private boolean isModification = false;
    private boolean isModificationCommon = false;

    /**
     * isShowRotate and isShowFl pick the reveal path in toTime: the spinner path for expert mode,
     * the immediate path for normal mode; each is cleared by the path that uses it.
     */
    private boolean isShowRotate = false;
    private boolean isShowFl = false;

    /**
     * While either is set, the next recommendation response takes the update path instead of a
     * full rebuild, and the next onPageSelected clears both and skips toChange.
     */
    private boolean isEatAnim = false;
    private boolean isModificationAnim = false;

    /**
     * Set by a user page change so toChange marks its rows as moved; toChange clears it, and the
     * first toChange call clears it without marking.
     */
    private boolean isMove = false;

    /**
     * Handles two EventBus messages on the main thread. A basket modification raises the
     * modification flags, covers the screen and reloads recommendations and count. A food list
     * replaces the recommendations with JSON carried in the event, rebuilds the pager and starts
     * the automatic stepping toward the event's index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("菜篮子修改成功")) {
            isModification = true;
            isModificationCommon = true;
            isModificationAnim = true;
            // The two branches differ only in the reveal flag: normal mode gets isShowFl, expert
            // mode isShowRotate. The overlay is shown with its spinner and dim view hidden, so it
            // only blocks touches until toTime handles the response.
            if (!"专家模式".equals(tvPattern.getText().toString())) {
                flLoadiong.setVisibility(View.VISIBLE);
                vLoading.setVisibility(View.GONE);
                ivLoading.setVisibility(View.GONE);
                isShowFl = true;
            } else {
                flLoadiong.setVisibility(View.VISIBLE);
                vLoading.setVisibility(View.GONE);
                ivLoading.setVisibility(View.GONE);
                isShowRotate = true;
            }
            mPresenter.getFindUserRecommondFoodBase(loginHash);
            mPresenter.getCountFoodBasket(loginHash);

        } else if (messageEvent.getMessage().equals("食材列表")) {
            // Blocks the mode toggle until the shake after the automatic stepping ends.
            isCanCut = false;
            tvProjectTitle.setText(messageEvent.getName());
            Gson gson = new Gson();
            List<FindUserRecommendFoodBaseBean.UserFoodBaseInfoBeansBean> list =
                    gson.fromJson(messageEvent.getJson(), new TypeToken<List<FindUserRecommendFoodBaseBean
                            .UserFoodBaseInfoBeansBean>>() {
                    }.getType());
            // Cleared in place because the list object is the one each adapter holds.
            if (userFoodBaseInfoBeansBeanList.size() != 0) {
                userFoodBaseInfoBeansBeanList.clear();
            }
            userFoodBaseInfoBeansBeanList.addAll(list);

            viewPager.setOffscreenPageLimit(3);
            viewPager.setPageTransformer(false, new ScalePagerTransformer());
            viewPager.setPageMargin(-DensityUtils.dp2px(getContext(), 54));
            vpAdapter = new ViewPaperAdapter(getContext(), userFoodBaseInfoBeansBeanList, ProjectFragment.this);
            viewPager.setAdapter(vpAdapter);
            // Starting in the middle of the adapter's range leaves room to page both ways. The
            // selection change fires onPageSelected, which calls toChange for that item unless an
            // animation flag is set.
            viewPager.setCurrentItem(viewPager.getAdapter().getCount() / 2, true);
            if (!"专家模式".equals(tvPattern.getText().toString())) {
                // getFoods must hold a decimal integer; Integer.parseInt throws
                // NumberFormatException for anything else.
                commonPosition = Integer.parseInt(messageEvent.getFoods());
                toShowAllNutrient(0);
            }

            eventPosition = Integer.parseInt(messageEvent.getFoods());

            // Starts the step sequence: this is numberMax's first increment, and the handler takes
            // it from there.
            showNextPage();


        }
    }




    /**
     * Sets up state that does not depend on the server: today's date, the login hash (empty string
     * if none is stored) and the three RecyclerViews with their adapters bound to the shared
     * lists.
     */
    @Override
    protected void initView(View view) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        today = formatter.format(curDate);


        SharedPreferences sharedPree = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = (sharedPree.getString("loginHash", ""));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvNutrientLittle.setLayoutManager(layoutManager);

        projectNutrientLittleAdapter = new ProjectNutrientLittleAdapter(getContext(), baseNutritionBeanList);
        rvNutrientLittle.setAdapter(projectNutrientLittleAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        rvCommon.setLayoutManager(layoutManager1);

        projectCommonAdapter = new ProjectCommonAdapter(getContext(), baseCommonList);
        rvCommon.setAdapter(projectCommonAdapter);
        ((SimpleItemAnimator) rvCommon.getItemAnimator()).setSupportsChangeAnimations(false);

        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 4);
        // Every item spans 1 of 4 columns, so the picker lays out four entries per row.
        layoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rvChocie.setLayoutManager(layoutManager2);

        cookingMethodAdapter = new CookingMethodAdapter(getContext(), list, ProjectFragment.this);
        rvChocie.setAdapter(cookingMethodAdapter);

    }

    /**
     * Builds the spinner animation, starts the first loads, fills the taste lookup and attaches
     * all listeners that do not depend on a specific food.
     */
    @Override
    protected void initData() {

        // 360000 degrees over 1000000 ms is 0.36 degrees per ms, a steady 360 degrees per second;
        // the infinite repeat keeps it going until anim.cancel in toTime.
        anim = new RotateAnimation(0f, 360000,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(true);
        anim.setDuration(1000000);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        anim.setRepeatMode(Animation.RESTART);
        anim.setRepeatCount(Animation.INFINITE);


        showLoading();
        // Recommendations and basket count are requested together; their results arrive
        // independently in setFindUserRecommondFoodBase and setCountFoodBasket.
        mPresenter.getFindUserRecommondFoodBase(loginHash);
        mPresenter.getCountFoodBasket(loginHash);

        // Fills listTaste once; tvConfirmAnother reads it on every taste confirmation.
        toAddTasteList();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Saved even when toChange is skipped, so switching to normal mode later starts on
                // the food the pager shows.
                finalPosition = position % userFoodBaseInfoBeansBeanList.size();
                // A selection caused by a reload after an add or modification has already had its
                // rows built by toChange(0) in setFindUserRecommondFoodBase, so it only clears the
                // flags here.
                if (isEatAnim || isModificationAnim) {
                    isEatAnim = false;
                    isModificationAnim = false;
                } else {
                    isMove = true;
                    toChange(finalPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Tapping outside the weight sheet closes it without adding anything.
        vBackgroundAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vBackgroundAll.setVisibility(View.GONE);
                flBottomAll.setVisibility(View.GONE);
                flBottomAll.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
            }
        });

        // Tapping outside the picker closes it and keeps the previous meal, taste or cooking
        // value.
        vBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vBackground.setVisibility(View.GONE);
                flChoice.setVisibility(View.GONE);
                flChoice.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
            }
        });


        // Turns the picker's selection into the pending code for the open type and closes the
        // picker.
        tvConfirmAnother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    // Meal and cooking pickers keep one selection, so the loop ends with that
                    // item's code.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIsChoice().equals("yes")) {
                            mealType = list.get(i).getCode();
                        }
                    }
                } else if (type == 2) {
                    // Selected taste names are joined with commas in list order, for example sour
                    // and spicy selected gives the name of TA008 in listTaste. Matching works only
                    // because listTaste names follow the same order as the picker list.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIsChoice().equals("yes")) {
                            stringBuffer.append(list.get(i).getName());
                            stringBuffer.append(",");
                        }
                    }
                    // Drops the trailing comma. This needs at least one selected taste;
                    // onItemClickCookingMethod only clears a selected taste when another one stays
                    // selected.
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    for (int i = 0; i < listTaste.size(); i++) {
                        if (listTaste.get(i).getName().equals(stringBuffer.toString())) {
                            taste = listTaste.get(i).getCode();
                        }
                    }
                } else if (type == 3) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIsChoice().equals("yes")) {
                            cook = list.get(i).getCode();
                        }
                    }
                }
                vBackground.setVisibility(View.GONE);
                flChoice.setVisibility(View.GONE);
                flChoice.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
            }
        });

        // An empty listener makes the picker consume taps, so they do not reach vBackground behind
        // it and close it.
        flChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Same as flChoice: consumes taps so they do not fall through to vBackgroundAll.
        flBottomAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        flBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the basket only once a count has arrived and is above zero; before the
                // first count response the tap does nothing.
                if (foodBasketCountBean != null && foodBasketCountBean.getCount() != 0) {
                    start(BasketFragment.newInstance());
                }
            }
        });

        llIngredientsLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(IngredientsLibraryFragment.newInstance());
            }
        });

        // Asks the server to switch mode: "2" while the label shows expert mode, "1" otherwise.
        // The layout changes only when setUpdateUserViewModeFlag gets a success.
        tvPattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCanCut) {
                    if ("专家模式".equals(tvPattern.getText().toString())) {
                        mPresenter.getUpdateUserViewModeFlag(loginHash, "2");
                    } else {
                        mPresenter.getUpdateUserViewModeFlag(loginHash, "1");
                    }
                }
            }
        });

        // Steps back with wrap-around: with 5 foods, position 0 becomes 4.
        ivToLeft.setOnClickListener(new OnMultiClickListenerOne() {
            @Override
            public void onMultiClick(View v) {
                if (commonPosition > 0) {
                    commonPosition--;
                } else {
                    commonPosition = userFoodBaseInfoBeansBeanList.size() - 1;
                }
                toShowAllNutrient(0);
            }
        });

        // Steps forward with wrap-around: with 5 foods, position 4 becomes 0.
        ivToRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (commonPosition < userFoodBaseInfoBeansBeanList.size() - 1) {
                    commonPosition++;
                } else {
                    commonPosition = 0;
                }
                toShowAllNutrient(0);
            }
        });

        // Normal-mode add: builds the image address from the food's image name plus ".jpg", sends
        // the basket check, and stores the food's meal, taste, cooking method, id, grade and name
        // as the pending add parameters.
        ivCommonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("https://pictures.example/caches/app/images/");
                stringBuffer.append(userFoodBaseInfoBeansBeanList.get(commonPosition).getFoodBaseImg());
                stringBuffer.append(".jpg");
                // The check result comes back in setCheckFoodBasket, which opens the weight sheet;
                // the fields set below are read later by the add request.
                mPresenter.getCheckFoodBasket(loginHash, today, userFoodBaseInfoBeansBeanList.get(commonPosition).getUnitWeight(), userFoodBaseInfoBeansBeanList.get(commonPosition).getFoodBaseName(), userFoodBaseInfoBeansBeanList.get(commonPosition).getFoodBaseUnit(), stringBuffer.toString(), userFoodBaseInfoBeansBeanList.get(commonPosition).getGradeId(), userFoodBaseInfoBeansBeanList.get(commonPosition).getFoodBaseId());
                mealType = String.valueOf(userFoodBaseInfoBeansBeanList.get(commonPosition).getMealType());
                taste = userFoodBaseInfoBeansBeanList.get(commonPosition).getFoodBaseTaste();
                cook = userFoodBaseInfoBeansBeanList.get(commonPosition).getFoodBaseCookType();
                foodBaseId = userFoodBaseInfoBeansBeanList.get(commonPosition).getFoodBaseId();
                gradeId = String.valueOf(userFoodBaseInfoBeansBeanList.get(commonPosition).getGradeId());
                foodBaseName = userFoodBaseInfoBeansBeanList.get(commonPosition).getFoodBaseName();
            }
        });

        tvNewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flNewHave.setVisibility(View.GONE);
            }
        });

        ivShineAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flNewHave.setVisibility(View.GONE);
            }
        });

        ivNewFoodImageBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Runs the date check before leaving so the refresh event, if any, is posted first.
        tvAccomplish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRefresh();
                _mActivity.onBackPressed();
            }
        });

        flLoadiong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The empty handler still makes vLeft consume taps.
        vLeft.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });

    }

    private int finalPosition;

    /**
     * Rebuilds the expert nutrient rows for one list index. The current rows move into the old
     * snapshot, then new rows are built: a score row, an energy row and each nutrient whose
     * correlation flag is set. Each new row takes the old values of the row at the same index, and
     * the eat, modification and move flags are applied once and cleared.
     */
    private void toChange(int finalPosition) {
        if (isFirst) {
            isMove = false;
            isFirst = false;
            // On the first call both lists are emptied, so the old-value branch below sets zeros.
            if (baseNutritionBeanListOld.size() != 0) {
                baseNutritionBeanListOld.clear();
            }
            if (baseNutritionBeanList.size() != 0) {
                baseNutritionBeanList.clear();
            }
        } else {
            // Only a non-empty current list replaces the snapshot; otherwise the previous snapshot
            // is kept.
            if (baseNutritionBeanList.size() != 0) {
                if (baseNutritionBeanListOld != null) {
                    baseNutritionBeanListOld.clear();
                }
                baseNutritionBeanListOld.addAll(baseNutritionBeanList);
                baseNutritionBeanList.clear();
            }
        }

        // Score row: analysis value fixed at 100, plan value from getSocre and pre value from
        // getPreScore.
        toAddNutritionBean("佑霖指数", 100, userFoodBaseInfoBeansBeanList.get(finalPosition).getSocre(), userFoodBaseInfoBeansBeanList.get(finalPosition).getPreScore());
        toAddNutritionBean("能量", userFoodBaseInfoBeansBeanList.get(finalPosition).getUserAnaylsisEnergy(), userFoodBaseInfoBeansBeanList.get(finalPosition).getUserPlanEnergy(), userFoodBaseInfoBeansBeanList.get(finalPosition).getUserEnergy());

        List<FindUserRecommendFoodBaseBean.UserFoodBaseInfoBeansBean.BaseNutritionBeansBean> baseNutritionBeansBeanList = userFoodBaseInfoBeansBeanList.get(finalPosition).getBaseNutritionBeans();
        // Nutrients without the correlation flag are left out in expert mode; toShowAllNutrient
        // keeps them, hidden through setShow.
        for (FindUserRecommendFoodBaseBean.UserFoodBaseInfoBeansBean.BaseNutritionBeansBean baseNutritionBeansBean : baseNutritionBeansBeanList) {
            if (baseNutritionBeansBean.isCorreltaion()) {
                toAddNutritionBean(baseNutritionBeansBean.getNutritionName(), baseNutritionBeansBean.getAnalysisValue(), baseNutritionBeansBean.getPlanValue(), baseNutritionBeansBean.getPreValue());
            }
        }

        // Old values are copied by position, so row i of the new food is compared with row i of
        // the previous one.
        if (baseNutritionBeanListOld.size() != 0) {
            for (int i = 0; i < baseNutritionBeanList.size(); i++) {
                baseNutritionBeanList.get(i).setAnalysisValueOld(baseNutritionBeanListOld.get(i).getAnalysisValue());
                baseNutritionBeanList.get(i).setPlanValueOld(baseNutritionBeanListOld.get(i).getPlanValue());
                baseNutritionBeanList.get(i).setPreValueOld(baseNutritionBeanListOld.get(i).getPreValue());
            }
        } else {
            for (int i = 0; i < baseNutritionBeanList.size(); i++) {
                baseNutritionBeanList.get(i).setAnalysisValueOld(0);
                baseNutritionBeanList.get(i).setPlanValueOld(0);
                baseNutritionBeanList.get(i).setPreValueOld(0);
            }
        }

        // Each flag applies to exactly one rebuild: after a successful add the first rebuild marks
        // rows eaten, and the next one sets false again.
        if (isEat) {
            isEat = false;
            for (int i = 0; i < baseNutritionBeanList.size(); i++) {
                baseNutritionBeanList.get(i).setEat(true);
            }
        } else {
            for (int i = 0; i < baseNutritionBeanList.size(); i++) {
                baseNutritionBeanList.get(i).setEat(false);
            }
        }
        if (isModification) {
            isModification = false;
            for (int i = 0; i < baseNutritionBeanList.size(); i++) {
                baseNutritionBeanList.get(i).setModification(true);
            }
        } else {
            for (int i = 0; i < baseNutritionBeanList.size(); i++) {
                baseNutritionBeanList.get(i).setModification(false);
            }
        }
        if (isMove) {
            isMove = false;
            for (int i = 0; i < baseNutritionBeanList.size(); i++) {
                baseNutritionBeanList.get(i).setMove(true);
            }
        } else {
            for (int i = 0; i < baseNutritionBeanList.size(); i++) {
                baseNutritionBeanList.get(i).setMove(false);
            }
        }
        // Full refresh, since the row count can differ between foods.
        projectNutrientLittleAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the recommendation response. On success the shared list is refilled; without
     * animation flags the pager is rebuilt and, for view mode 2, the normal layout is shown from
     * index 0. With a flag set, rows are rebuilt for index 0 and toTime handles the reveal after
     * 1000 ms. Result code 1004 calls showWarning; any other failure shows a toast.
     */
    @Override
    public void setFindUserRecommondFoodBase(FindUserRecommendFoodBaseBean findUserRecommendFoodBaseBean) {
        hideLoading();
        if (findUserRecommendFoodBaseBean.getResultCode().equals("0000")
                && findUserRecommendFoodBaseBean.getDetailCode().equals("0000")) {
            if (userFoodBaseInfoBeansBeanList.size() != 0) {
                userFoodBaseInfoBeansBeanList.clear();
            }
            userFoodBaseInfoBeansBeanList.addAll(findUserRecommendFoodBaseBean.getUserFoodBaseInfoBeans());
            // Full-rebuild path, used for the first load and other reloads that are not after an
            // add or a basket modification.
            if (!isEatAnim && !isModificationAnim) {
                viewPager.setOffscreenPageLimit(3);
                viewPager.setPageTransformer(false, new ScalePagerTransformer());
                viewPager.setPageMargin(-DensityUtils.dp2px(getContext(), 54));
                vpAdapter = new ViewPaperAdapter(getContext(), userFoodBaseInfoBeansBeanList, ProjectFragment.this);
                viewPager.setAdapter(vpAdapter);
                viewPager.setCurrentItem(viewPager.getAdapter().getCount() / 2, true);
                if (findUserRecommendFoodBaseBean.getViewMode() == 2) {
                    tvPattern.setText("普通模式");
                    flCommon.setVisibility(View.VISIBLE);
                    rvCommon.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    rvNutrientLittle.setVisibility(View.GONE);
                    commonPosition = 0;
                    toShowAllNutrient(0);
                }
            } else {
                // Builds rows from the refilled list before the pager is rebuilt, so eat or
                // modification marks and old values come from the previous rows; the later page
                // selection skips toChange because the animation flags are still set.
                toChange(0);
                if (isEatAnim) {
                    toTime(findUserRecommendFoodBaseBean, 1000);
                } else if (isModificationAnim) {
                    toTime(findUserRecommendFoodBaseBean, 1000);
                }
            }
        } else if (findUserRecommendFoodBaseBean.getResultCode().equals("1004")) {
            showWarning();
        } else {
            Toast.makeText(getContext(), "推荐出错", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reveals the reloaded list. Spinner path: after cutTime it sets the title, spins, rebuilds
     * the pager at the middle, and 500 ms later cancels the spin and hides the overlay, about 1500
     * ms after the response. Immediate path: hides the overlay, rebuilds the pager and, for view
     * mode 2, returns to the normal layout with header labels updated after cutTime.
     */
    private void toTime(FindUserRecommendFoodBaseBean findUserRecommendFoodBaseBean, int cutTime) {
        if (isShowRotate) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Null checks guard against views already unbound when the delayed task runs.
                    if (tvProjectTitle != null) {
                        tvProjectTitle.setText("推荐");
                    }
                    if (flLoadiong != null) {
                        toRotate(flLoadiong, ivLoading);
                        viewPager.setOffscreenPageLimit(3);
                        viewPager.setPageTransformer(false, new ScalePagerTransformer());
                        viewPager.setPageMargin(-DensityUtils.dp2px(getContext(), 54));
                        vpAdapter = new ViewPaperAdapter(getContext(), userFoodBaseInfoBeansBeanList, ProjectFragment.this);
                        viewPager.setAdapter(vpAdapter);
                        viewPager.setCurrentItem(viewPager.getAdapter().getCount() / 2, true);
                        isShowRotate = false;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Cancelling stops the endless rotation started by toRotate;
                                // clearAnimation below also detaches it from the image.
                                anim.cancel();
                                if (flLoadiong != null) {
                                    flLoadiong.setVisibility(View.GONE);
                                }
                                if (ivLoading != null) {
                                    ivLoading.clearAnimation();
                                    ivLoading.setVisibility(View.GONE);
                                }
                            }
                        }, 500);
                    }

                }
            }, cutTime);
        } else if (isShowFl) {
            isShowFl = false;
            flLoadiong.setVisibility(View.GONE);
            viewPager.setOffscreenPageLimit(3);
            viewPager.setPageTransformer(false, new ScalePagerTransformer());
            viewPager.setPageMargin(-DensityUtils.dp2px(getContext(), 54));
            vpAdapter = new ViewPaperAdapter(getContext(), userFoodBaseInfoBeansBeanList, ProjectFragment.this);
            viewPager.setAdapter(vpAdapter);
            viewPager.setCurrentItem(viewPager.getAdapter().getCount() / 2, true);
            if (findUserRecommendFoodBaseBean.getViewMode() == 2) {
                tvPattern.setText("普通模式");
                flCommon.setVisibility(View.VISIBLE);
                rvCommon.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                rvNutrientLittle.setVisibility(View.GONE);
                commonPosition = 0;
                // The nutrient rows update at once; only the header labels wait cutTime.
                toShowAllNutrient(cutTime);
            }
        }
    }

    /**
     * On success shows the new-food popup if the food is new, sets the eat flags before reloading
     * so the response takes the update path, reloads count and recommendations, and posts an
     * event. On failure it hides the overlay that the confirm tap showed.
     */
    @Override
    public void setAddFoodBasket(AddFoodBasketBean addFoodBasketBean) {
        hideLoading();
        if (addFoodBasketBean.getResultCode().equals("0000")
                && addFoodBasketBean.getDetailCode().equals("0000")) {

            if (addFoodBasketBean.getAddFoodBasketBean().isIsNew()) {
                toShowNewFood(addFoodBasketBean.getAddFoodBasketBean().getFoodBaseName(), addFoodBasketBean.getAddFoodBasketBean().getFoodBaseImg(), addFoodBasketBean.getAddFoodBasketBean().getFoodBaseMainNutrition());
            }
            isEatAnim = true;
            isEat = true;
            isEatCommon = true;
            mPresenter.getCountFoodBasket(loginHash);
            mPresenter.getFindUserRecommondFoodBase(loginHash);
            EventBus.getDefault().post(new MessageEvent("添加菜篮子成功"));

        } else {
            flLoadiong.setVisibility(View.GONE);
            Toast.makeText(getContext(), "添加菜篮子失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the count for the basket tap check and switches the icon: grey with no badge for
     * zero, dark with the count badge otherwise. Failed responses change nothing.
     */
    @Override
    public void setCountFoodBasket(FoodBasketCountBean foodBasketCountBean) {
        if (foodBasketCountBean.getDetailCode().equals("0000")
                && foodBasketCountBean.getResultCode().equals("0000")) {
            this.foodBasketCountBean = foodBasketCountBean;
            if (foodBasketCountBean.getCount() == 0) {
                ivBasketGray.setImageResource(R.mipmap.iv_basket_gray);
                tvBasketGray.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray_one));
                tvBasketHave.setVisibility(View.GONE);
            } else {
                ivBasketGray.setImageResource(R.mipmap.iv_basket_black);
                tvBasketGray.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
                tvBasketHave.setVisibility(View.VISIBLE);
                tvBasketHave.setText(String.valueOf(foodBasketCountBean.getCount()));
            }
        }
    }

    /**
     * A successful check opens the weight sheet with the food's data; detail codes 6212 and 6213
     * show the check dialog; any other response is ignored.
     */
    @Override
    public void setCheckFoodBasket(CheckFoodBasketBean checkFoodBasketBean, double unitWeight, String foodBaseName, int unit, String image, int gradeIdValue) {
        if (checkFoodBasketBean.getResultCode().equals("0000")
                && checkFoodBasketBean.getDetailCode().equals("0000")) {
            toShowBottom(unitWeight, gradeIdValue, foodBaseName, unit, image);
        } else if (checkFoodBasketBean.getDetailCode().equals("6212") ||
                checkFoodBasketBean.getDetailCode().equals("6213")) {
            toShowCheckFalseDialog();
        }
    }

    /**
     * Applies a confirmed mode switch. Going to normal mode starts on the pager's food
     * (finalPosition). Going to expert mode moves the pager by the index difference without smooth
     * scrolling, so it shows commonPosition's food.
     */
    @Override
    public void setUpdateUserViewModeFlag(BaseBean baseBean) {
        if (baseBean.getDetailCode().equals("0000")
                && baseBean.getResultCode().equals("0000")) {
            if ("专家模式".equals(tvPattern.getText().toString())) {
                tvPattern.setText("普通模式");
                flCommon.setVisibility(View.VISIBLE);
                rvCommon.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                rvNutrientLittle.setVisibility(View.GONE);
                commonPosition = finalPosition;
                toShowAllNutrient(0);
            } else {
                tvPattern.setText("专家模式");
                flCommon.setVisibility(View.GONE);
                rvCommon.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                rvNutrientLittle.setVisibility(View.VISIBLE);
                int currentPosition = viewPager.getCurrentItem();
                // Example: size 5, current 1002, real index 2, commonPosition 4 gives item 1004;
                // the selection change runs toChange with isMove set.
                int realPosition = currentPosition % userFoodBaseInfoBeansBeanList.size();
                if (realPosition != commonPosition) {
                    if (commonPosition > realPosition) {
                        viewPager.setCurrentItem(currentPosition + (commonPosition - realPosition));
                    } else {
                        viewPager.setCurrentItem(currentPosition - (realPosition - commonPosition));
                    }
                }
            }
        }
    }

    /**
     * Expert-mode add from a pager card: sends the basket check and stores the card's values as
     * pending add parameters, as ivCommonAdd does for normal mode.
     */
    @Override
    public void onItemClickAdd(View view, int position, double unitWeight, int gradeIdValue,String foodBaseName, int unit, int mealTypeValue, String taste, String cook, String image, String foodBaseId) {
        mPresenter.getCheckFoodBasket(loginHash, today, unitWeight, foodBaseName, unit, image, gradeIdValue, foodBaseId);
        mealType = String.valueOf(mealTypeValue);
        this.taste = taste;
        this.cook = cook;
        this.foodBaseId = foodBaseId;
        this.gradeId = String.valueOf(gradeIdValue);
        this.foodBaseName = foodBaseName;
    }

    /**
     * Shows the card's explanation text in a dialog.
     */
    @Override
    public void onItemClickState(View view, int position, String explain) {
        toShowStateDialog(explain);
    }

    /**
     * Updates picker selection. Meal and cooking pickers keep exactly the tapped entry. The taste
     * picker treats the light taste as exclusive: selecting it clears the others, and selecting
     * any other clears it. Tapping a selected taste clears it only if at least one other stays
     * selected, so sour plus spicy then tapping spicy leaves sour, but tapping the only selection
     * keeps it.
     */
    @Override
    public void onItemClickCookingMethod(View view, int position) {
        if (type == 1) {
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setIsChoice("yes");
                } else {
                    list.get(i).setIsChoice("no");
                }
            }
        } else if (type == 2) {
            if ("清淡".equals(list.get(position).getName())) {
                if (list.get(position).getIsChoice().equals("no")) {
                    list.get(position).setIsChoice("yes");
                    for (int i = 0; i < list.size(); i++) {
                        if (i != position) {
                            list.get(i).setIsChoice("no");
                        }
                    }
                } else {
                    int a = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIsChoice().equals("yes")) {
                            a++;
                        }
                    }
                    if (a > 1) {
                        list.get(position).setIsChoice("no");
                    }
                }
            } else {
                if (list.get(position).getIsChoice().equals("no")) {
                    list.get(position).setIsChoice("yes");
                    for (int i = 0; i < list.size(); i++) {
                        if ("清淡".equals(list.get(i).getName())) {
                            list.get(i).setIsChoice("no");
                        }
                    }
                } else {
                    int a = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIsChoice().equals("yes")) {
                            a++;
                        }
                    }
                    if (a > 1) {
                        list.get(position).setIsChoice("no");
                    }
                }
            }
        } else if (type == 3) {
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setIsChoice("yes");
                } else {
                    list.get(i).setIsChoice("no");
                }
            }
        }
        cookingMethodAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the normal-mode rows for commonPosition. Header labels (1-based position, total and
     * name) are set now, or after time ms when time is not zero. The rows include every nutrient,
     * with the correlation flag stored as the row's show flag; old values are paired by index and
     * the eat and modification flags apply once.
     */
    private void toShowAllNutrient(int time) {

        if (time != 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tvProjectTitle != null) {
                        tvProjectTitle.setText("推荐");
                    }
                    if (tvCommonNumber != null) {
                        // Example: commonPosition 0 with 8 foods shows "1" and "/8".
                        tvCommonNumber.setText(String.valueOf(commonPosition + 1));
                        tvCommonAll.setText("/" + userFoodBaseInfoBeansBeanList.size());
                        tvCommonFoodName.setText(userFoodBaseInfoBeansBeanList.get(commonPosition).getFoodBaseName());
                    }
                }
            }, time);
        } else {
            tvCommonNumber.setText(String.valueOf(commonPosition + 1));
            tvCommonAll.setText("/" + userFoodBaseInfoBeansBeanList.size());
            tvCommonFoodName.setText(userFoodBaseInfoBeansBeanList.get(commonPosition).getFoodBaseName());
        }

        // The snapshot is replaced only when there are current rows, as in toChange.
        if (baseCommonList.size() != 0) {
            if (baseCommonListOld != null) {
                baseCommonListOld.clear();
            }
            baseCommonListOld.addAll(baseCommonList);
            baseCommonList.clear();
        }
        // Score and energy rows are added with the show flag off; only correlated nutrients have
        // it on.
        toAddNutritionBeanCommon("佑霖指数", 100, userFoodBaseInfoBeansBeanList.get(commonPosition).getSocre(), userFoodBaseInfoBeansBeanList.get(commonPosition).getPreScore(), false);
        toAddNutritionBeanCommon("能量", userFoodBaseInfoBeansBeanList.get(commonPosition).getUserAnaylsisEnergy(), userFoodBaseInfoBeansBeanList.get(commonPosition).getUserPlanEnergy(), userFoodBaseInfoBeansBeanList.get(commonPosition).getUserEnergy(), false);

        List<FindUserRecommendFoodBaseBean.UserFoodBaseInfoBeansBean.BaseNutritionBeansBean> baseNutritionBeansBeanList = userFoodBaseInfoBeansBeanList.get(commonPosition).getBaseNutritionBeans();
        for (FindUserRecommendFoodBaseBean.UserFoodBaseInfoBeansBean.BaseNutritionBeansBean baseNutritionBeansBean : baseNutritionBeansBeanList) {
            if (baseNutritionBeansBean.isCorreltaion()) {
                toAddNutritionBeanCommon(baseNutritionBeansBean.getNutritionName(), baseNutritionBeansBean.getAnalysisValue(), baseNutritionBeansBean.getPlanValue(), baseNutritionBeansBean.getPreValue(), true);
            } else {
                toAddNutritionBeanCommon(baseNutritionBeansBean.getNutritionName(), baseNutritionBeansBean.getAnalysisValue(), baseNutritionBeansBean.getPlanValue(), baseNutritionBeansBean.getPreValue(), false);
            }
        }

        if (baseCommonListOld.size() != 0) {
            for (int i = 0; i < baseCommonList.size(); i++) {
                baseCommonList.get(i).setAnalysisValueOld(baseCommonListOld.get(i).getAnalysisValue());
                baseCommonList.get(i).setPlanValueOld(baseCommonListOld.get(i).getPlanValue());
                baseCommonList.get(i).setPreValueOld(baseCommonListOld.get(i).getPreValue());
            }
        } else {
            for (int i = 0; i < baseCommonList.size(); i++) {
                baseCommonList.get(i).setAnalysisValueOld(0);
                baseCommonList.get(i).setPlanValueOld(0);
                baseCommonList.get(i).setPreValueOld(0);
            }
        }

        if (isEatCommon) {
            isEatCommon = false;
            for (int i = 0; i < baseCommonList.size(); i++) {
                baseCommonList.get(i).setEat(true);
            }
        } else {
            for (int i = 0; i < baseCommonList.size(); i++) {
                baseCommonList.get(i).setEat(false);
            }
        }
        if (isModificationCommon) {
            isModificationCommon = false;
            for (int i = 0; i < baseCommonList.size(); i++) {
                baseCommonList.get(i).setModification(true);
            }
        } else {
            for (int i = 0; i < baseCommonList.size(); i++) {
                baseCommonList.get(i).setModification(false);
            }
        }

        // Range update, not a full refresh, so existing rows are rebound in place with change
        // animations disabled in initView.
        projectCommonAdapter.notifyItemRangeChanged(0, baseCommonList.size());
    }

    /**
     * Fills and shows the new-food popup: name, main nutrients after a prefix meaning rich in, and
     * the image loaded by Glide with a placeholder until it arrives.
     */
    private void toShowNewFood(String foodBaseName, String foodBaseImg, String foodBaseMainNutrition) {
        flNewHave.setVisibility(View.VISIBLE);
        tvNewFoodName.setText(foodBaseName);
        tvNewFoodText.setText("富含：" + foodBaseMainNutrition);
        StringBuffer stringBuffer1 = new StringBuffer();
        stringBuffer1.append("https://pictures.example/caches/app/images/");
        stringBuffer1.append(foodBaseImg);
        stringBuffer1.append(".jpg");
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_have_no_cuisine);
        Glide.with(getContext()).load(stringBuffer1.toString()).apply(options).into(ivNewFoodImage);
    }

    /**
     * Opens the weight sheet for the food being added and sets its content: name, unit label,
     * weight text, grade icon and ruler. All sheet listeners are reattached on each open, so the
     * confirm handler uses this call's image.
     */
    private void toShowBottom(double unitWeight, int gradeIdValue, String foodBaseName, int unit, String image) {
        vBackgroundAll.setVisibility(View.VISIBLE);
        flBottomAll.setVisibility(View.VISIBLE);
        flBottomAll.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in));

        tvFoodName.setText(foodBaseName);
        // Unit 1 shows grams; every other value shows milliliters.
        if (unit == 1) {
            tvUnit.setText("克");
        } else {
            tvUnit.setText("毫升");
        }
        // Example: unitWeight 100.0 becomes "100" and 12.5 stays "12.5".
        foodBaseWeight = subZeroAndDot(String.valueOf(unitWeight));
        tvNumber.setText(foodBaseWeight);
        // Grades 1 to 5 each have an icon; any other value leaves the previous icon in place.
        if (gradeIdValue == 1) {
            ivFoodGrade.setImageResource(R.mipmap.iv_food_green_no);
        } else if (gradeIdValue == 2) {
            ivFoodGrade.setImageResource(R.mipmap.iv_food_blue_no);
        } else if (gradeIdValue == 3) {
            ivFoodGrade.setImageResource(R.mipmap.iv_food_yellow_no);
        } else if (gradeIdValue == 4) {
            ivFoodGrade.setImageResource(R.mipmap.iv_food_red_no);
        } else if (gradeIdValue == 5) {
            ivFoodGrade.setImageResource(R.mipmap.iv_food_purple_no);
        }

        dsrWeight.setParam(DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 47), DensityUtils.dp2px(getContext(), 26), DensityUtils.dp2px(getContext(), 9), DensityUtils.dp2px(getContext(), 12));
        // The ruler starts at the food's unit weight; the remaining arguments 0, 1500 and 1 are
        // passed as given.
        dsrWeight.initViewParam((float) unitWeight,
                0,
                1500,
                1);
        dsrWeight.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The cast truncates, so 123.7 becomes "123"; the text sent is always a whole
                // number once the ruler moves.
                foodBaseWeight = String.valueOf((int) (value));
                tvNumber.setText(foodBaseWeight);
            }

            @Override
            public void onStopToChange(float value) {
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vBackgroundAll.setVisibility(View.GONE);
                flBottomAll.setVisibility(View.GONE);
                flBottomAll.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
            }
        });

        // Confirm shows the overlay as a touch blocker, starts the flying animation for the
        // current mode and closes the sheet; the add request is sent only when the animation ends.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!"专家模式".equals(tvPattern.getText().toString())) {
                    flLoadiong.setVisibility(View.VISIBLE);
                    ivLoading.setVisibility(View.GONE);
                    vLoading.setVisibility(View.GONE);
                    toShowImageAnimationCommon();
                } else {
                    flLoadiong.setVisibility(View.VISIBLE);
                    ivLoading.setVisibility(View.GONE);
                    vLoading.setVisibility(View.GONE);
                    toShowImageAnimation(image);
                }
                vBackgroundAll.setVisibility(View.GONE);
                flBottomAll.setVisibility(View.GONE);
                flBottomAll.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
            }
        });

        llMealTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                // String.valueOf turns a null mealType into the text "null", which matches no meal
                // code.
                toShowButton(String.valueOf(mealType));
            }
        });

        llTastes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                toShowButton(taste);
            }
        });

        llCookingMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                toShowButton(cook);
            }
        });

    }

    /**
     * Expert-mode add animation: a 114 dp round copy of the food image is added to mainLayout and
     * flies over 1000 ms from near the basket's x and civFoodToDown's y to 45 dp left of and 60 dp
     * above the basket icon, shrinking to 0.2. The path uses BezierTypeEvaluator with a control
     * point at the end x and start y. At the end it removes the copy, sets isShowRotate and sends
     * the add request.
     */
    private void toShowImageAnimation(String image) {
        civFoodToDown.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        int[] endLocation = new int[2];
        civFoodToDown.getLocationInWindow(location);//获取起始View在窗口中的位置坐标
        ivBasketGray.getLocationInWindow(endLocation);//获取结束View在窗口中的位置坐标

        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();//坐标中间点
        // Start and end x are both offset from the basket icon's x (34 dp and 45 dp to its left),
        // so the horizontal movement is small and the path is mostly vertical.
        startP.x = endLocation[0] - DensityUtils.dp2px(getContext(), 34);
        startP.y = location[1];
        endP.x = endLocation[0] - DensityUtils.dp2px(getContext(), 45);
        endP.y = endLocation[1] - DensityUtils.dp2px(getContext(), 60);
        controlP.x = endP.x;
        controlP.y = startP.y;
        final CircleImageViewNoNet imageView = new CircleImageViewNoNet(getContext());
        mainLayout.addView(imageView);
        imageView.getLayoutParams().width = DensityUtils.dp2px(getContext(), 114);
        imageView.getLayoutParams().height = DensityUtils.dp2px(getContext(), 114);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(image).into(imageView);
        //开始执行动画
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator imgScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 0.2f);//缩放
        ObjectAnimator imgScaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 0.2f);
        // Each update moves the copy to the evaluated point; the scale animators run alongside in
        // the same set.
        ValueAnimator btnAnim = ValueAnimator.ofObject(new BezierTypeEvaluator(controlP), startP, endP);
        btnAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {//每发动一次动画执行一次此方法，用以监听动画运行时所处的位置
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
            }
        });
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(imgScaleX).with(imgScaleY).with(btnAnim);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                imageView.setVisibility(View.GONE);
                // If the layout has been unbound, the add request is not sent.
                if (mainLayout != null) {
                    mainLayout.removeView(imageView);
                    isShowRotate = true;
                    mPresenter.getAddFoodBasket(loginHash, foodBaseId, gradeId, mealType, foodBaseName, cook, taste, foodBaseWeight);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Normal-mode add animation: a 31 dp copy of the add icon flies over 800 ms from the add
     * button to 20 dp above the basket icon, shrinking to 0.4, with the control point at end x and
     * start y. At the end it removes the copy, sets isShowFl and sends the add request.
     */
    private void toShowImageAnimationCommon() {
        int[] location = new int[2];
        int[] endLocation = new int[2];
        ivCommonAdd.getLocationInWindow(location);//获取点击View在窗口中的位置坐标
        ivBasketGray.getLocationInWindow(endLocation);//获取结束View在窗口中的位置坐标

        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();//坐标中间点
        startP.x = location[0];
        startP.y = location[1];
        endP.x = endLocation[0];
        endP.y = endLocation[1] - DensityUtils.dp2px(getContext(), 20);
        controlP.x = endP.x;
        controlP.y = startP.y;
        final ImageView imageView = new ImageView(getContext());
        mainLayout.addView(imageView);
        imageView.getLayoutParams().width = DensityUtils.dp2px(getContext(), 31);
        imageView.getLayoutParams().height = DensityUtils.dp2px(getContext(), 31);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.mipmap.iv_common_add);
        //开始执行动画
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator imgScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 0.4f);//缩放
        ObjectAnimator imgScaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 0.4f);
        ValueAnimator btnAnim = ValueAnimator.ofObject(new BezierTypeEvaluator(controlP), startP, endP);

        btnAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {//每发动一次动画执行一次此方法，用以监听动画运行时所处的位置
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);

                imageView.setY(pointF.y);
            }
        });
        animatorSet.setDuration(800);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(btnAnim).with(imgScaleX).with(imgScaleY);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                imageView.setVisibility(View.GONE);
                if (mainLayout != null) {
                    mainLayout.removeView(imageView);
                    isShowFl = true;
                    mPresenter.getAddFoodBasket(loginHash, foodBaseId, gradeId, mealType, foodBaseName, cook, taste, foodBaseWeight);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Opens the picker for the current type, refills list with that type's entries and marks the
     * entry whose code equals code. For tastes, toChoiceTaste also marks the members of a
     * combination code, since combination codes match no single entry.
     */
    private void toShowButton(String code) {
        vBackground.setVisibility(View.VISIBLE);
        flChoice.setVisibility(View.VISIBLE);
        flChoice.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in));
        if (list.size() != 0) {
            list.clear();
        }
        if (type == 1) {
            tvTitle.setText("餐次");
            toAddFood();
        } else if (type == 2) {
            tvTitle.setText("口味(必填、可多选）");
            toAddTaste();
        } else if (type == 3) {
            tvTitle.setText("烹饪方式（必填）");
            toAddCook();
        }
        for (int i = 0; i < list.size(); i++) {
            if (code.equals(list.get(i).getCode())) {
                list.get(i).setIsChoice("yes");
            }
        }
        if (type == 2) {
            toChoiceTaste(code);
        }
        cookingMethodAdapter.notifyDataSetChanged();
    }

    /**
     * Steps the pager one item forward with smooth scrolling, records the item before the step and
     * schedules the handler's next check in 200 ms; numberMax counts the calls.
     */
    public void showNextPage() {
        numberMax++;
        numberNow = viewPager.getCurrentItem();
        viewPager.setCurrentItem(numberNow + 1, true);
        handler.sendEmptyMessageDelayed(SHOW_NEXT_PAGE, 200);
    }

    /**
     * Dialog for a failed basket check; the transparent window background lets the inflated layout
     * draw its own shape, and its button only closes the dialog.
     */
    private void toShowCheckFalseDialog() {
        final AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View view = View.inflate(getContext(), R.layout.food_check_dialog, null);
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvISee = view.findViewById(R.id.tv_i_see);
        explainAl.setView(view);
        explainAl.show();
        tvISee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vi) {
                explainAl.cancel();
            }
        });
    }

    /**
     * Same dialog pattern with a different layout, showing the given explanation text.
     */
    private void toShowStateDialog(String explain) {
        final AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View view = View.inflate(getContext(), R.layout.food_state_dialog, null);
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvSuggest = view.findViewById(R.id.tv_suggest);
        TextView tvISee = view.findViewById(R.id.tv_i_see);
        tvSuggest.setText(explain);
        explainAl.setView(view);
        explainAl.show();
        tvISee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vi) {
                explainAl.cancel();
            }
        });
    }

    /**
     * Shows the overlay with its spinner and dim view and starts the rotation on the passed image;
     * toTime passes the fields themselves.
     */
    private void toRotate(FrameLayout flLoadiong, CircleImageViewNoNet ivLoading) {
        flLoadiong.setVisibility(View.VISIBLE);
        this.ivLoading.setVisibility(View.VISIBLE);
        vLoading.setVisibility(View.VISIBLE);
        ivLoading.startAnimation(anim);
    }

    //专家模式营养素
    private void toAddNutritionBean(String name, double anaylsisEnergy, double planEnergy, double userEnergy) {
        BaseNutritionBean baseNutritionBean = new BaseNutritionBean();
        baseNutritionBean.setName(name);
        baseNutritionBean.setAnalysisValue(anaylsisEnergy);
        baseNutritionBean.setPlanValue(planEnergy);
        baseNutritionBean.setPreValue(userEnergy);
        baseNutritionBeanList.add(baseNutritionBean);
    }

    //普通模式营养素的实体类添加
    private void toAddNutritionBeanCommon(String name, double anaylsisEnergy, double planEnergy, double userEnergy, boolean isShow) {
        BaseNutritionBean baseNutritionBean = new BaseNutritionBean();
        baseNutritionBean.setName(name);
        baseNutritionBean.setAnalysisValue(anaylsisEnergy);
        baseNutritionBean.setPlanValue(planEnergy);
        baseNutritionBean.setPreValue(userEnergy);
        baseNutritionBean.setShow(isShow);
        baseCommonList.add(baseNutritionBean);
    }

    //餐次实体类添加
    private void toAddFood() {
        toAddLittle("早餐", "1", "no");
        toAddLittle("午餐", "2", "no");
        toAddLittle("晚餐", "3", "no");
        toAddLittle("加餐", "4", "no");
    }

    //口味实体类添加
    private void toAddTaste() {
        toAddLittle("酸", "TA001", "no");
        toAddLittle("甜", "TA002", "no");
        toAddLittle("麻", "TA004", "no");
        toAddLittle("辣", "TA003", "no");
        toAddLittle("咸鲜", "TA006", "no");
        toAddLittle("清淡", "TA005", "no");
    }

    //烹调实体类添加
    private void toAddCook() {
        toAddLittle("炒", "CK001", "no");
        toAddLittle("烧", "CK002", "no");
        toAddLittle("煮", "CK003", "no");
        toAddLittle("蒸", "CK004", "no");
        toAddLittle("拌", "CK005", "no");
        toAddLittle("白灼", "CK006", "no");
        toAddLittle("汆", "CK007", "no");
        toAddLittle("烙", "CK008", "no");
        toAddLittle("烤", "CK009", "no");
        toAddLittle("炖", "CK010", "no");
        toAddLittle("煎炸", "CK011", "no");
        toAddLittle("生食", "CK012", "no");
        toAddLittle("其他", "CK013", "no");
    }

    /**
     * Appends to the picker list shared with cookingMethodAdapter.
     */
    private void toAddLittle(String name, String code, String isChoice) {
        TasteCookBean little = new TasteCookBean();
        little.setName(name);
        little.setCode(code);
        little.setIsChoice(isChoice);
        list.add(little);
    }

    /**
     * Maps every comma-joined taste name to its code. Names list their parts in toAddTaste order,
     * for example sour before spicy, because tvConfirmAnother looks them up by exact string match.
     * Light appears only alone, matching the picker rule that keeps it exclusive.
     */
    private void toAddTasteList() {
        toAddLittleAnother("酸", "TA001", "no");
        toAddLittleAnother("甜", "TA002", "no");
        toAddLittleAnother("麻", "TA004", "no");
        toAddLittleAnother("辣", "TA003", "no");
        toAddLittleAnother("咸鲜", "TA006", "no");
        toAddLittleAnother("清淡", "TA005", "no");
        toAddLittleAnother("酸,甜", "TA007", "no");
        toAddLittleAnother("酸,麻", "TA009", "no");
        toAddLittleAnother("酸,辣", "TA008", "no");
        toAddLittleAnother("酸,咸鲜", "TA010", "no");
        toAddLittleAnother("甜,辣", "TA011", "no");
        toAddLittleAnother("甜,麻", "TA012", "no");
        toAddLittleAnother("甜,咸鲜", "TA013", "no");
        toAddLittleAnother("麻,辣", "TA014", "no");
        toAddLittleAnother("麻,咸鲜", "TA016", "no");
        toAddLittleAnother("辣,咸鲜", "TA015", "no");
        toAddLittleAnother("酸,甜,麻", "TA018", "no");
        toAddLittleAnother("酸,甜,辣", "TA017", "no");
        toAddLittleAnother("酸,甜,咸鲜", "TA019", "no");
        toAddLittleAnother("酸,麻,辣", "TA020", "no");
        toAddLittleAnother("酸,麻,咸鲜", "TA022", "no");
        toAddLittleAnother("酸,辣,咸鲜", "TA021", "no");
        toAddLittleAnother("甜,麻,辣", "TA023", "no");
        toAddLittleAnother("甜,麻,咸鲜", "TA025", "no");
        toAddLittleAnother("甜,辣,咸鲜", "TA024", "no");
        toAddLittleAnother("麻,辣,咸鲜", "TA026", "no");
        toAddLittleAnother("酸,甜,麻,辣", "TA027", "no");
        toAddLittleAnother("酸,甜,麻,咸鲜", "TA029", "no");
        toAddLittleAnother("酸,甜,辣,咸鲜", "TA028", "no");
        toAddLittleAnother("酸,麻,辣,咸鲜", "TA030", "no");
        toAddLittleAnother("甜,麻,辣,咸鲜", "TA031", "no");
        toAddLittleAnother("酸,甜,麻,辣,咸鲜", "TA032", "no");
    }

    /**
     * Appends to the lookup list, which only tvConfirmAnother reads.
     */
    private void toAddLittleAnother(String name, String code, String isChoice) {
        TasteCookBean little = new TasteCookBean();
        little.setName(name);
        little.setCode(code);
        little.setIsChoice(isChoice);
        listTaste.add(little);
    }

    /**
     * Inverse of the combination lookup: marks the picker entries of a combination code by index.
     * For example TA008, listed as sour plus spicy, marks indexes 0 and 3. Single-taste codes and
     * unknown codes change nothing here.
     */
    private void toChoiceTaste(String code) {
        if ("TA007".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(1).setIsChoice("yes");
        } else if ("TA009".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(2).setIsChoice("yes");
        } else if ("TA008".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
        } else if ("TA010".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA011".equals(code)) {
            list.get(1).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
        } else if ("TA012".equals(code)) {
            list.get(1).setIsChoice("yes");
            list.get(2).setIsChoice("yes");
        } else if ("TA013".equals(code)) {
            list.get(1).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA014".equals(code)) {
            list.get(2).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
        } else if ("TA016".equals(code)) {
            list.get(2).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA015".equals(code)) {
            list.get(3).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA018".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(1).setIsChoice("yes");
            list.get(2).setIsChoice("yes");
        } else if ("TA017".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(1).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
        } else if ("TA019".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(1).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA020".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(2).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
        } else if ("TA022".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(2).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA021".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA023".equals(code)) {
            list.get(1).setIsChoice("yes");
            list.get(2).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
        } else if ("TA025".equals(code)) {
            list.get(1).setIsChoice("yes");
            list.get(2).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA024".equals(code)) {
            list.get(1).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA026".equals(code)) {
            list.get(2).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA027".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(1).setIsChoice("yes");
            list.get(2).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
        } else if ("TA029".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(1).setIsChoice("yes");
            list.get(2).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA028".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(1).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA030".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(2).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA031".equals(code)) {
            list.get(1).setIsChoice("yes");
            list.get(2).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        } else if ("TA032".equals(code)) {
            list.get(0).setIsChoice("yes");
            list.get(1).setIsChoice("yes");
            list.get(2).setIsChoice("yes");
            list.get(3).setIsChoice("yes");
            list.get(4).setIsChoice("yes");
        }
    }

    /**
     * Posts the home refresh event when the stored date differs from today, then stores today, so
     * it fires at most once per day.
     */
    private void toRefresh() {
        SharedPreferences sharedPree = getActivity().getSharedPreferences("LHandToken",Context.MODE_PRIVATE);
        String spDate = (sharedPree.getString("today",""));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        String today = formatter.format(curDate);
        if(!today.equals(spDate)){
            SharedPreferences.Editor editor =  getActivity().getSharedPreferences("LHandToken",Context.MODE_PRIVATE).edit();
            editor.putString("today",today);
            editor.apply();
            EventBus.getDefault().post(new MessageEvent("首页刷新"));
        }
    }

    /**
     * Strips trailing zeros and then a trailing dot only when the text has a dot after its first
     * character. Although 0+? is reluctant, the $ anchor makes it take every trailing zero:
     * "100.0" becomes "100." and then "100", and "2.50" becomes "2.5". Text with no dot, such as
     * "100", keeps its zeros.
     */
    public String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initInjector so the bus stops calling onMoonEvent on a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
