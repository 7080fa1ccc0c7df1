/*
 * Runs a screen for choosing ingredients and their weights. Typed Chinese text is sent through the
 * presenter as a food-base search, and tapping a result or an already chosen item asks the
 * presenter for that food's units. The unit reply opens a bottom popup with a ruler for setting
 * the weight. The search results and the chosen foods are two lists shared with the RecyclerView
 * adapters, and the fields ponition and isChange record which row and which popup the pending unit
 * request belongs to. Finishing hands the chosen foods in reverse order to MyApplication, posts an
 * event and leaves; leaving with unsaved items first shows a confirm dialog.
 */
package www.youlin.com.youlinjk.ui.home.add_food;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.codingending.popuplayout.PopupLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.youlin.com.youlinjk.MyApplication;
import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.AddFoodResultAdapter;
import www.youlin.com.youlinjk.adapter.SearchBaseFoodResultAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.FoodBaseUnitBean;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.bean.MyFoodBaseBean;
import www.youlin.com.youlinjk.bean.SearchFoodBaseBean;
import www.youlin.com.youlinjk.utils.DecimalScaleRulerView;
import www.youlin.com.youlinjk.utils.DensityUtils;
import www.youlin.com.youlinjk.utils.LimitEditText;

/**
 * Serves as the presenter's view and as the callback for both adapters, so row taps come back in
 * onChocieUnit and onChangeWeight.
 */
public class AddFoodFragment extends BaseFragment<AddFoodPresenter> implements AddFoodContract.View, SearchBaseFoodResultAdapter.searchResult, AddFoodResultAdapter.ChangeWeight {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.et_search)
    LimitEditText etSearch;
    @BindView(R.id.fl_search_text)
    FrameLayout flSearchText;
    @BindView(R.id.iv_search_x)
    ImageView ivSearchX;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.tv_accomplish)
    TextView tvAccomplish;
    @BindView(R.id.rv_search_food)
    RecyclerView rvSearchFood;
    @BindView(R.id.rv_add_food)
    RecyclerView rvAddFood;
    @BindView(R.id.fl_one)
    FrameLayout flOne;
    @BindView(R.id.ll_search_no)
    LinearLayout llSearchNo;
    @BindView(R.id.ll_search_have)
    LinearLayout llSearchHave;
    @BindView(R.id.ll_no_have_foods)
    LinearLayout llNoHaveFoods;

    /**
     * Read once in initView and sent with every presenter request below.
     */
    private String loginHash;
    private String nameOld = "";
    private String nameNow = "";
    /**
     * Both lists are created in the constructor and given to the adapters in initView, so they
     * must be changed in place and never reassigned; the adapters only redraw after
     * notifyDataSetChanged.
     */
    private List<SearchFoodBaseBean.FoodBaseBeenListBean> searchFoodBaseBeanList;
    private List<MyFoodBaseBean> myFoodBaseBeanList;
    private SearchBaseFoodResultAdapter searchBaseFoodResultAdapter;
    private AddFoodResultAdapter addFoodResultAdapter;
    /**
     * Row of the pending unit request, set by onChocieUnit or onChangeWeight and read later in
     * setFoodBaseUnitV2 and the popup buttons; it indexes the search list when adding and the
     * chosen list when changing.
     */
    private int ponition;
    /**
     * Set just before each unit request; setFoodBaseUnitV2 reads it to choose between the add
     * popup and the change popup.
     */
    private boolean isChange;//true修改，false添加

    public static AddFoodFragment newInstance() {

        Bundle args = new Bundle();

        AddFoodFragment fragment = new AddFoodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creating the lists here means the adapters built in initView always wrap these same
     * instances.
     */
    public AddFoodFragment() {
        searchFoodBaseBeanList = new ArrayList<>();
        myFoodBaseBeanList = new ArrayList<>();
        isChange = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_food;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // A missing preference yields an empty string, which is then sent as the login hash.
        SharedPreferences sheared = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sheared.getString("loginHash", "");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvAddFood.setLayoutManager(layoutManager);//这里用线性显示 类似于listview
        // The chosen-food adapter gets this fragment as its ChangeWeight callback, so taps on an
        // added item arrive in onChangeWeight.
        addFoodResultAdapter = new AddFoodResultAdapter(getContext(), myFoodBaseBeanList, this);
        rvAddFood.setAdapter(addFoodResultAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        rvSearchFood.setLayoutManager(layoutManager1);//这里用线性显示 类似于listview
        // Taps on a search result arrive in onChocieUnit through the searchResult callback.
        searchBaseFoodResultAdapter = new SearchBaseFoodResultAdapter(getContext(), searchFoodBaseBeanList, this);
        rvSearchFood.setAdapter(searchBaseFoodResultAdapter);

    }

    @Override
    protected void initData() {
        // Swaps the chosen-food pane for the search pane; the edit text gets focus first because
        // showSoftInput only opens the keyboard for a focused view.
        flSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flOne.setVisibility(View.GONE);
                flSearch.setVisibility(View.VISIBLE);

                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etSearch, 0);
            }
        });

        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged below, which repeats the pane
                // switch and empties the search results.
                etSearch.setText("");

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0); //隐藏键盘

                flOne.setVisibility(View.VISIBLE);
                flSearch.setVisibility(View.GONE);

                // Shows the chosen list when it has items, otherwise the empty-state layout.
                if (myFoodBaseBeanList.size() != 0) {
                    llNoHaveFoods.setVisibility(View.GONE);
                    rvAddFood.setVisibility(View.VISIBLE);
                } else {
                    llNoHaveFoods.setVisibility(View.VISIBLE);
                    rvAddFood.setVisibility(View.GONE);
                }
            }
        });

        // On the keyboard action, searches the current text if it is not empty and always consumes
        // the event; the setText call re-enters the TextWatcher, which can send its own search for
        // the same text.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (!v.getText().toString().equals("")) {
                    etSearch.setText(v.getText().toString());
                    etSearch.setSelection(v.getText().toString().length());
                    nameOld = v.getText().toString();
                    // The source argument is "2" in every search this screen sends.
                    mPresenter.getSearchForFoodBase(loginHash, "2", v.getText().toString());

                }
                return true;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text returns to the chosen-food pane and drops the old results so they are
                // not shown when the search pane reopens.
                if (s.toString().equals("")) {
                    flOne.setVisibility(View.VISIBLE);
                    flSearch.setVisibility(View.GONE);
                    searchFoodBaseBeanList.clear();
                    searchBaseFoodResultAdapter.notifyDataSetChanged();
                    if (myFoodBaseBeanList.size() != 0) {
                        llNoHaveFoods.setVisibility(View.GONE);
                        rvAddFood.setVisibility(View.VISIBLE);
                    } else {
                        llNoHaveFoods.setVisibility(View.VISIBLE);
                        rvAddFood.setVisibility(View.GONE);
                    }

                } else if (s.toString().matches("[\u4e00-\u9fa5]+")) {
                    // Reached only when every character lies in U+4E00 to U+9FA5, the CJK Unified
                    // Ideographs block, for example 苹果; each such edit sends a search at once.
                    flOne.setVisibility(View.GONE);
                    flSearch.setVisibility(View.VISIBLE);
                    llSearchNo.setVisibility(View.GONE);
                    mPresenter.getSearchForFoodBase(loginHash, "2", s.toString());
                } else {
                    // Any other text, such as "apple" or "苹果1", is wiped; that setText fires this
                    // watcher again with empty text, which takes the first branch.
                    etSearch.setText("");
                }
            }
        });

        tvAccomplish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With two or more foods the list is handed over in reverse order of adding; for
                // example, foods added as A, B, C are passed as C, B, A. With one or none, the
                // list itself is passed.
                if (myFoodBaseBeanList.size() > 1) {
                    List<MyFoodBaseBean> myFoodBaseBeanList1 = new ArrayList<>();
                    for (int i = 0; i < myFoodBaseBeanList.size(); i++) {
                        myFoodBaseBeanList1.add(myFoodBaseBeanList.get(myFoodBaseBeanList.size() - 1 - i));
                    }
                    MyApplication.addMyFoodBaseBeans(myFoodBaseBeanList1);
                } else {
                    MyApplication.addMyFoodBaseBeans(myFoodBaseBeanList);
                }

                EventBus.getDefault().post(new MessageEvent("私房菜添加食材"));
                // The list is cleared before onBackPressed so onBackPressedSupport finds it empty
                // and lets the screen close without the unsaved-items dialog.
                myFoodBaseBeanList.clear();


                _mActivity.onBackPressed();
            }
        });

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With unsaved foods this back press is caught by onBackPressedSupport, which
                // shows the confirm dialog instead of leaving.
                _mActivity.onBackPressed();
            }
        });

    }

    /**
     * 搜索结果
     */
    @Override
    public void setSearchForFoodBase(SearchFoodBaseBean searchFoodBaseBean) {
        //查询基础食材库
        if (searchFoodBaseBean.getResultCode().equals("0000")) {
            if (searchFoodBaseBean.getResultCode().equals("0000")) {
                // A non-empty reply replaces the whole result list; an empty one only swaps in the
                // no-result layout.
                if (searchFoodBaseBean.getFoodBaseBeenList().size() != 0) {
                    llSearchNo.setVisibility(View.GONE);
                    llSearchHave.setVisibility(View.VISIBLE);
                    if (searchFoodBaseBeanList.size() != 0) {
                        searchFoodBaseBeanList.clear();
                    }
                    searchFoodBaseBeanList.addAll(searchFoodBaseBean.getFoodBaseBeenList());
                    searchBaseFoodResultAdapter.notifyDataSetChanged();
                } else {
                    llSearchHave.setVisibility(View.GONE);
                    llSearchNo.setVisibility(View.VISIBLE);

                }
            }


        }
    }

    /**
     * 食材单位查询结果
     */
    @Override
    public void setFoodBaseUnitV2(FoodBaseUnitBean foodBaseUnitBean) {
        // Only a reply whose result code and detail code are both "0000" is handled; any other
        // reply opens no popup.
        if (foodBaseUnitBean.getResultCode().equals("0000")) {
            if (foodBaseUnitBean.getDetailCode().equals("0000")) {
                //计算单位
                boolean is = false;
                // Milliliters take priority: the first unit named 毫升 is used if present, otherwise
                // the first named 克 (grams). For example, units [个, 克] have no 毫升, so gram becomes
                // 1 and the add popup uses entry 1; if neither name occurs, the add popup uses
                // entry 0.
                int foodStarInfoModeListMsgPosition = 0;
                for (int j = 0; j < foodBaseUnitBean.getResultList().size(); j++) {
                    if (foodBaseUnitBean.getResultList().get(j).getFoodBaseUnitName().equals("毫升")) {
                        foodStarInfoModeListMsgPosition = j;
                        is = true;
                        break;
                    }
                }

                if (is) {
                    // Changing an existing item starts the ruler from its stored weight, while
                    // adding always starts from "1".
                    if (isChange) {
                        toChangeFoodWeightAnother(myFoodBaseBeanList.get(ponition).getFoodBaseName(), myFoodBaseBeanList.get(ponition).getFoodWeight(), "毫升"
                                , foodBaseUnitBean.getResultList().get(foodStarInfoModeListMsgPosition).getFoodBaseUnitId(), foodBaseUnitBean.getResultList().get(foodStarInfoModeListMsgPosition).getIsRecount());
                    } else {
                        toChangeFoodWeight(searchFoodBaseBeanList.get(ponition).getFoodBaseName(), "1", "毫升"
                                , foodBaseUnitBean.getResultList().get(foodStarInfoModeListMsgPosition).getFoodBaseUnitId(), foodBaseUnitBean.getResultList().get(foodStarInfoModeListMsgPosition).getIsRecount());
                    }
                } else {
                    int gram = 0;

                    for (int j = 0; j < foodBaseUnitBean.getResultList().size(); j++) {
                        if (foodBaseUnitBean.getResultList().get(j).getFoodBaseUnitName().equals("克")) {
                            gram = j;
                            break;
                        }
                    }
                    if (isChange) {
                        toChangeFoodWeightAnother(myFoodBaseBeanList.get(ponition).getFoodBaseName(), myFoodBaseBeanList.get(ponition).getFoodWeight(), "克"
                                , foodBaseUnitBean.getResultList().get(foodStarInfoModeListMsgPosition).getFoodBaseUnitId(), foodBaseUnitBean.getResultList().get(foodStarInfoModeListMsgPosition).getIsRecount());
                    } else {
                        toChangeFoodWeight(searchFoodBaseBeanList.get(ponition).getFoodBaseName(), "1", "克"
                                , foodBaseUnitBean.getResultList().get(gram).getFoodBaseUnitId(), foodBaseUnitBean.getResultList().get(gram).getIsRecount());
                    }
                }
            }
        }
    }

    /**
     * 选择添加食材单位
     */
    @Override
    public void onChocieUnit(View view, int ponition, String foodName) {
        // Both fields must be set before the request because the reply reads them later; a second
        // tap before the reply arrives overwrites them.
        isChange = false;
        this.ponition = ponition;
        mPresenter.getFoodBaseUnitV2(loginHash, foodName);
    }

    /**
     * 修改食材重量
     */
    @Override
    public void onChangeWeight(View view, int ponition, String foodName, String foodBaseUnitId) {
        // Same state as onChocieUnit, but here ponition indexes the chosen-food list instead of
        // the search results.
        isChange = true;
        this.ponition = ponition;
        mPresenter.getFoodBaseUnitV2(loginHash, foodName);
    }

    /**
     * 添加食材重量选择
     */
    private void toChangeFoodWeight(String foodName, String weight, String unitName, String unitId, int isRecount) {
        // Builds a new bottom popup on each call; weight must parse as a float, and the add path
        // always passes "1".
        View view = View.inflate(getContext(), R.layout.popup_food_base, null);

        PopupLayout popupLayout = PopupLayout.init(getContext(), view);
        popupLayout.setUseRadius(false);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvNumberNow = (TextView) view.findViewById(R.id.tv_number_now);
        TextView tvTodayNumber = (TextView) view.findViewById(R.id.tv_today_number);
        DecimalScaleRulerView dsrWeight = (DecimalScaleRulerView) view.findViewById(R.id.dsr_weight);
        TextView tvUnit = (TextView) view.findViewById(R.id.tv_unit);

        tvTodayNumber.setText("食材名称：" + foodName);
        tvUnit.setText(unitName);


        dsrWeight.setParam(DensityUtils.dp2px(getContext(), 10),
                DensityUtils.dp2px(getContext(), 42),
                DensityUtils.dp2px(getContext(), 26),
                DensityUtils.dp2px(getContext(), 9),
                DensityUtils.dp2px(getContext(), 12));

        tvNumberNow.setText(weight);
        dsrWeight.initViewParam(Float.parseFloat(weight), 0, 5000, 1);
        dsrWeight.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The label shows the value truncated toward zero, for example 12.7 as "12", and
                // confirm stores that text as the weight.
                tvNumberNow.setText(String.valueOf((int) value));
            }

            @Override
            public void onStopToChange(float value) {

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFoodBaseBean myFoodBaseBean = new MyFoodBaseBean();
                // The food is read from the search list at click time, so ponition must still
                // point at the tapped result; this happens before the setText below clears that
                // list through the TextWatcher.
                myFoodBaseBean.setFoodBaseId(searchFoodBaseBeanList.get(ponition).getFoodBaseId());
                myFoodBaseBean.setFoodBaseName(searchFoodBaseBeanList.get(ponition).getFoodBaseName());
                myFoodBaseBean.setFoodWeight(tvNumberNow.getText().toString());
                myFoodBaseBean.setUnitId(unitId);
                myFoodBaseBean.setUnitName(unitName);
                myFoodBaseBean.setText(searchFoodBaseBeanList.get(ponition).getFoodStarInfoModeListMsg());
                myFoodBaseBean.setIsRecount(isRecount);
                myFoodBaseBeanList.add(myFoodBaseBean);
                addFoodResultAdapter.notifyDataSetChanged();

                // Once an item is added the finish button is shown, the search is reset and the
                // chosen list becomes visible.
                tvAccomplish.setVisibility(View.VISIBLE);
                etSearch.setText("");
                flOne.setVisibility(View.VISIBLE);
                flSearch.setVisibility(View.GONE);
                llNoHaveFoods.setVisibility(View.GONE);
                rvAddFood.setVisibility(View.VISIBLE);
                popupLayout.dismiss();
            }
        });

        popupLayout.show(PopupLayout.POSITION_BOTTOM);
    }

    /**
     * 修改食材重量选择
     */
    private void toChangeFoodWeightAnother(String foodName, String weight, String unitName, String unitId, int isRecount) {
        // Uses the same ruler popup as toChangeFoodWeight, but edits the chosen item at ponition
        // and adds a delete button.
        View view = View.inflate(getContext(), R.layout.popup_food_base_another, null);

        PopupLayout popupLayout = PopupLayout.init(getContext(), view);
        popupLayout.setUseRadius(false);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvNumberNow = (TextView) view.findViewById(R.id.tv_number_now);
        TextView tvTodayNumber = (TextView) view.findViewById(R.id.tv_today_number);
        DecimalScaleRulerView dsrWeight = (DecimalScaleRulerView) view.findViewById(R.id.dsr_weight);
        TextView tvUnit = (TextView) view.findViewById(R.id.tv_unit);
        TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);

        tvTodayNumber.setText("食材名称：" + foodName);
        tvUnit.setText(unitName);

        dsrWeight.setParam(DensityUtils.dp2px(getContext(), 10),
                DensityUtils.dp2px(getContext(), 42),
                DensityUtils.dp2px(getContext(), 26),
                DensityUtils.dp2px(getContext(), 9),
                DensityUtils.dp2px(getContext(), 12));

        tvNumberNow.setText(weight);

        dsrWeight.initViewParam(Float.parseFloat(weight), 0, 5000, 1);
        dsrWeight.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                tvNumberNow.setText(String.valueOf((int) value));
            }

            @Override
            public void onStopToChange(float value) {

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the weight changes; the unit name, unit id and isRecount keep the values
                // set when the item was added.
                myFoodBaseBeanList.get(ponition).setFoodWeight(tvNumberNow.getText().toString());
                addFoodResultAdapter.notifyDataSetChanged();
                flOne.setVisibility(View.VISIBLE);
                flSearch.setVisibility(View.GONE);
                llNoHaveFoods.setVisibility(View.GONE);
                rvAddFood.setVisibility(View.VISIBLE);
                popupLayout.dismiss();
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row at that index; when the list becomes empty, the empty state
                // returns and the finish button hides again.
                myFoodBaseBeanList.remove(ponition);
                addFoodResultAdapter.notifyDataSetChanged();
                if (myFoodBaseBeanList.size() == 0) {
                    llNoHaveFoods.setVisibility(View.VISIBLE);
                    rvAddFood.setVisibility(View.GONE);
                    tvAccomplish.setVisibility(View.GONE);
                } else {
                    llNoHaveFoods.setVisibility(View.GONE);
                    rvAddFood.setVisibility(View.VISIBLE);
                    tvAccomplish.setVisibility(View.VISIBLE);
                }
                popupLayout.dismiss();
            }
        });

        popupLayout.show(PopupLayout.POSITION_BOTTOM);
    }


    /**
     * Confirm dialog for leaving with unsaved foods; its window background is made transparent so
     * only the inflated layout is drawn.
     */
    private void toShowDialog() {
        final AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View view = View.inflate(getContext(), R.layout.add_food_dialog, null);
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvGoRegister = (TextView) view.findViewById(R.id.tv_go_register);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);


        explainAl.setView(view);
        explainAl.show();

        // This button only closes the dialog, leaving the screen open with the chosen list intact.
        tvGoRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                explainAl.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                explainAl.dismiss();
                // Clearing first lets the repeated back press pass onBackPressedSupport's check
                // and leave; the chosen foods are discarded.
                myFoodBaseBeanList.clear();
                _mActivity.onBackPressed();
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        //有未保存的食材时先弹窗确认
        if (myFoodBaseBeanList.size() != 0) {
            // Returning true consumes the back press, so the fragment stays open while the dialog
            // asks.
            toShowDialog();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }


}
