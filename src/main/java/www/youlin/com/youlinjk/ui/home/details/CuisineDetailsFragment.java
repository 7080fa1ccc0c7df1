/*
 * Shows one dish's detail page and lets the user favourite it, add it with a chosen weight, or
 * delete it when it is a private dish. Arguments from newInstance are read in initView. initData
 * then builds the list's header and middle views, decides which controls show, and asks the
 * presenter for the food info, whose reply arrives in setFoodInfoV2. Clicks call presenter
 * methods, and each set… callback updates the UI only when both the result and detail codes equal
 * "0000". Adding goes through setFoodUnitV2, which opens a bottom popup with a weight ruler;
 * weight changes request a live score for the combined food list, and confirming posts the choice
 * on EventBus.
 */
package www.youlin.com.youlinjk.ui.home.details;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.codingending.popuplayout.PopupLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.CuisineDetailsAdapter;
import www.youlin.com.youlinjk.adapter.CuisineDetailsChildAdapter;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.FoodDishesUnitBean;
import www.youlin.com.youlinjk.bean.FoodInfoAllBean;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.bean.PreEatRealtimeScoreBean;
import www.youlin.com.youlinjk.utils.DecimalScaleRulerView;
import www.youlin.com.youlinjk.utils.DensityUtils;

/**
 * Implements the contract View, so the presenter delivers each network reply to one of the set…
 * methods on this instance.
 */
public class CuisineDetailsFragment extends BaseFragment<CuisineDetailsPresenter> implements CuisineDetailsContract.View{

    @BindView(R.id.rv_details)
    RecyclerView rvDetails;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.iv_collection_top)
    ImageView ivCollectionTop;
    @BindView(R.id.iv_return_top)
    ImageView ivReturnTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.ll_private)
    LinearLayout llPrivate;
    @BindView(R.id.tv_addition_another)
    TextView tvAdditionAnother;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_addition)
    TextView tvAddition;
    /**
     * Shows the no-dish image while Glide loads the dish photo, the same image used when the dish
     * has no photo name.
     */
    private RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_have_no_cuisine);
    private String loginHash;
    private String foodId;//菜品id
    /**
     * Running total of every dy reported for rvDetails, in pixels; it drives the title bar's
     * alpha.
     */
    private int disY;//title滑动的距离
    private TextView tvFoodNameBig;//大照片菜品名字
    private TextView tvState;
    private TextView tvSuggestOne,tvSuggestTwo;
    /**
     * Found in the header view built by setHeader; initData changes its visibility, so setHeader
     * must have run first.
     */
    private TextView tvStateTwo;
    private RecyclerView rvFoods;
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    private ImageView ivFoodBig;
    private CuisineDetailsAdapter cuisineDetailsAdapter;
    private CuisineDetailsChildAdapter cuisineDetailsChildAdapter;
    /**
     * The same list instance is handed to CuisineDetailsChildAdapter in setMiddle, so it is
     * refilled in place rather than replaced.
     */
    private List<FoodInfoAllBean.FoodInfoBean.FoodBaseListBean> foodBaseListBeanList = new ArrayList<>();
    /**
     * Mirrors the server's favourite flag and changes only after a favourite request succeeds; a
     * click on either collection icon uses it to choose remove or add.
     */
    private boolean isFavorite = false;
    /**
     * tvTodayNumber and ivArrows belong to the weight popup and are reassigned each time
     * toChangeFoodWeight inflates it; the score reply writes into them.
     */
    private TextView tvTodayNumber;//现在的指数
    private ImageView ivArrows;
    private FoodDishesUnitBean foodDishesUnitBean;
    /**
     * Weight the popup opens with, copied from weight in setFoodUnitV2 before the popup is built.
     */
    private int mWeight=0;
    /**
     * Food list sent for scoring and on confirm: the incoming foods, then "|", then foodId,weight.
     */
    private StringBuffer stringBufferFoods;
    private String foods = "";
    /**
     * Score passed in by the caller, parsed as an int on each live score reply to choose the arrow
     * image.
     */
    private String scoreOld;
    /**
     * When this equals "0", the add and favourite controls show; any other value shows the
     * llPrivate group and the second state label.
     */
    private String isCustom;
    /**
     * After confirming a weight, "0" goes back one step; any other value pops to
     * FoodMaterialFragment.
     */
    private String isFood;
    /**
     * "no" hides both llPrivate and tvAddition, leaving no way to add or delete from this page.
     */
    private String isClick;
    private String name;
    /**
     * Each value is stored as a string argument under its own key and read back in initView.
     * isClick, isCustom, foods and isFood later have equals called on them, and scoreOld is parsed
     * as an int, so callers pass non-null values and a numeric score.
     */
    public static CuisineDetailsFragment newInstance(String foodId, String score, String foods, String isCustom, String isFood, String isClick, String name){
        Bundle bundle = new Bundle();
        CuisineDetailsFragment cuisineDetailsFragment = new CuisineDetailsFragment();
        bundle.putString("foodId", foodId);
        bundle.putString("scoreOld", score);
        bundle.putString("foods", foods);
        bundle.putString("isCustom", isCustom);
        bundle.putString("isFood", isFood);
        bundle.putString("isClick", isClick);
        bundle.putString("name", name);
        cuisineDetailsFragment.setArguments(bundle);
        return cuisineDetailsFragment;
    }
    /**
     * Starts as the dish's single-serving weight from setFoodInfoV2, then holds the last ruler
     * value after each stop; it goes into the food list and into the confirm event.
     */
    private int weight = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cuisine_details;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Falls back to "" when no login hash is stored; the value is sent with every presenter
        // call.
        SharedPreferences shared = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = shared.getString("loginHash", "");
        foodId = getArguments().getString("foodId");
        scoreOld = getArguments().getString("scoreOld");
        foods = getArguments().getString("foods");
        isCustom = getArguments().getString("isCustom");
        isFood = getArguments().getString("isFood");
        isClick = getArguments().getString("isClick");
        name = getArguments().getString("name");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvDetails.setLayoutManager(layoutManager);
        // CuisineDetailsAdapter gets its header and middle views in initData, after this adapter
        // is attached.
        cuisineDetailsAdapter = new CuisineDetailsAdapter(getContext());
        rvDetails.setAdapter(cuisineDetailsAdapter);
    }

    @Override
    protected void initData() {
        // Must run before the visibility switch below, because tvStateTwo exists only inside the
        // header view created here.
        setHeader(rvDetails);
        setMiddle(rvDetails);

        // isClick "no" hides both add paths. Otherwise isCustom "0" shows add and favourite and
        // hides the private group. Any other isCustom does the reverse and shows the second state
        // label.
        if (isClick.equals("no")){
            llPrivate.setVisibility(View.GONE);
            tvAddition.setVisibility(View.GONE);
        }else {
            if (isCustom.equals("0")){
                llPrivate.setVisibility(View.GONE);
                tvAddition.setVisibility(View.VISIBLE);
                ivCollectionTop.setVisibility(View.VISIBLE);
                ivCollection.setVisibility(View.VISIBLE);
                tvStateTwo.setVisibility(View.GONE);
            }else {
                llPrivate.setVisibility(View.VISIBLE);
                tvAddition.setVisibility(View.GONE);
                ivCollectionTop.setVisibility(View.GONE);
                ivCollection.setVisibility(View.GONE);
                tvStateTwo.setVisibility(View.VISIBLE);
            }
        }

        // The loading view is hidden again in setFoodInfoV2 whatever the result codes are.
        showLoading();
        mPresenter.getFoodInfoV2(loginHash, foodId);

        rvDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Alpha is disY divided by maxDis until disY reaches maxDis; e.g. if maxDis is 3
                // px, disY 1 gives alpha about 0.33 and 3 or more gives full opacity.
                disY += dy;
                int maxDis = DensityUtils.dp2px(getContext(), 1);
                if (disY < maxDis) {
                    float k = disY / ((float) maxDis);
                    flTitle.setAlpha(k);
                } else {
                    flTitle.setAlpha(1);
                }
            }
        });

        // Both collection icons behave the same; their images change only in setAddFavorite and
        // setRemoveFavorite, after the server answers.
        ivCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFavorite){
                    showLoading();
                    mPresenter.getRemoveFavorite(loginHash, foodId);
                }else {
                    showLoading();
                    mPresenter.getAddFavorite(loginHash, foodId);
                }
            }
        });

        ivCollectionTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFavorite){
                    showLoading();
                    mPresenter.getRemoveFavorite(loginHash, foodId);
                }else {
                    showLoading();
                    mPresenter.getAddFavorite(loginHash, foodId);
                }
            }
        });

        // Both add buttons first fetch the dish's units; the weight popup opens from
        // setFoodUnitV2.
        tvAddition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//获取菜品单位
                showLoading();
                mPresenter.getFoodUnitV2(loginHash, foodId);
            }
        });

        tvAdditionAnother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.getFoodUnitV2(loginHash, foodId);
            }
        });

        // Shows no loading view; setRemoveUserDIYFoodOptimizeV2 reacts only to a successful reply.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getRemoveUserDIYFoodOptimizeV2(loginHash, foodId);
            }
        });

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });

        ivReturnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }

    /**
     * 设置头部
     *
     * @param parent
     */
    private void setHeader(RecyclerView parent) {
        // Inflated against the list but not attached, then handed to the adapter as its header;
        // the views found here are kept in fields and filled in setFoodInfoV2.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_cuisine_details_header, parent, false);
        ivFoodBig = headView.findViewById(R.id.iv_food_big);//菜品照片
        tvFoodNameBig = headView.findViewById(R.id.tv_food_name_big);//菜品名字
        tvState = headView.findViewById(R.id.tv_state);//状态
        tvStateTwo = headView.findViewById(R.id.tv_state_two);//状态
        tvSuggestOne = headView.findViewById(R.id.tv_suggest_one);//建议和提醒
        tvSuggestTwo = headView.findViewById(R.id.tv_suggest_two);//建议和提醒
        cuisineDetailsAdapter.setHeaderView(headView);
    }

    /**
     * 设置中间部分
     *
     * @param parent
     */
    private void setMiddle(RecyclerView parent) {
        // The middle view holds a nested rvFoods listing the dish's base foods from
        // foodBaseListBeanList.
        View middleView = LayoutInflater.from(getActivity()).inflate(R.layout.item_cuisine_details_middle, parent, false);
        rvFoods = middleView.findViewById(R.id.rv_foods);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvFoods.setLayoutManager(linearLayoutManager);
        cuisineDetailsChildAdapter = new CuisineDetailsChildAdapter(getContext(), foodBaseListBeanList);
        rvFoods.setAdapter(cuisineDetailsChildAdapter);
        cuisineDetailsAdapter.setMiddleView(middleView);
    }

    @Override
    public void setFoodInfoV2(FoodInfoAllBean foodInfoAllBean) {
        // Loading is hidden before the code check, so a failed reply also ends it and leaves the
        // page otherwise unchanged.
        hideLoading();
        if (foodInfoAllBean.getResultCode().equals("0000")
                && foodInfoAllBean.getDetailCode().equals("0000")){
            // Flag 1 fills both collection icons; any other value shows them empty.
            if (foodInfoAllBean.getFoodInfo().getFavoriteFlag()==1){//收藏状态
                isFavorite = true;
                ivCollection.setImageResource(R.mipmap.iv_collection_yellow);
                ivCollectionTop.setImageResource(R.mipmap.iv_collection_yellow);
            }else {
                isFavorite = false;
                ivCollection.setImageResource(R.mipmap.iv_collection);
                ivCollectionTop.setImageResource(R.mipmap.iv_collection);
            }

            // A non-empty image name becomes a .jpg URL under a fixed image path; a null or empty
            // name shows the placeholder directly without Glide.
            if (foodInfoAllBean.getFoodInfo().getFoodImg()!=null
                    && !foodInfoAllBean.getFoodInfo().getFoodImg().equals("")){//展示菜品照片
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("https://food-images.example/caches/app/images/")
                        .append(foodInfoAllBean.getFoodInfo().getFoodImg())
                        .append(".jpg");
                Glide.with(getContext()).load(stringBuffer.toString()).apply(options).into(ivFoodBig);
            }else {
                ivFoodBig.setImageResource(R.mipmap.iv_have_no_cuisine);
            }

            tvFoodName.setText(foodInfoAllBean.getFoodInfo().getFoodName());
            tvFoodNameBig.setText(foodInfoAllBean.getFoodInfo().getFoodName());
            // The single weight goes to a string, is stripped of trailing zeros and the dot, and
            // is parsed; e.g. 150.0 becomes "150" and then 150.
            weight = Integer.parseInt(subZeroAndDot(String.valueOf(foodInfoAllBean.getFoodInfo().getFoodSingleWeight())));

            // Non-private dishes show the grade in tvState. Private dishes show the private label
            // in tvState and the grade in tvStateTwo.
            if (isCustom.equals("0")){//非专属的状态
                toShow(foodInfoAllBean.getFoodInfo().getFoodGrade(), tvState);
            }else {//专属的状态
                tvState.setText("专属");
                tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.line_exclusive));
                tvState.setBackgroundResource(R.drawable.corner_stroke_exclusive);
                toShow(foodInfoAllBean.getFoodInfo().getFoodGrade(), tvStateTwo);
            }

            //这是 建议和提醒 菜品建议
            if (foodInfoAllBean.getFoodInfo().getFoodSuggestTipsList().size()>1){//菜品建议和提醒
                // With two or more tips, grade 5 shows only the second. Otherwise both show and
                // the first is hidden if empty; the second is hidden only when the first is
                // non-empty and the second is empty.
                if (foodInfoAllBean.getFoodInfo().getFoodGrade()==5){//不适宜 只显示第二条
                    tvSuggestTwo.setVisibility(View.VISIBLE);
                    tvSuggestOne.setVisibility(View.GONE);
                    tvSuggestTwo.setText(foodInfoAllBean.getFoodInfo().getFoodSuggestTipsList().get(1));
                }else {
                    tvSuggestTwo.setVisibility(View.VISIBLE);
                    tvSuggestOne.setText(foodInfoAllBean.getFoodInfo().getFoodSuggestTipsList().get(0));
                    tvSuggestTwo.setText(foodInfoAllBean.getFoodInfo().getFoodSuggestTipsList().get(1));
                    if (foodInfoAllBean.getFoodInfo().getFoodSuggestTipsList().get(0).equals("")){
                        tvSuggestOne.setVisibility(View.GONE);
                    }else if (foodInfoAllBean.getFoodInfo().getFoodSuggestTipsList().get(1).equals("")){
                        tvSuggestTwo.setVisibility(View.GONE);
                    }
                }
            }else {
                // With fewer than two tips, only the first tip is shown.
                tvSuggestTwo.setVisibility(View.GONE);
                tvSuggestOne.setText(foodInfoAllBean.getFoodInfo().getFoodSuggestTipsList().get(0));
            }

            // Cleared and refilled in place, because the child adapter holds this same list
            // instance.
            if (foodBaseListBeanList.size()!=0)
                foodBaseListBeanList.clear();
            if (foodInfoAllBean.getFoodInfo().getFoodBaseList().size()!=0)
                foodBaseListBeanList.addAll(foodInfoAllBean.getFoodInfo().getFoodBaseList());

            //刷新食材列表
            cuisineDetailsChildAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 去掉数值末尾多余的0和小数点
     * @param m
     * @return
     */
    public String subZeroAndDot(String m){
        // Only strings with a dot after the first character are changed. The first pattern drops
        // every trailing zero and the second a final dot, e.g. "12.50" gives "12.5", "150.0" gives
        // "150." then "150", and "100" stays as it is.
        if(m.indexOf(".") > 0){
            m = m.replaceAll("0+?$", "");//去掉多余的0
            m = m.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return m;
    }

    /**
     * Maps grades 1 to 5 to a label, a text colour and an outlined background; any other grade
     * leaves the view as it was.
     */
    private void toShow(int foodGrade, TextView tvState) {
        if (foodGrade == 1){
            tvState.setText("健康");
            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.line_green));
            tvState.setBackgroundResource(R.drawable.corner_stroke_green);
        }else if (foodGrade == 2){
            tvState.setText("常规");
            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
            tvState.setBackgroundResource(R.drawable.corner_stroke_blue);
        }else if (foodGrade == 3){
            tvState.setText("慎食");
            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.line_yellow));
            tvState.setBackgroundResource(R.drawable.corner_stroke_yellow);
        }else if (foodGrade == 4){
            tvState.setText("禁食");
            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.line_red));
            tvState.setBackgroundResource(R.drawable.corner_stroke_red);
        }else if (foodGrade == 5){
            tvState.setText("不适宜");
            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.line_orange));
            tvState.setBackgroundResource(R.drawable.corner_stroke_orange);
        }
    }

    @Override
    public void setAddFavorite(BaseBean baseBean) {
        hideLoading();
        // On success both icons turn filled and a refresh event is posted; on failure a toast
        // shows and isFavorite keeps its value.
        if (baseBean.getDetailCode().equals("0000")
                && baseBean.getResultCode().equals("0000")){//收藏成功
            isFavorite = true;
            ivCollection.setImageResource(R.mipmap.iv_collection_yellow);
            ivCollectionTop.setImageResource(R.mipmap.iv_collection_yellow);
            //发送收藏刷新事件
            EventBus.getDefault().post(new MessageEvent("收藏刷新"));
        }else {
            Toast.makeText(getContext(), "收藏失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRemoveFavorite(BaseBean baseBean) {
        // Mirror of setAddFavorite: success clears the flag, restores both empty icons and posts
        // the same refresh event.
        hideLoading();
        if (baseBean.getDetailCode().equals("0000")
                && baseBean.getResultCode().equals("0000")) {//取消收藏成功
            isFavorite = false;
            ivCollection.setImageResource(R.mipmap.iv_collection);
            ivCollectionTop.setImageResource(R.mipmap.iv_collection);
            //发送收藏刷新事件
            EventBus.getDefault().post(new MessageEvent("收藏刷新"));
        } else {
            Toast.makeText(getContext(), "取消收藏失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setFoodUnitV2(FoodDishesUnitBean foodDishesUnitBean) {
        hideLoading();
        // The reply is stored even when its codes do not signal success.
        this.foodDishesUnitBean = foodDishesUnitBean;//单位
        if (foodDishesUnitBean.getDetailCode().equals("0000")
                && foodDishesUnitBean.getResultCode().equals("0000")){
            // Copying weight here means a popup reopened after an earlier ruler stop starts at
            // that last stopped value.
            mWeight = weight;
            boolean isMl = false;
            int indexMl=0;//毫升
            int index = 0;//克
            // A unit named 毫升 is chosen first. Otherwise the unit named 克 is chosen, and if
            // neither exists index stays 0, so the first unit in the list is used.
            for (int i = 0; i < foodDishesUnitBean.getResultList().size(); i++){
                if (foodDishesUnitBean.getResultList().get(i).getUnitName().equals("毫升")){
                    indexMl = i;
                    isMl = true;
                    break;
                }
            }
            if (isMl){//判断是不是毫升
                toChangeFoodWeight(foodDishesUnitBean.getResultList().get(indexMl ).getUnitName(),
                        foodDishesUnitBean.getResultList().get(indexMl).getUnitId());
            }else {//如果不是毫升单位，默认为克
                for (int i=0; i<foodDishesUnitBean.getResultList().size(); i++){
                    if (foodDishesUnitBean.getResultList().get(i).getUnitName().equals("克")){
                        index = i;
                        break;
                    }
                }
                toChangeFoodWeight(foodDishesUnitBean.getResultList().get(index).getUnitName(),
                        foodDishesUnitBean.getResultList().get(index).getUnitId());
            }
        }else {
            Toast.makeText(getContext(), "获取单位失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setPreEatRealtimeScoreNew(PreEatRealtimeScoreBean preEatRealtimeScoreBean) {
        // Also ends the loading view started by the ruler's onStopToChange.
        hideLoading();
        if (preEatRealtimeScoreBean.getResultCode().equals("0000")
                && preEatRealtimeScoreBean.getDetailCode().equals("0000")){
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("今日佑霖健康指数：").append(preEatRealtimeScoreBean.getYoulinScore()).append("分");
            tvTodayNumber.setText(stringBuffer.toString());
            // scoreOld is parsed on every reply; e.g. old 80 and new 85 shows the green arrow, 80
            // and 75 the red one, and equal scores the blue one. A failed reply leaves the popup's
            // text and arrow unchanged.
            if (Integer.valueOf(scoreOld)<preEatRealtimeScoreBean.getYoulinScore()){
                //原来的值小于现在的  箭头向上 绿色
                ivArrows.setImageResource(R.mipmap.iv_green_arrows);
            }else if (Integer.valueOf(scoreOld)>preEatRealtimeScoreBean.getYoulinScore()){
                //原来的值大于现在的  箭头向下 红色
                ivArrows.setImageResource(R.mipmap.iv_red_arrows);
            }else {
                //原来的值和现在的值持平  箭头向右 蓝色
                ivArrows.setImageResource(R.mipmap.iv_blue_arrows);
            }
        }
    }

    //删除私房菜
    @Override
    public void setRemoveUserDIYFoodOptimizeV2(BaseBean baseBean) {
        // On success the event carries foodId so listeners can remove that dish, then the page
        // closes. A failed reply gives no feedback.
        if (baseBean.getResultCode().equals("0000") && baseBean.getDetailCode().equals("0000")){
            MessageEvent messageEvent = new MessageEvent("删除私房菜成功");
            messageEvent.setFoodId(foodId);
            EventBus.getDefault().post(messageEvent);
            _mActivity.onBackPressed();//删除私房菜成功后返回
        }
    }

    /**
     * 更改重量
     * @param unitName  单位名称
     * @param unitId    单位Id
     */
    private void toChangeFoodWeight(String unitName, String unitId) {
        // A new popup is inflated on each call, so tvTodayNumber and ivArrows point at this popup
        // before its first score request is sent.
        View view = View.inflate(getContext(), R.layout.popup_eat_details, null);
        PopupLayout popupLayout = PopupLayout.init(getContext(), view);
        popupLayout.setUseRadius(false);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTodayNumber = view.findViewById(R.id.tv_today_number);
        ivArrows = view.findViewById(R.id.iv_arrows);
        TextView tvUnit = view.findViewById(R.id.tv_unit);
        TextView tvNumberNow = view.findViewById(R.id.tv_number_now);
        DecimalScaleRulerView dsrWeight = view.findViewById(R.id.dsr_weight);
        dsrWeight.setParam(DensityUtils.dp2px(getContext(),10),
                DensityUtils.dp2px(getContext(),42),
                DensityUtils.dp2px(getContext(),26),
                DensityUtils.dp2px(getContext(),9),
                DensityUtils.dp2px(getContext(),12));
        tvUnit.setText(unitName);
        tvNumberNow.setText(String.valueOf(mWeight));
        // e.g. foods "12,100", foodId "34" and weight 150 give "12,100|34,150"; with empty foods
        // the result is just "34,150".
        stringBufferFoods = new StringBuffer();
        if (foods.equals("")){
            stringBufferFoods.append(foodId).append(",").append(weight);
        }else {
            stringBufferFoods.append(foods).append("|").append(foodId).append(",").append(weight);
        }
        // The first score request, for the opening weight; its reply fills tvTodayNumber and
        // ivArrows.
        mPresenter.getPreEatRealtimeScoreNew(loginHash, stringBufferFoods.toString());

        dsrWeight.initViewParam(mWeight, 0, 5000, 1);

        dsrWeight.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float v) {
                // Updates only the shown number while the ruler moves; no request is sent until it
                // stops.
                tvNumberNow.setText(String.valueOf((int)v));
            }

            @Override
            public void onStopToChange(float v) {
                // Commits the stopped value to weight, rebuilds the food list with it and asks for
                // a fresh score.
                showLoading();
                weight = (int) v;
                stringBufferFoods = new StringBuffer();
                if (foods.equals("")){
                    stringBufferFoods.append(foodId).append(",").append(weight);
                }else {
                    stringBufferFoods.append(foods).append("|").append(foodId).append(",").append(weight);
                }
                mPresenter.getPreEatRealtimeScoreNew(loginHash, stringBufferFoods.toString());
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not reset weight, which keeps the last stopped value for the next
                // popup.
                popupLayout.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the full food list, the unit chosen in setFoodUnitV2, a unit
                // weight of "1" and the chosen weight.
                MessageEvent messageEvent = new MessageEvent("添加菜品");
                messageEvent.setFoods(stringBufferFoods.toString());
                messageEvent.setFoodId(foodId);
                messageEvent.setUnitId(unitId);
                messageEvent.setUnitWeight("1");
                messageEvent.setFoodWeight(String.valueOf(weight));
                messageEvent.setName(name);
                EventBus.getDefault().post(messageEvent);
                popupLayout.dismiss();
                // isFood "0" goes back one step; any other value pops back to
                // FoodMaterialFragment.
                if (isFood.equals("0")){
                    _mActivity.onBackPressed();
                }else {
                    popTo(FoodMaterialFragment.class, true);
                }
            }
        });


        popupLayout.show(PopupLayout.POSITION_BOTTOM);
    }
}
