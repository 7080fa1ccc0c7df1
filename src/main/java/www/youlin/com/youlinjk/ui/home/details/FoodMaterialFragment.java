/*
 * Shows one food's health grade and suggestion tips in a list header, a horizontal strip of
 * related foods, and a vertical list of dishes, with an optional cooking-method filter in a bottom
 * popup. initView reads the fragment arguments and the stored login values, then wires both lists
 * to adapters that share this fragment's lists. initData attaches the header and asks the
 * presenter for data; the presenter's callback, setFoodBaseInfo, refills the shared lists and
 * refreshes the adapters. Picking a food in the strip, or confirming a filter, sends the same
 * request with a new food id or filter code. The trailing "yes"/"no" flag tells the callback
 * whether to keep the current filter options.
 */
package www.youlin.com.youlinjk.ui.home.details;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.codingending.popuplayout.PopupLayout;

import java.util.ArrayList;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.CookingMethodAdapter;
import www.youlin.com.youlinjk.adapter.FoodMaterialAdapter;
import www.youlin.com.youlinjk.adapter.IngredientsListNewAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.FoodBaseInfoBeanNew;
import www.youlin.com.youlinjk.bean.TasteCookBean;
import www.youlin.com.youlinjk.utils.DensityUtils;

/**
 * Acts as the listener for the food strip, the dish list and the filter grid, so all three
 * adapters call back into this one instance.
 */
public class FoodMaterialFragment extends BaseFragment<FoodMaterialPresenter> implements FoodMaterialContract.View, IngredientsListNewAdapter.FoodsChocieClickListener, FoodMaterialAdapter.FoodsClickListener, CookingMethodAdapter.CookingMethodClickListener {

    @BindView(R.id.rv_foods)
    RecyclerView rvFoods;

    @BindView(R.id.rv_food_material)
    RecyclerView rvFoodMaterial;

    @BindView(R.id.iv_to_top)
    ImageView ivToTop;

    @BindView(R.id.iv_return)
    ImageView ivReturn;

    private String loginHash;

    private String userId;

    /**
     * Running sum of the dish list's vertical scroll deltas, in pixels. It drives the back-to-top
     * button and is set back to zero whenever the list is sent to the top or refiltered.
     */
    private int disY;

    /**
     * foodId tracks the food currently shown and is replaced when another food is picked in the
     * strip. scoreOld is passed unchanged to the dish details screen.
     */
    private String foodId, scoreOld;

    /**
     * Also passed unchanged to the dish details screen. This initial value is overwritten from the
     * arguments in initView.
     */
    private String foods = "";


    private LinearLayoutManager linearLayoutManagerMore;

    private IngredientsListNewAdapter ingredientsListNewAdapter;

    private FoodMaterialAdapter foodMaterialAdapter;

    private CookingMethodAdapter cookingMethodAdapter;

    /**
     * Rows of the dish list. foodMaterialAdapter holds this same instance, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<FoodBaseInfoBeanNew.FoodBaseInfoBean.FoodInfoListBean> foodsList = new ArrayList<>();

    /**
     * Items of the horizontal food strip, shared in place with ingredientsListNewAdapter. Each
     * item carries an isHave flag that marks the food currently shown.
     */
    private List<FoodBaseInfoBeanNew.FoodBaseInfoBean.YlFoodBaseListBean> ylFoodBaseListBeanList = new ArrayList<>();

    /**
     * Filter options for the popup grid, rebuilt by toGet and shared with cookingMethodAdapter.
     * After any tap in the grid, at most one entry has isChoice "yes".
     */
    private List<TasteCookBean> list = new ArrayList<>();

    private TextView tvState, tvTextOne, tvTextTwo, tvFiltrate;

    /**
     * Stays true until the first successful response. Only that response scrolls the strip to the
     * current food and triggers its click.
     */
    private boolean isFirst = true;

    private String narrowCategoryId;

    /**
     * Stores the four values as arguments under fixed keys that initView reads back; nId is stored
     * under "narrowCategoryId".
     */
    public static FoodMaterialFragment newInstance(String foodId, String nId, String scoreOld, String foods) {
        Bundle bundle = new Bundle();
        FoodMaterialFragment fragment = new FoodMaterialFragment();
        bundle.putString("foodId", foodId);
        bundle.putString("scoreOld", scoreOld);
        bundle.putString("foods", foods);
        bundle.putString("narrowCategoryId", nId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Login hash and user id come from the shared preferences file. Missing entries become
        // empty strings, which are still sent with every request.
        SharedPreferences sp = getActivity().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sp.getString("loginHash", "");
        userId = sp.getString("loginId", "");
        foodId = getArguments().getString("foodId");
        scoreOld = getArguments().getString("scoreOld");
        foods = getArguments().getString("foods");
        narrowCategoryId = getArguments().getString("narrowCategoryId");
        linearLayoutManagerMore = new LinearLayoutManager(getContext());
        linearLayoutManagerMore.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFoods.setLayoutManager(linearLayoutManagerMore);
        ingredientsListNewAdapter = new IngredientsListNewAdapter(getContext(), ylFoodBaseListBeanList, this);
        rvFoods.setAdapter(ingredientsListNewAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvFoodMaterial.setLayoutManager(layoutManager);
        foodMaterialAdapter = new FoodMaterialAdapter(getContext(), foodsList, this);
        rvFoodMaterial.setAdapter(foodMaterialAdapter);

        // Shows the back-to-top button once the list has scrolled at least 64 dp down in total,
        // and hides it again when the total drops below that.
        rvFoodMaterial.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so the sum tracks the net offset since
                // counting last restarted.
                disY = disY + dy;
                int offset = DensityUtils.dp2px(getContext(), 64);
                if (disY < offset) {
                    ivToTop.setVisibility(View.GONE);
                } else {
                    ivToTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The header must be attached before the request, so that the callback finds tvState and
        // the tip views already set.
        setHeader(rvFoodMaterial);
        showLoading();
        // The "no" flag lets the callback rebuild the filter options from the response.
        mPresenter.setFoodBaseInfo(loginHash, userId, foodId, "", "", userId, narrowCategoryId, "no");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting disY keeps the running sum in step with the new top position, so the
                // button stays hidden until the user scrolls 64 dp again.
                rvFoodMaterial.scrollToPosition(0);
                disY = 0;
                ivToTop.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inflates the header without attaching it to rv and hands it to the adapter. It keeps
     * references to the header's text views for the response callback and the filter popup.
     */
    private void setHeader(RecyclerView rv) {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_food_material_header, rv, false);
        tvState = header.findViewById(R.id.tv_state);
        tvTextOne = header.findViewById(R.id.tv_one);
        tvTextTwo = header.findViewById(R.id.tv_two);
        LinearLayout ll = header.findViewById(R.id.ll_filtrate);
        tvFiltrate = header.findViewById(R.id.tv_filtrate);
        foodMaterialAdapter.setHeaderView(header);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toChoice();
            }
        });
    }

    /**
     * Does nothing beyond hiding the loading indicator unless both result codes equal "0000".
     */
    @Override
    public void setFoodBaseInfo(FoodBaseInfoBeanNew fbibn, String isChoice) {
        hideLoading();
        if (fbibn.getResultCode().equals("0000") && fbibn.getDetailCode().equals("0000")) {
            // Grades map to badge text and colour: 1 green, 2 blue, 3 yellow, 4 red and 5 orange.
            // Any other grade leaves the badge as it was.
            if (fbibn.getFoodBaseInfo().getFoodBaseGrade() == 1) {
                tvState.setText("健康");
                tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.line_green));
                tvState.setBackgroundResource(R.drawable.corner_stroke_green);
            } else if (fbibn.getFoodBaseInfo().getFoodBaseGrade() == 2) {
                tvState.setText("常规");
                tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.w_blue));
                tvState.setBackgroundResource(R.drawable.corner_stroke_blue);
            } else if (fbibn.getFoodBaseInfo().getFoodBaseGrade() == 3) {
                tvState.setText("慎食");
                tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.line_yellow));
                tvState.setBackgroundResource(R.drawable.corner_stroke_yellow);
            } else if (fbibn.getFoodBaseInfo().getFoodBaseGrade() == 5) {
                tvState.setText("不适宜");
                tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.line_orange));
                tvState.setBackgroundResource(R.drawable.corner_stroke_orange);
            } else if (fbibn.getFoodBaseInfo().getFoodBaseGrade() == 4) {
                tvState.setText("禁食");
                tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.line_red));
                tvState.setBackgroundResource(R.drawable.corner_stroke_red);
            }
            // With two or more tips, grade 5 shows only the second tip. Other grades show both,
            // hiding the first if it is empty, or else the second if that one is empty, so at most
            // one is hidden. With fewer tips, only the first view is used.
            if (fbibn.getFoodBaseInfo().getFoodSuggestTipsList().size() > 1) {
                if (fbibn.getFoodBaseInfo().getFoodBaseGrade() == 5) {
                    tvTextOne.setVisibility(View.GONE);
                    tvTextTwo.setVisibility(View.VISIBLE);
                    tvTextTwo.setText(fbibn.getFoodBaseInfo().getFoodSuggestTipsList().get(1));
                } else {
                    tvTextOne.setVisibility(View.VISIBLE);
                    tvTextTwo.setVisibility(View.VISIBLE);
                    tvTextOne.setText(fbibn.getFoodBaseInfo().getFoodSuggestTipsList().get(0));
                    tvTextTwo.setText(fbibn.getFoodBaseInfo().getFoodSuggestTipsList().get(1));
                    if (fbibn.getFoodBaseInfo().getFoodSuggestTipsList().get(0).equals("")) {
                        tvTextOne.setVisibility(View.GONE);
                    } else if (fbibn.getFoodBaseInfo().getFoodSuggestTipsList().get(1).equals("")) {
                        tvTextTwo.setVisibility(View.GONE);
                    }
                }
            } else {
                tvTextTwo.setVisibility(View.GONE);
                tvTextOne.setText(fbibn.getFoodBaseInfo().getFoodSuggestTipsList().get(0));
            }
            // The dish list is emptied on every successful response. It is refilled only when the
            // taste list is non-null and at least one taste or cook type exists.
            if (foodsList.size() != 0) {
                foodsList.clear();
            }
            if (fbibn.getFoodBaseInfo().getrTastesList() != null)
                if (fbibn.getFoodBaseInfo().getrTastesList().size() != 0
                        || fbibn.getFoodBaseInfo().getFoodCookTypeList().size() != 0) {
                    // Filter reloads pass "yes", so the options the user is choosing from are kept
                    // instead of rebuilt.
                    if (isChoice.equals("no")) {
                        toGet(fbibn.getFoodBaseInfo().getrTastesList(), fbibn.getFoodBaseInfo().getFoodCookTypeList());
                    }
                    foodsList.addAll(fbibn.getFoodBaseInfo().getFoodInfoList());

                }
            foodMaterialAdapter.notifyDataSetChanged();
            if (isFirst) {
                isFirst = false;
                if (ylFoodBaseListBeanList.size() != 0) {
                    ylFoodBaseListBeanList.clear();
                }
                ylFoodBaseListBeanList.addAll(fbibn.getFoodBaseInfo().getYlFoodBaseList());
                if (ylFoodBaseListBeanList.size() != 0) {
                    int index = 0;
                    // Marks the current food with isHave "yes" and the response grade, and resets
                    // every other item to "no" and grade 0. index keeps the last matching
                    // position, or stays 0 if nothing matches.
                    for (int i = 0; i < ylFoodBaseListBeanList.size(); i++) {
                        if (ylFoodBaseListBeanList.get(i).getFoodBaseId().equals(foodId)) {
                            ylFoodBaseListBeanList.get(i).setIsHave("yes");
                            ylFoodBaseListBeanList.get(i).setFoodBaseGrade(fbibn.getFoodBaseInfo().getFoodBaseGrade());
                            index = i;
                        } else {
                            ylFoodBaseListBeanList.get(i).setIsHave("no");
                            ylFoodBaseListBeanList.get(i).setFoodBaseGrade(0);
                        }
                    }
                    ingredientsListNewAdapter.notifyDataSetChanged();
                    linearLayoutManagerMore.scrollToPosition(index);
                    int finalI = index;
                    // The click is posted 100 ms later, so that the requested scroll and the
                    // refreshed rows can be laid out before the adapter handles it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ingredientsListNewAdapter.click(finalI);
                        }
                    }, 100);
                }
            } else {
                // Later responses redo the marking without scrolling, so the strip stays where the
                // user left it.
                if (ylFoodBaseListBeanList.size() != 0) {
                    ylFoodBaseListBeanList.clear();
                }
                ylFoodBaseListBeanList.addAll(fbibn.getFoodBaseInfo().getYlFoodBaseList());
                for (int i = 0; i < ylFoodBaseListBeanList.size(); i++) {
                    if (ylFoodBaseListBeanList.get(i).getFoodBaseId().equals(foodId)) {
                        ylFoodBaseListBeanList.get(i).setIsHave("yes");
                        ylFoodBaseListBeanList.get(i).setFoodBaseGrade(fbibn.getFoodBaseInfo().getFoodBaseGrade());

                    } else {
                        ylFoodBaseListBeanList.get(i).setIsHave("no");
                        ylFoodBaseListBeanList.get(i).setFoodBaseGrade(0);

                    }
                }
                ingredientsListNewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Scrolls the strip by the gap between the child's horizontal centre (childRight) and the
     * screen centre. Example: a 1080 px screen has its centre at 540. A child at x 800 with width
     * 120 has its centre at 860, so the strip scrolls 320 px right and the child ends up centred.
     */
    private void moveToCenter(View child) {
        int[] arr = new int[2];
        child.getLocationOnScreen(arr);
        int childX = arr[0];

        int childWidth = child.getWidth();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenCenter = screenWidth / 2;
        int childRight = childX + childWidth / 2;
        int scrollDistanceX = childRight - screenCenter;
        rvFoods.smoothScrollBy(scrollDistanceX, 0);
    }


    @Override
    public void onItemChoiceFood(View v, int position, String foodBaseId, String narrowCategoryId) {
        this.foodId = foodBaseId;
        // With more than two items, positions 2 to size-3 are centred, positions 0 and 1 scroll to
        // the start, and the rest scroll to the end. For size 6: 2 and 3 centre, 0 and 1 go to the
        // start, 4 and 5 go to the end. Two items or fewer never scroll.
        if (ylFoodBaseListBeanList.size() > 2) {
            if (position > 1 && position < ylFoodBaseListBeanList.size() - 2) {
                moveToCenter(v);
            } else if (position >= 0 && position < 2) {
                rvFoods.smoothScrollToPosition(0);
            } else {
                rvFoods.smoothScrollToPosition(ylFoodBaseListBeanList.size() - 1);
            }
        }
        // Resetting the label means the next popup opens with nothing preselected.
        tvFiltrate.setText("筛选");
        mPresenter.setFoodBaseInfo(loginHash, userId, foodBaseId, "", "", userId, narrowCategoryId, "no");
    }

    @Override
    public void onItemChoiceFoodOne(int position) {
        // Depends on the row at position being laid out, since findViewByPosition only returns
        // views currently laid out.
        moveToCenter(linearLayoutManagerMore.findViewByPosition(position));
    }

    @Override
    public void onFoodsItemClick(View view, int position, String foodId, int isColl, int grade) {
        // Opens the dish details screen with the dish id, the stored scoreOld and foods, and the
        // tapped grade as text.
        start(CuisineDetailsFragment.newInstance(foodId, scoreOld, foods, String.valueOf(grade), "1", "yes", "普通菜"));
    }

    @Override
    public void onItemClickCookingMethod(View v, int position) {
        // Single choice with toggle: tapping the selected entry clears it, and tapping another
        // selects it and clears the rest.
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                if (list.get(position).getIsChoice().equals("no")) {
                    list.get(position).setIsChoice("yes");
                } else {
                    list.get(position).setIsChoice("no");
                }
            } else {
                list.get(i).setIsChoice("no");
            }
        }
        cookingMethodAdapter.notifyDataSetChanged();
    }

    /**
     * Each call inflates a new popup and builds a new adapter over the shared list, after
     * resetting the list's selection to match the label in the header.
     */
    private void toChoice() {
        View customer = View.inflate(getContext(), R.layout.popup_choice, null);
        final PopupLayout popupLayout = PopupLayout.init(getContext(), customer);
        // No rounded corners on the popup
        popupLayout.setUseRadius(false);
        RecyclerView rvCookingMethod = customer.findViewById(R.id.rv_cooking_method);
        TextView tvCancel = customer.findViewById(R.id.tv_cancel);
        TextView tvConfirm = customer.findViewById(R.id.tv_confirm);
        // Four columns, with each item one span wide.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rvCookingMethod.setLayoutManager(gridLayoutManager);
        // The entry whose name equals the current label is preselected. When the label is the
        // default text, no entry is.
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIsChoice("no");
                if (!tvFiltrate.getText().toString().equals("筛选")) {
                    if (tvFiltrate.getText().toString().equals(list.get(i).getName())){
                        list.get(i).setIsChoice("yes");
                    }
                }
            }
        }
        cookingMethodAdapter = new CookingMethodAdapter(getContext(), list, this);
        rvCookingMethod.setAdapter(cookingMethodAdapter);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The running scroll offset restarts from zero for the reloaded list.
                disY = 0;
                int count = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsChoice().equals("yes")) {
                        count++;
                        showLoading();
                        // The code prefix picks the request argument: "CK" codes go in the
                        // cook-type slot and "TA" codes in the taste slot. An entry with any other
                        // prefix sets neither the label nor a request.
                        if (list.get(i).getCode().substring(0, 2).equals("CK")) {
                            tvFiltrate.setText(list.get(i).getName());
                            mPresenter.setFoodBaseInfo(loginHash, userId, foodId, list.get(i).getCode(), "", userId, narrowCategoryId, "yes");
                        } else if (list.get(i).getCode().substring(0, 2).equals("TA")) {
                            tvFiltrate.setText(list.get(i).getName());
                            mPresenter.setFoodBaseInfo(loginHash, userId, foodId, "", list.get(i).getCode(), userId, narrowCategoryId, "yes");
                        }
                    }
                }
                // With nothing selected, the label returns to the default and the unfiltered list
                // is requested, still with "yes" so the options are kept.
                if (count == 0) {
                    showLoading();
                    tvFiltrate.setText("筛选");
                    mPresenter.setFoodBaseInfo(loginHash, userId, foodId, "", "", userId, narrowCategoryId, "yes");
                }
                popupLayout.dismiss();
            }
        });
        popupLayout.show(PopupLayout.POSITION_BOTTOM);
    }

    /**
     * Replaces the filter options with one unselected entry per cook type, keeping its name for
     * the label and its code for the request.
     */
    private void toGet(List<FoodBaseInfoBeanNew.FoodBaseInfoBean.rTastesListBean> t, List<FoodBaseInfoBeanNew.FoodBaseInfoBean.foodCookTypeListBean> l) {
        if (list.size() != 0) {
            list.clear();
        }
        if (l.size() != 0) {
            for (int i = 0; i < l.size(); i++) {
                TasteCookBean tcb = new TasteCookBean();
                tcb.setName(l.get(i).getName());
                tcb.setCode(l.get(i).getCode());
                tcb.setIsChoice("no");
                list.add(tcb);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_food_material;
    }
}
