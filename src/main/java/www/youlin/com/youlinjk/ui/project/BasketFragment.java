/*
 * Shows the signed-in user's food basket as a list, lets the user filter it by meal tab, edit one
 * item's weight, meal, taste and cooking method, or delete items, and uploads the whole list when
 * confirmed. initData reads the login hash and asks the presenter for the basket;
 * setFindFoodBasket fills the shared list that BasketFoodsAdapter was built with. The adapter's
 * callbacks (changeFood, deleteFood) change entries in that list and set isChange. Edits open two
 * stacked bottom panels: flBottomAll for the weight and its summary, and flChoice for the picker
 * that CookingMethodAdapter draws from listFood. The confirm button sends the list as JSON only
 * when isChange is set, and setUpDateFoodBasket handles the reply.
 */
package www.youlin.com.youlinjk.ui.project;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.BasketFoodsAdapter;
import www.youlin.com.youlinjk.adapter.CookingMethodAdapter;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.FindFoodBasketAllBean;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.bean.TasteCookBean;
import www.youlin.com.youlinjk.utils.DecimalScaleRulerView;
import www.youlin.com.youlinjk.utils.DensityUtils;

/**
 * 菜篮子界面
 */

public class BasketFragment extends BaseFragment<BasketPresenter> implements BasketContract.View,BasketFoodsAdapter.RecyclerviewListener,CookingMethodAdapter.CookingMethodClickListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_foods)
    RecyclerView rvFoods;


    @BindView(R.id.rv_chocie)
    RecyclerView rvChocie;

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_breakfast)
    TextView tvBreakfast;
    @BindView(R.id.tv_lunch)
    TextView tvLunch;
    @BindView(R.id.tv_supper)
    TextView tvSupper;
    @BindView(R.id.tv_extra_meal)
    TextView tvExtraMeal;

    @BindView(R.id.tv_have_no_foods_text)
    TextView tvHaveNoFoodsText;
    @BindView(R.id.tv_kind_one)
    TextView tvKindOne;
    @BindView(R.id.tv_kind_two)
    TextView tvKindTwo;
    @BindView(R.id.tv_gram_one)
    TextView tvGramOne;
    @BindView(R.id.tv_gram_two)
    TextView tvGramTwo;

    /**
     * Bottom panel for editing one basket item; it is shown together with vBackgroundAll, and
     * tapping that backdrop hides the panel.
     */
    @BindView(R.id.fl_bottom_all)
    FrameLayout flBottomAll;
    @BindView(R.id.v_background_all)
    View vBackgroundAll;

    @BindView(R.id.iv_delete_all)
    ImageView ivDeleteAll;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_have_no_foods)
    LinearLayout llHaveNoFoods;
    @BindView(R.id.fl_foods_number_all)
    FrameLayout flFoodsNumberAll;

    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.iv_food_grade)
    ImageView ivFoodGrade;
    @BindView(R.id.tv_cancel_another)
    TextView tvCancelAnother;
    @BindView(R.id.tv_confirm_another)
    TextView tvConfirmAnother;
    @BindView(R.id.dsr_weight)
    DecimalScaleRulerView dsrWeight;

    @BindView(R.id.ll_cooking_method)
    LinearLayout llCookingMethod;

    @BindView(R.id.ll_tastes)
    LinearLayout llTastes;
    @BindView(R.id.ll_meal_times)
    LinearLayout llMealTimes;

    /**
     * Second bottom panel holding the picker grid rvChocie; vBackground behind it hides it when
     * tapped.
     */
    @BindView(R.id.fl_choice)
    FrameLayout flChoice;
    @BindView(R.id.v_background)
    View vBackground;
    @BindView(R.id.tv_confirm_another_another)
    TextView tvConfirmAnotherAnother;

    /**
     * Built in initView with list, so the same list object is handed to the adapter; it reports
     * edit and delete taps back through the RecyclerviewListener methods.
     */
    private BasketFoodsAdapter basketFoodsAdapter;

    /**
     * Draws listFood in the picker grid and calls onItemClickCookingMethod when an option is
     * tapped.
     */
    private CookingMethodAdapter cookingMethodAdapter;

    /**
     * Read once in initData and passed to both the basket query and the upload.
     */
    private String loginHash;

    /**
     * Basket entries from the server. Deleted entries are not removed; they get data status 2, so
     * they stay in the JSON sent on confirm and every count below skips them.
     */
    private List<FindFoodBasketAllBean.FindFoodBasketBeanBean.AYlFoodBasketListBean> list = new ArrayList<>();

    /**
     * Selected tab: 0 is the whole basket and 1 to 4 are the meal tabs, the same codes toAddFood
     * gives to breakfast, lunch, supper and extra meal and that the items' meal type is compared
     * with.
     */
    private int title = 0;//标题头
    /**
     * Index in list of the item being edited; changeFood sets it and the edit panel's confirm
     * writes back to that entry.
     */
    private int position = 0;//当前编辑项
    //肯定要有的对象
    private String mealType = null;//餐次
    /**
     * Taste code in the form used by listTaste, either a single taste or a combination such as
     * TA007.
     */
    private String taste = null;//口味
    /**
     * Cooking method code, one of the CK values added by toAddCook.
     */
    private String cook = null;//烹饪
    private String foodBaseId = null;//食物库ID
    private String gradeId = null;//默认等级
    private String foodBaseName = null;  //食物库名称
    /**
     * Weight shown in the edit panel, kept as a string; subZeroAndDot sets it, the ruler listener
     * changes it, and the panel's confirm parses it with Double.valueOf.
     */
    private String foodBaseWeight = null;  //食物库标准数量
    /**
     * Which picker is open: 1 meal, 2 taste, 3 cooking method. Set before toShowButton, and read
     * by the picker click and confirm handlers.
     */
    private int type = 0;//底部弹起框
    /**
     * Options of the open picker. It is cleared and refilled each time a picker opens, so it holds
     * only one picker's entries at a time.
     */
    private List<TasteCookBean> listFood = new ArrayList<>();//食物
    /**
     * Lookup table of every taste and taste combination, filled once in initView; it turns the
     * joined names of the chosen tastes back into a single code.
     */
    private List<TasteCookBean> listTaste = new ArrayList<>();//口味

    /**
     * Set by any deletion, ruler move or picker confirm; when it is false, the main confirm button
     * only goes back and sends nothing.
     */
    private boolean isChange = false;


    /**
     * Creates the fragment with an empty argument bundle; no arguments are read.
     */
    public static BasketFragment newInstance() {
        Bundle args = new Bundle();
        BasketFragment fragment = new BasketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lets the Dagger fragment component inject this fragment, which is how mPresenter gets set
     * before initData uses it.
     */
    @Override
    protected void initInjector() {
        //dagger注入
        mFragmentComponent.inject(this);
    }

    /**
     * Sets up both lists and the taste lookup table; it runs before initData, so the adapters
     * exist before any data arrives.
     */
    @Override
    protected void initView(View view) {
        LinearLayoutManager linearManager = new LinearLayoutManager(getActivity());
        rvFoods.setLayoutManager(linearManager);

        basketFoodsAdapter = new BasketFoodsAdapter(getContext(),list,this);
        rvFoods.setAdapter(basketFoodsAdapter);

        // Fills listTaste here, once; calling it again would append duplicate rows.
        toAddTasteList();

        // Four-column grid for the picker; the span lookup gives each option a single cell.
        GridLayoutManager gridManager = new GridLayoutManager(getContext(),4);
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //每个条目都占1列
                return 1;
            }
        });

        rvChocie.setLayoutManager(gridManager);

        cookingMethodAdapter = new CookingMethodAdapter(getContext(),listFood,this);
        rvChocie.setAdapter(cookingMethodAdapter);

        // Any scroll of the basket list closes an item's open swipe menu through the adapter, so a
        // menu never stays open on a row that has moved.
        rvFoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                basketFoodsAdapter.closeMenu();
            }
        });
    }


    @Override
    protected void initData() {
        // The login hash comes from the private preferences file; if the key is missing, getString
        // returns the empty default.
        SharedPreferences sp = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sp.getString("loginHash","");

        //显示加载框
        showLoading();
        //菜篮子展示
        mPresenter.getFindFoodBasket(loginHash,"0","1","10000");

        // Each of the five tab handlers follows the same pattern. It recolours the titles only
        // when the tab really changes. It then always calls toChangePage, so tapping the current
        // tab again still refreshes the list or the empty view. Only the "all" tab is also set to
        // bold.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(title != 0){
                    title = 0;
                    //标题变色
                    tvAll.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                    tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    toBlack(tvBreakfast);
                    toBlack(tvLunch);
                    toBlack(tvSupper);
                    toBlack(tvExtraMeal);
                }
                // Each tab passes its own empty-state message; tojudgeEmpty uses the same five
                // messages for the same title values.
                toChangePage(title,"您的菜篮子已清空");

            }
        });

        tvBreakfast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(title != 1){
                    title = 1;
                    //标题变色
                    tvBreakfast.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                    toBlack(tvAll);
                    toBlack(tvLunch);
                    toBlack(tvSupper);
                    toBlack(tvExtraMeal);
                }
                toChangePage(title,"您的菜篮子中没有早餐");
            }
        });

        tvLunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(title != 2){
                    title = 2;
                    //标题变色
                    tvLunch.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                    toBlack(tvAll);
                    toBlack(tvBreakfast);
                    toBlack(tvSupper);
                    toBlack(tvExtraMeal);
                }
                toChangePage(title,"您的菜篮子中没有午餐");

            }
        });

        tvSupper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(title != 3){
                    title = 3;
                    //标题变色
                    tvSupper.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                    toBlack(tvAll);
                    toBlack(tvBreakfast);
                    toBlack(tvLunch);
                    toBlack(tvExtraMeal);
                }
                toChangePage(title,"您的菜篮子中没有晚餐");
            }
        });

        tvExtraMeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(title != 4){
                    title = 4;
                    //标题变色
                    tvExtraMeal.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                    toBlack(tvAll);
                    toBlack(tvBreakfast);
                    toBlack(tvLunch);
                    toBlack(tvSupper);
                }
                toChangePage(title,"您的菜篮子中没有加餐");
            }
        });

        ivDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShowDeleteDialog();
            }
        });

        // Cancel leaves the screen and drops any local edits, because nothing is sent unless the
        // confirm path uploads.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });

        // Uploads the whole list, deleted and edited entries included, as one JSON array.
        // setUpDateFoodBasket hides the loading view and goes back on success.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认
                if(isChange){
                    showLoading();
                    Gson gson = new Gson();
                    String json = gson.toJson(list);
                    mPresenter.getUpDateFoodBasket(loginHash,json);
                }else {
                    _mActivity.onBackPressed();
                }
            }
        });

        //最后背景点击
        vBackgroundAll.setOnClickListener(new View.OnClickListener() {
            // Tapping outside the edit panel closes it without writing back; only tvConfirmAnother
            // copies the fields into the list entry.
            @Override
            public void onClick(View v) {
                vBackgroundAll.setVisibility(View.GONE);
                flBottomAll.setVisibility(View.GONE);
                flBottomAll.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
            }
        });

        //最后第二背景点击
        vBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vBackground.setVisibility(View.GONE);
                flChoice.setVisibility(View.GONE);
                flChoice.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
            }
        });

        //最底部二级确认
        tvConfirmAnotherAnother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming a picker marks the basket as changed even when the choice is the same
                // as before.
                isChange = true;   //打开修改
                if(type==1){
                    // For meal and cooking method at most one option is selected, so the loop
                    // leaves the code of that one option. If none is selected, the field keeps its
                    // old value.
                    for(int i = 0;i<listFood.size();i++){
                        if(listFood.get(i).getIsChoice().equals("yes")){
                            mealType = listFood.get(i).getCode();
                        }
                    }

                }else if(type==2){
                    //口味
                    StringBuffer sb = new StringBuffer();
                    // Joins the chosen taste names in listFood order with commas. For example,
                    // choosing 甜 and then 酸 still gives "酸,甜", because listFood lists 酸 first.
                    for(int i = 0;i<listFood.size();i++){
                        if(listFood.get(i).getIsChoice().equals("yes")){
                            sb.append(listFood.get(i).getName());
                            sb.append(",");
                        }
                    }
                    // Removes the trailing comma so the string matches a listTaste name exactly;
                    // "酸,甜," becomes "酸,甜".
                    sb.deleteCharAt(sb.length()-1);
                    // Exact name match against the lookup table; "酸,甜" maps to TA007. The
                    // combination names in listTaste follow the same order as toAddTaste, which is
                    // why joining in list order finds them.
                    for(int i = 0;i<listTaste.size();i++){
                        if(listTaste.get(i).getName().equals(sb.toString()) ){
                            taste = listTaste.get(i).getCode();
                        }
                    }

                }else if(type==3){
                    for(int i = 0;i<listFood.size();i++){
                        if(listFood.get(i).getIsChoice().equals("yes")){
                            cook = listFood.get(i).getCode();
                        }
                    }

                }

                vBackground.setVisibility(View.GONE);
                flChoice.setVisibility(View.GONE);
                flChoice.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
            }
        });

        // An empty click listener makes the panel clickable, so taps inside it are consumed and do
        // not reach vBackground, which would close it.
        flChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // Same as flChoice: consumes taps inside the edit panel so they do not reach
        // vBackgroundAll.
        flBottomAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }

    /**
     * Presenter callback for the basket query started in initData. It always hides the loading
     * view before looking at the result.
     */
    @Override
    public void setFindFoodBasket(FindFoodBasketAllBean findFoodBasketAllBean) {
        //隐藏加载框
        hideLoading();
        // Both the result code and the detail code must be "0000" to count as success; result code
        // 1004 leads to showWarning, and anything else shows a toast.
        if(findFoodBasketAllBean.getResultCode().equals("0000") && findFoodBasketAllBean.getDetailCode().equals("0000")){
            //赋值
            flFoodsNumberAll.setVisibility(View.VISIBLE);
            llHaveNoFoods.setVisibility(View.GONE);
            toChangeTitle(findFoodBasketAllBean);
            // Replaces the list contents instead of the list object, because the adapter holds
            // this same reference.
            if(list.size() != 0){
                list.clear();
            }
            list.addAll(findFoodBasketAllBean.getFindFoodBasketBean().getAYlFoodBasketList());

            // Writes tab 0 into every item and refreshes the adapter.
            toSetTitle(0);

        }else if(findFoodBasketAllBean.getResultCode().equals("1004")){
            showWarning();
        }else {
            //错误
            Toast.makeText(getContext(), "查询菜篮子错误",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Presenter callback for the upload started by the main confirm button.
     */
    @Override
    public void setUpDateFoodBasket(BaseBean baseBean) {

        //隐藏加载框
        hideLoading();
        // On success, an EventBus MessageEvent is posted before going back, so screens listening
        // for it learn of the change.
        if(baseBean.getResultCode().equals("0000") && baseBean.getDetailCode().equals("0000")){
            //成功
            EventBus.getDefault().post(new MessageEvent("菜篮子修改成功"));
            _mActivity.onBackPressed();
        }else if(baseBean.getDetailCode().equals("6212") || baseBean.getDetailCode().equals("6213")){
            // Detail codes 6212 and 6213 show the food check dialog instead of the generic failure
            // toast.
            toShowCheckFalseDialog();
        }else {
            Toast.makeText(getContext(),"修改失败",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Adapter callback for deleting one row. The entry is marked with status 2 rather than
     * removed, so it is still uploaded.
     */
    @Override
    public void deleteFood(View view, int position) {
        basketFoodsAdapter.closeMenu();

        // Uses position directly as an index into list.
        list.get(position).setDataStatus(2);
        isChange = true;

        int count = 0;

        // On the "all" tab every entry that is not deleted counts. On a meal tab, only entries
        // whose meal type equals title count. When the count reaches zero, the empty view for the
        // current tab replaces the list.
        if(title==0){
            for(int i =0;i<list.size();i++){
                if(list.get(i).getDataStatus() != 2){
                    count++;
                }
            }

            if(count==0){
                tojudgeEmpty();
            }else {
                basketFoodsAdapter.notifyDataSetChanged();
            }

        }else {
            for(int i =0;i<list.size();i++){
                if(list.get(i).getMealType() == title && list.get(i).getDataStatus() != 2){
                    count++;
                }
            }
            if(count==0){
                tojudgeEmpty();
            }else {
                basketFoodsAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Adapter callback when a row is chosen for editing. It copies the row's values into the edit
     * fields, then opens the edit panel with them.
     */
    @Override
    public void changeFood(View view, int position, double foodBaseWeight,int foodBaseGrade,String foodBaseNameP, int foodBaseUnit, int mealType, String taste, String cook, String foodBaseId) {

        // Meal type and grade are kept as strings; the panel's confirm parses mealType back with
        // Integer.valueOf.
        this.mealType = String.valueOf(mealType);
        this.taste = taste;
        this.cook = cook;
        this.foodBaseId = foodBaseId;
        this.gradeId = String.valueOf(foodBaseGrade);
        this.foodBaseName = foodBaseNameP;
        this.position = position;
        toShowBottom(foodBaseWeight,foodBaseGrade,foodBaseNameP,foodBaseUnit);
    }

    /**
     * Applies the selection rule of the open picker to the tapped option, then redraws the grid.
     */
    @Override
    public void onItemClickCookingMethod(View view, int position) {
        //type 1代表餐次  2代表口味  3代表烹调方式
        if(type==1){
            //餐次选中之后其他餐次都要取消选中
            for(int i = 0;i<listFood.size();i++){
                // Meal and cooking method are single choice: the tapped option becomes "yes" and
                // every other one "no".
                if(i==position){
                    listFood.get(i).setIsChoice("yes");

                }else {
                    listFood.get(i).setIsChoice("no");
                }
            }
        }else if(type==2){
            //口味的两个选中
            //如果选中的是清淡，其他都要修改状态
            if("清淡".equals(listFood.get(position).getName())){
                // Choosing 清淡 clears every other taste, because it cannot be combined.
                if(listFood.get(position).getIsChoice().equals("no")){
                    //选中
                    listFood.get(position).setIsChoice("yes");
                    //将其他修改成
                    for(int i = 0;i<listFood.size();i++){
                        if(i!=position){
                            listFood.get(i).setIsChoice("no");
                        }
                    }
                }else {
                    // Deselecting is allowed only when more than one taste is selected, so at
                    // least one stays chosen. For example, with only 清淡 selected, tapping it again
                    // does nothing.
                    int count = 0;
                    for(int i = 0;i<listFood.size();i++){
                        if(listFood.get(i).getIsChoice().equals("yes")){
                            count++;
                        }
                    }
                    if(count>1){
                        listFood.get(position).setIsChoice("no");
                    }

                }
            }else if(listFood.get(position).getIsChoice().equals("no")){
                // Choosing any other taste clears 清淡, so it is never combined with the others.
                listFood.get(position).setIsChoice("yes");
                //将清淡修改成
                for(int i = 0;i<listFood.size();i++){
                    if("清淡".equals(listFood.get(i).getName())){
                        listFood.get(i).setIsChoice("no");
                    }
                }
            }else {
                // Same rule for the other tastes: tapping a selected taste clears it only if
                // another one is still selected.
                int count = 0;
                for(int i = 0;i<listFood.size();i++){
                    if(listFood.get(i).getIsChoice().equals("yes")){
                        count++;
                    }
                }
                if(count>1){
                    listFood.get(position).setIsChoice("no");
                }

            }

        }else if(type==3){
            //烹饪方式只能选中一个
            for(int i = 0;i<listFood.size();i++){
                if(i==position){
                    listFood.get(i).setIsChoice("yes");

                }else {
                    listFood.get(i).setIsChoice("no");
                }
            }
        }
        // Redraw after any change to listFood so the grid shows the new yes/no states.
        cookingMethodAdapter.notifyDataSetChanged();

    }

    //------------------------------私有方法------------------------------

    /**
     * 弹起数值和编辑界面
     */
    private void toShowBottom(double weight,int foodBaseGrade,String foodBaseNameP, int foodBaseUnit){
        // Slides up the edit panel and its backdrop. The panel's listeners are set again on every
        // call, replacing the previous ones, so they always act on the fields changeFood just
        // stored.
        vBackgroundAll.setVisibility(View.VISIBLE);
        flBottomAll.setVisibility(View.VISIBLE);
        flBottomAll.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in));

        //赋值
        tvFoodName.setText(foodBaseNameP);
        // Unit 1 is shown as grams; any other value is shown as millilitres.
        if(foodBaseUnit == 1){
            tvUnit.setText("克");
        }else {
            tvUnit.setText("毫升");
        }
        // Trims the double's text for display. For example, 150.0 becomes "150" and 12.50 becomes
        // "12.5".
        foodBaseWeight = subZeroAndDot(String.valueOf(weight));
        tvNumber.setText(foodBaseWeight);

        // Grades 1 to 5 each pick a coloured icon; any other grade leaves the image unchanged.
        if(foodBaseGrade == 1){
            ivFoodGrade.setImageResource(R.mipmap.iv_food_green_no);
        }else if(foodBaseGrade == 2){
            ivFoodGrade.setImageResource(R.mipmap.iv_food_blue_no);
        }else if(foodBaseGrade == 3){
            ivFoodGrade.setImageResource(R.mipmap.iv_food_yellow_no);
        }else if(foodBaseGrade == 4){
            ivFoodGrade.setImageResource(R.mipmap.iv_food_red_no);
        }else if(foodBaseGrade == 5){
            ivFoodGrade.setImageResource(R.mipmap.iv_food_purple_no);
        }

        //滑动尺子
        dsrWeight.setParam(DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 47), DensityUtils.dp2px(getContext(), 26),
                DensityUtils.dp2px(getContext(), 9), DensityUtils.dp2px(getContext(), 12));
        // Starts the ruler at the item's current weight.
        dsrWeight.initViewParam((float)weight, 0, 1500, 1);
        dsrWeight.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                isChange = true;
                // The ruler value is cut to an int, not rounded, so 12.7 shows as "12". Any
                // movement sets isChange.
                foodBaseWeight = String.valueOf((int) value);
                tvNumber.setText(foodBaseWeight);

            }
            @Override
            public void onStopToChange(float value) {

            }
        });

        //最底部按钮点击
        tvCancelAnother.setOnClickListener(new View.OnClickListener() {
            // Cancel closes the panel. Ruler moves have already set isChange, but the list entry
            // is not updated unless the panel's confirm is used.
            @Override
            public void onClick(View v) {
                vBackgroundAll.setVisibility(View.GONE);
                flBottomAll.setVisibility(View.GONE);
                flBottomAll.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
            }
        });

        tvConfirmAnother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认
                list.get(position).setDataStatus(1);
                // Copies all edited fields into the entry at position and sets its data status to
                // 1. The weight string is parsed back to a double, so "12" becomes 12.0.
                list.get(position).setMealType(Integer.valueOf(mealType));
                list.get(position).setFoodBaseWeight(Double.valueOf(foodBaseWeight));
                list.get(position).setFoodBaseTaste(taste);
                list.get(position).setFoodBaseCookType(cook);
                vBackgroundAll.setVisibility(View.GONE);
                flBottomAll.setVisibility(View.GONE);
                flBottomAll.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out));
                basketFoodsAdapter.notifyDataSetChanged();

            }
        });

        // Each of the three rows sets type before calling toShowButton, because toShowButton and
        // the picker handlers decide what to do from type.
        llMealTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                // Passes the current value as a code, so the existing choice appears selected when
                // the picker opens.
                toShowButton(String.valueOf(BasketFragment.this.mealType));
            }
        });

        llTastes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                toShowButton(BasketFragment.this.taste);
            }
        });

        llCookingMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                toShowButton(BasketFragment.this.cook);
            }
        });


    }

    /**
     * 弹起按钮框
     * @param code
     */
    private void toShowButton(String code){
        // Slides up the picker panel above the edit panel.
        vBackground.setVisibility(View.VISIBLE);
        flChoice.setVisibility(View.VISIBLE);
        flChoice.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in));

        //先清空listFood
        if(listFood.size()!=0){
            // Clears listFood so the new picker's options do not pile up on the previous picker's
            // entries.
            listFood.clear();
        }
        //参数设置
        if(type==1){
            tvTitle.setText("餐次");
            toAddFood();
        }else if(type==2){
            tvTitle.setText("口味(必填、可多选）");
            toAddTaste();
        }else if(type==3){
            tvTitle.setText("烹饪方式（必填）");
            toAddCook();
        }

        // Marks the option whose code equals the current value. This covers meal codes, cooking
        // codes and single taste codes; combination taste codes match no single option.
        for(int i = 0;i<listFood.size();i++){
            if(code.equals(listFood.get(i).getCode())){
                listFood.get(i).setIsChoice("yes");
            }
        }
        // For tastes, a combination code is expanded into its separate options by toChoiceTaste.
        if(type==2){
            toChoiceTaste(code);
        }
        cookingMethodAdapter.notifyDataSetChanged();

    }

    /**
     * 弹起删除dialog
     */
    private void toShowDeleteDialog() {
        // Builds the confirm dialog from delete_dialog; the transparent window background lets the
        // layout's own shape show.
        AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View view = View.inflate(getContext(), R.layout.delete_dialog, null);
        // 去除白色直角
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        explainAl.setView(view);
        explainAl.show();

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the "all" tab every entry is marked deleted; on a meal tab only entries of
                // that meal type are marked.
                if(title==0){
                    for(int i = 0;i<list.size();i++){
                        list.get(i).setDataStatus(2);
                    }

                }else {
                    for(int i = 0;i<list.size();i++){
                        if(list.get(i).getMealType() == title){
                            list.get(i).setDataStatus(2);
                        }
                    }
                }

                basketFoodsAdapter.notifyDataSetChanged();

                explainAl.dismiss();
                // Switches to the empty view for the current tab. This is correct here because
                // every entry shown on that tab has just been marked deleted.
                tojudgeEmpty();
                isChange = true;
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                explainAl.dismiss();
            }
        });

    }

    /**
     * title的变化
     * @param findFoodBasketAllBeans
     */
    private void toChangeTitle(FindFoodBasketAllBean findFoodBasketAllBeans){
        // Shows only the first pair of values when both GuihuaCount and GuihuaSumWeight are within
        // TotalCount and TotalSumWeight. If either one exceeds its total, both pairs are shown,
        // with the first pair in red. For example, 5 against 3 gives "5种" in red followed by
        // "/3种".
        if(findFoodBasketAllBeans.getFindFoodBasketBean().getGuihuaCount()<=findFoodBasketAllBeans.getFindFoodBasketBean().getTotalCount()
                && findFoodBasketAllBeans.getFindFoodBasketBean().getGuihuaSumWeight()<=findFoodBasketAllBeans.getFindFoodBasketBean().getTotalSumWeight()){
            //隐藏第二组数据
            StringBuffer sbKindOne = new StringBuffer()
                    .append(String.valueOf(findFoodBasketAllBeans.getFindFoodBasketBean().getGuihuaCount()))
                    .append("种");

            tvKindOne.setText(sbKindOne.toString());
            // Hides the second count and weight views when the first pair is within range.
            tvKindTwo.setVisibility(View.GONE);

            StringBuffer sbGramOne = new StringBuffer()
                    .append(subZeroAndDot(String.valueOf(findFoodBasketAllBeans.getFindFoodBasketBean().getGuihuaSumWeight())))
                    .append("g");
            tvGramOne.setText(sbGramOne.toString());
            tvGramTwo.setVisibility(View.GONE);

        }else {
            //全部显示
            StringBuffer sbKindOne = new StringBuffer()
                    .append(String.valueOf(findFoodBasketAllBeans.getFindFoodBasketBean().getGuihuaCount()))
                    .append("种");

            tvKindOne.setText(sbKindOne.toString());
            // Red marks the first pair when a value goes over its total.
            tvKindOne.setTextColor(ContextCompat.getColor(getContext(), R.color.red_line));

            tvKindTwo.setVisibility(View.VISIBLE);

            StringBuffer sbKindTwo = new StringBuffer()
                    .append("/")
                    .append(String.valueOf(findFoodBasketAllBeans.getFindFoodBasketBean().getTotalCount()))
                    .append("种");
            tvKindTwo.setText(sbKindTwo.toString());

            StringBuffer sbGramOne = new StringBuffer()
                    .append(subZeroAndDot(String.valueOf(findFoodBasketAllBeans.getFindFoodBasketBean().getGuihuaSumWeight())))
                    .append("g");
            tvGramOne.setText(sbGramOne.toString());
            tvGramOne.setTextColor(ContextCompat.getColor(getContext(), R.color.red_line));

            tvGramTwo.setVisibility(View.VISIBLE);
            StringBuffer sbGramTwo = new StringBuffer()
                    .append("/")
                    .append(subZeroAndDot(String.valueOf(findFoodBasketAllBeans.getFindFoodBasketBean().getTotalSumWeight())))
                    .append("g");
            tvGramTwo.setText(sbGramTwo.toString());
        }
    }

    /**
     * 点击切换页面
     * @param p
     * @param aP
     */
    private void toChangePage(int p,String aP){

        // Stores the tab number on the first item before the counts, so the adapter, which was
        // built with this list, can read the tab.
        if(list.size() != 0){
            list.get(0).setTitle(p);
        }

        int nums = 0;
        //判断是否为空显示空的图标
        for(int i = 0;i<list.size();i++){
            if(list.get(i).getDataStatus() != 2){
                nums++;
            }
        }
        // If every entry is deleted, the empty message shows on any tab. Otherwise the "all" tab
        // shows the list, and a meal tab shows it only if one of its entries is not deleted.
        if(nums==0){
            toShowEmpty(aP);
        }else {
            if(p==0){
                toShowHave(p);
            }else {
                //获取餐次有数据
                int numsA = 0;
                // Counts entries on this meal tab that are not deleted, matching meal type against
                // p.
                for(int i = 0;i< list.size();i++){
                    if(list.get(i).getMealType() ==p && list.get(i).getDataStatus() != 2){
                        numsA++;
                    }
                }
                if(numsA>0){
                    toShowHave(p);
                }else {
                    toShowEmpty(aP);
                }
            }

        }


    }

    /**
     * 显示有
     * @param p
     */
    private void toShowHave(int p){
        // Shows the list and the summary area and hides the empty view. The caller has found at
        // least one entry not deleted, so list is not empty when get(0) is read.
        flFoodsNumberAll.setVisibility(View.VISIBLE);
        rvFoods.setVisibility(View.VISIBLE);
        llHaveNoFoods.setVisibility(View.GONE);
        // Stores the tab number on the first item again, then refreshes the adapter.
        list.get(0).setTitle(p);
        basketFoodsAdapter.notifyDataSetChanged();
    }

    /**
     * 显示空的
     * @param aP
     */
    private void toShowEmpty(String aP){
        // Hides the list and the summary area and shows the tab's empty message.
        flFoodsNumberAll.setVisibility(View.GONE);
        rvFoods.setVisibility(View.GONE);
        llHaveNoFoods.setVisibility(View.VISIBLE);
        tvHaveNoFoodsText.setText(aP);

    }

    /**
     * 判断是否为空
     */
    private void tojudgeEmpty(){
        // Title values outside 0 to 4 change nothing.
        if(title==0){
            toShowEmpty("您的菜篮子已清空");
        }else if(title==1){
            toShowEmpty("您的菜篮子中没有早餐");
        }else if(title==2){
            toShowEmpty("您的菜篮子中没有午餐");
        }else if(title==3){
            toShowEmpty("您的菜篮子中没有晚餐");
        }else if(title==4){
            toShowEmpty("您的菜篮子中没有加餐");
        }

    }

    /**
     * 颜色变成黑色
     * @param textView
     */
    private void toBlack(TextView textView){
        // Puts a tab title back to the normal text colour; the selected tab is set to w_blue by
        // its click handler.
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
    }

    /**
     * 标题设定
     */
    private void toSetTitle(int p){
        // Writes the tab number into every entry, unlike toChangePage, which sets only the first
        // one.
        for(int i = 0;i<list.size();i++){
            list.get(i).setTitle(p);
        }
        basketFoodsAdapter.notifyDataSetChanged();
    }

    /**
     * 添加食物选择
     */
    private void toAddFood(){
        // Meal options. Their codes "1" to "4" are the same as the tab numbers and the items' meal
        // type.
        toAddLittle("早餐","1","no");
        toAddLittle("午餐","2","no");
        toAddLittle("晚餐","3","no");
        toAddLittle("加餐","4","no");

    }

    /**
     * 添加口味
     */
    private void toAddTaste(){
        // Taste order here matters. Index 0 to 5 is 酸, 甜, 麻, 辣, 咸鲜, 清淡; toChoiceTaste uses indices
        // 0 to 4, and the joined names must match listTaste.
        toAddLittle("酸","TA001","no");
        toAddLittle("甜","TA002","no");
        toAddLittle("麻","TA004","no");
        toAddLittle("辣","TA003","no");
        toAddLittle("咸鲜","TA006","no");
        toAddLittle("清淡","TA005","no");
    }

    /**
     * 添加烹调方式
     */
    private void toAddCook(){
        // Cooking method options. The picker allows exactly one, and its code is stored in cook.
        toAddLittle("炒","CK001","no");
        toAddLittle("烧","CK002","no");
        toAddLittle("煮","CK003","no");
        toAddLittle("蒸","CK004","no");
        toAddLittle("拌","CK005","no");
        toAddLittle("白灼","CK006","no");
        toAddLittle("汆","CK007","no");
        toAddLittle("烙","CK008","no");
        toAddLittle("烤","CK009","no");
        toAddLittle("炖","CK010","no");
        toAddLittle("煎炸","CK011","no");
        toAddLittle("生食","CK012","no");
        toAddLittle("其他","CK013","no");

    }

    /**
     * 添加小项的通用方法
     */
    private void toAddLittle(String name,String code,String isChoice){
        // Adds one option to listFood, the list shown by the open picker.
        TasteCookBean tastecookbean = new TasteCookBean();
        tastecookbean.setName(name);
        tastecookbean.setCode(code);
        tastecookbean.setIsChoice(isChoice);

        listFood.add(tastecookbean);

    }


    /**
     * 添加口味表格
     */
    private void toAddTasteList(){
        // Single tastes first, then every combination of 酸, 甜, 麻, 辣 and 咸鲜, each name written in
        // that order. 清淡 never appears in a combination.
        toAddLittleAnother("酸","TA001","no");
        toAddLittleAnother("甜","TA002","no");
        toAddLittleAnother("麻","TA004","no");
        toAddLittleAnother("辣","TA003","no");
        toAddLittleAnother("咸鲜","TA006","no");
        toAddLittleAnother("清淡","TA005","no");
        // The code numbers do not follow list order, for example "酸,麻" is TA009 and "酸,辣" is
        // TA008. Each row must be looked up by name, not by position.
        toAddLittleAnother("酸,甜","TA007","no");
        toAddLittleAnother("酸,麻","TA009","no");
        toAddLittleAnother("酸,辣","TA008","no");
        toAddLittleAnother("酸,咸鲜","TA010","no");
        toAddLittleAnother("甜,辣","TA011","no");
        toAddLittleAnother("甜,麻","TA012","no");
        toAddLittleAnother("甜,咸鲜","TA013","no");
        toAddLittleAnother("麻,辣","TA014","no");
        toAddLittleAnother("麻,咸鲜","TA016","no");
        toAddLittleAnother("辣,咸鲜","TA015","no");
        toAddLittleAnother("酸,甜,麻","TA018","no");
        toAddLittleAnother("酸,甜,辣","TA017","no");
        toAddLittleAnother("酸,甜,咸鲜","TA019","no");
        toAddLittleAnother("酸,麻,辣","TA020","no");
        toAddLittleAnother("酸,麻,咸鲜","TA022","no");
        toAddLittleAnother("酸,辣,咸鲜","TA021","no");
        toAddLittleAnother("甜,麻,辣","TA023","no");
        toAddLittleAnother("甜,麻,咸鲜","TA025","no");
        toAddLittleAnother("甜,辣,咸鲜","TA024","no");
        toAddLittleAnother("麻,辣,咸鲜","TA026","no");
        toAddLittleAnother("酸,甜,麻,辣","TA027","no");
        toAddLittleAnother("酸,甜,麻,咸鲜","TA029","no");
        toAddLittleAnother("酸,甜,辣,咸鲜","TA028","no");
        toAddLittleAnother("酸,麻,辣,咸鲜","TA030","no");
        toAddLittleAnother("甜,麻,辣,咸鲜","TA031","no");
        toAddLittleAnother("酸,甜,麻,辣,咸鲜","TA032","no");


    }

    /**
     * 添加小项的通用方法
     */
    private void toAddLittleAnother(String name,String code,String isChoice){
        // Same as toAddLittle but adds to listTaste, the fixed lookup table, instead of the
        // picker's list.
        TasteCookBean tastecookbean = new TasteCookBean();
        tastecookbean.setName(name);
        tastecookbean.setCode(code);
        tastecookbean.setIsChoice(isChoice);

        listTaste.add(tastecookbean);

    }

    /**
     * 选中口味
     * @param code
     */
    private void toChoiceTaste(String code){
        // Expands a combination code into options by index, relying on the order from toAddTaste:
        // 0 酸, 1 甜, 2 麻, 3 辣, 4 咸鲜. For example, TA014 selects indices 2 and 3, 麻 and 辣. Single
        // codes match no branch, because toShowButton has already handled them.
        if("TA007".equals(code)){
            //酸和甜
            listFood.get(0).setIsChoice("yes");
            // Options are only set to "yes" here and never cleared; toShowButton has just rebuilt
            // them all as "no".
            listFood.get(1).setIsChoice("yes");

        }else if("TA009".equals(code)){
            //酸和麻
            listFood.get(0).setIsChoice("yes");
            listFood.get(2).setIsChoice("yes");
        }else if("TA008".equals(code)){
            //酸和辣
            listFood.get(0).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
        }else if("TA010".equals(code)){
            //酸和咸鲜
            listFood.get(0).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA011".equals(code)){
            //甜和辣
            listFood.get(1).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
        }else if("TA012".equals(code)){
            //甜和麻
            listFood.get(1).setIsChoice("yes");
            listFood.get(2).setIsChoice("yes");
        }else if("TA013".equals(code)){
            //甜和咸鲜
            listFood.get(1).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA014".equals(code)){
            //麻和辣
            listFood.get(2).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
        }else if("TA016".equals(code)){
            //麻和咸鲜
            listFood.get(2).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA015".equals(code)){
            //辣和咸鲜
            listFood.get(3).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA018".equals(code)){
            //酸甜麻
            listFood.get(0).setIsChoice("yes");
            listFood.get(1).setIsChoice("yes");
            listFood.get(2).setIsChoice("yes");
        }else if("TA017".equals(code)){
            //酸甜辣
            listFood.get(0).setIsChoice("yes");
            listFood.get(1).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
        }else if("TA019".equals(code)){
            //酸甜咸鲜
            listFood.get(0).setIsChoice("yes");
            listFood.get(1).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA020".equals(code)){
            //酸麻辣
            listFood.get(0).setIsChoice("yes");
            listFood.get(2).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
        }else if("TA022".equals(code)){
            //酸麻咸
            listFood.get(0).setIsChoice("yes");
            listFood.get(2).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA021".equals(code)){
            //酸辣咸
            listFood.get(0).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA023".equals(code)){
            //甜麻辣
            listFood.get(1).setIsChoice("yes");
            listFood.get(2).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
        }else if("TA025".equals(code)){
            //甜麻咸
            listFood.get(1).setIsChoice("yes");
            listFood.get(2).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA024".equals(code)){
            //甜辣咸
            listFood.get(1).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA026".equals(code)){
            //麻辣咸
            listFood.get(2).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA027".equals(code)){
            //酸甜麻辣
            listFood.get(0).setIsChoice("yes");
            listFood.get(1).setIsChoice("yes");
            listFood.get(2).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
        }else if("TA029".equals(code)){
            //酸甜麻咸
            listFood.get(0).setIsChoice("yes");
            listFood.get(1).setIsChoice("yes");
            listFood.get(2).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA028".equals(code)){
            //酸甜辣咸
            listFood.get(0).setIsChoice("yes");
            listFood.get(1).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA030".equals(code)){
            //酸麻辣咸
            listFood.get(0).setIsChoice("yes");
            listFood.get(2).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA031".equals(code)){
            //甜麻辣咸
            listFood.get(1).setIsChoice("yes");
            listFood.get(2).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }else if("TA032".equals(code)){
            //酸甜麻辣咸
            listFood.get(0).setIsChoice("yes");
            listFood.get(1).setIsChoice("yes");
            listFood.get(2).setIsChoice("yes");
            listFood.get(3).setIsChoice("yes");
            listFood.get(4).setIsChoice("yes");
        }
    }

    /**
     * 弹起食物校验失败dialog
     */
    private void toShowCheckFalseDialog(){
        // Shown when the upload reply has detail code 6212 or 6213. It uses the food_check_dialog
        // layout with the same transparent window background.
        AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View view = View.inflate(getContext(), R.layout.food_check_dialog, null);
        // 去除白色直角
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView tvISee = view.findViewById(R.id.tv_i_see);

        explainAl.setView(view);
        explainAl.show();

        tvISee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The single button only closes the dialog. The basket and isChange are unchanged,
                // so the user can edit and confirm again.
                explainAl.cancel();
            }
        });


    }

    /**
     * 去掉小数点后的0
     * @param s 输入的字符串
     */
    public String subZeroAndDot(String s){
        // Trims only when a dot appears after the first character; strings without a dot, such as
        // "100", are returned as they are, so their zeros are kept.
        if(s.indexOf(".") > 0){
            // Removes every trailing zero; the pattern is anchored at the end, so the lazy
            // quantifier still removes the whole run. "12.500" becomes "12.5" and "12.0" becomes
            // "12.".
            s = s.replaceAll("0+?$", "");
            // Removes a dot left at the end, so "12." becomes "12".
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above, both bottom panels included.
        return R.layout.fragment_basket;
    }

}
