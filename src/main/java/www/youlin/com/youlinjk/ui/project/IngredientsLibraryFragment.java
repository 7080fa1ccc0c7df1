/*
 * Shows the food library as a two-column grid with two tabs, a nutrients tab using type "1" and a
 * food type tab using "2". Type "1" is requested when the view is built. Type "2" is requested the
 * first time the food type tab opens, but only after the "1" reply, so the two replies can be told
 * apart by arrival order. Each reply fills its own cache, and the single list held by the adapter
 * is refilled from the cache of the visible tab. Tapping an item opens ProjectDetailsFragment with
 * the current tab's type.
 */
package www.youlin.com.youlinjk.ui.project;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.FoodTypeAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.FoodTypeBean;

/**
 * 食材库页面
 */

public class IngredientsLibraryFragment extends BaseFragment<IngredientsLibraryPresenter>
        implements IngredientsLibraryContract.View, FoodTypeAdapter.CookingMethodClickListener {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rv_nutrients)
    RecyclerView rvNutrients;
    @BindView(R.id.tv_food_type)
    TextView tvFoodType;
    @BindView(R.id.v_rich_in_nutrients)
    View vRichNutrients;
    @BindView(R.id.tv_rich_in_nutrients)
    TextView tvRichMutrients;
    @BindView(R.id.v_food_type)
    View vFoodType;
    /**
     * Read from SharedPreferences in initView; an empty string if nothing was saved.
     */
    private String loginHash;
    private FoodTypeAdapter foodTypeAdapter;
    /**
     * Cache of the "1" reply, shown on the nutrients tab.
     */
    private List<FoodTypeBean.AGetFoodBaseCountModelsBean> aGetFoodBaseCountModelsBeanList = new ArrayList<>();
    /**
     * Cache of the "2" reply, shown on the food type tab.
     */
    private List<FoodTypeBean.AGetFoodBaseCountModelsBean> aGetAnother = new ArrayList<>();
    /**
     * The one list the adapter holds; it is cleared and refilled, never replaced, so the adapter
     * keeps seeing the current data.
     */
    private List<FoodTypeBean.AGetFoodBaseCountModelsBean> list = new ArrayList<>();
    /**
     * True while the nutrients tab is shown. It also decides which list the adapter shows.
     */
    private boolean isRich = true;
    /**
     * True until the "2" request has been sent; after that, opening the food type tab copies
     * aGetAnother without a new request.
     */
    private boolean isFirst = true;
    /**
     * True until the reply to the "1" request has arrived; "2" is requested only after it.
     */
    private boolean isRichLoading = true;

    /**
     * The bundle is empty; the screen takes no arguments.
     */
    public static IngredientsLibraryFragment newInstance() {
        Bundle args = new Bundle();
        IngredientsLibraryFragment fragment = new IngredientsLibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ingredients_library;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sharedPreferences.getString("loginHash", "");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Every position takes one span, so items always fill the two columns one by one.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rvNutrients.setLayoutManager(gridLayoutManager);
        foodTypeAdapter = new FoodTypeAdapter(getContext(), list, this);
        rvNutrients.setAdapter(foodTypeAdapter);
        // Starts with "1" while isRichLoading is still true, so the first reply is treated as the
        // nutrients data.
        showLoading();
        mPresenter.getFindFoodBaseLibary(loginHash, "1");
    }

    @Override
    protected void initData() {
        tvRichMutrients.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the tab already shown does nothing.
                if (!isRich) {
                    isRich = true;
                    tvRichMutrients.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvFoodType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vFoodType.setVisibility(View.GONE);
                    vRichNutrients.setVisibility(View.VISIBLE);
                    if (list.size() != 0) {
                        list.clear();
                    }
                    // Refills from the cache with no new request; the cache is empty if the "1"
                    // reply has not come yet.
                    list.addAll(aGetFoodBaseCountModelsBeanList);
                    foodTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        tvFoodType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRich) {
                    isRich = false;
                    tvFoodType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvRichMutrients.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vFoodType.setVisibility(View.VISIBLE);
                    vRichNutrients.setVisibility(View.GONE);
                    // On the first visit, if "1" is still loading, only the tab changes;
                    // setFindFoodBaseLibary then sends "2" when that reply arrives.
                    if (isFirst) {
                        if (!isRichLoading) {
                            isFirst = false;
                            showLoading();
                            mPresenter.getFindFoodBaseLibary(loginHash, "2");
                        }
                    } else {
                        // Later visits reuse the cached "2" data.
                        if (list.size() != 0) {
                            list.clear();
                        }
                        list.addAll(aGetAnother);
                        foodTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back through the activity, so its back handling decides what happens.
                _mActivity.onBackPressed();
            }
        });
    }

    /**
     * The first reply answers the "1" request and later replies answer "2". A reply fills its own
     * cache, and the adapter list only when its tab is shown.
     */
    @Override
    public void setFindFoodBaseLibary(FoodTypeBean foodTypeBean) {
        // Each reply closes the loading indicator shown before its request.
        hideLoading();
        // The flag is read before it is cleared, since clearing it first would make every reply
        // look like a "2" reply.
        boolean richReply = isRichLoading;
        isRichLoading = false;
        // Data is cached only when both codes are "0000"; result code "1004" calls showWarning and
        // any other code shows a toast. isRichLoading is cleared in every case.
        if (foodTypeBean.getResultCode().equals("0000") && foodTypeBean.getDetailCode().equals("0000")) {
            if (richReply) {
                if (aGetFoodBaseCountModelsBeanList.size() != 0) {
                    aGetFoodBaseCountModelsBeanList.clear();
                }
                aGetFoodBaseCountModelsBeanList.addAll(foodTypeBean.getAGetFoodBaseCountModels());
            } else {
                if (aGetAnother.size() != 0) {
                    aGetAnother.clear();
                }
                aGetAnother.addAll(foodTypeBean.getAGetFoodBaseCountModels());
            }
            // Example: the user opens food type before the "1" reply arrives; richReply is true
            // and isRich false, so the data is only cached and the grid is left alone.
            if (richReply == isRich) {
                if (list.size() != 0) {
                    list.clear();
                }
                list.addAll(isRich ? aGetFoodBaseCountModelsBeanList : aGetAnother);
            }
            // Refreshes even when the shown list was left unchanged.
            foodTypeAdapter.notifyDataSetChanged();
        } else if (foodTypeBean.getResultCode().equals("1004")) {
            showWarning();
        } else {
            Toast.makeText(getContext(), "食材库错误", Toast.LENGTH_SHORT).show();
        }
        // Continues the example above: the tab was switched during loading and "2" is not sent
        // yet, so it is requested now, even if the "1" reply carried an error code.
        if (richReply && !isRich && isFirst) {
            isFirst = false;
            showLoading();
            mPresenter.getFindFoodBaseLibary(loginHash, "2");
        }
    }

    @Override
    public void onItemClickCookingMethod(View view, int position, String foodGenresId, String foodPicture) {
        if (isRich) {
            start(ProjectDetailsFragment.newInstance("1", foodGenresId, foodPicture));
        } else {
            start(ProjectDetailsFragment.newInstance("2", foodGenresId, foodPicture));
        }
    }


}
