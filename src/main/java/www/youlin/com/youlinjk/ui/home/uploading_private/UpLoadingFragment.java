/*
 * Builds and uploads a user's personal dish: a name, one or more tastes, exactly one cooking
 * method and a list of ingredients with weights. The taste and method lists are built in code, and
 * their choice flags are shared by the picker popups, the upload check and the request builder.
 * Ingredients arrive through an EventBus message that drains a holder in MyApplication, and each
 * one can be reweighed or removed in a ruler popup. Upload runs in two presenter steps: a
 * sensitive-word check on the name, then the add request. On success the new id and weight are
 * appended to the "foods" argument and posted as an event, and a dialog closes the screen after
 * 1500 ms.
 */
package www.youlin.com.youlinjk.ui.home.uploading_private;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.codingending.popuplayout.PopupLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.youlin.com.youlinjk.MyApplication;
import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.ToAddFoodsAdapter;
import www.youlin.com.youlinjk.adapter.UpLoadingAdapter;
import www.youlin.com.youlinjk.adapter.UpLoadingCookingMethodAdapter;
import www.youlin.com.youlinjk.adapter.UpLoadingFoodTasteAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.AddPrivateFoodBean;
import www.youlin.com.youlinjk.bean.CheckFlagBean;
import www.youlin.com.youlinjk.bean.DemoBean;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.bean.MyFoodBaseBean;
import www.youlin.com.youlinjk.ui.home.add_food.AddFoodFragment;
import www.youlin.com.youlinjk.utils.DecimalScaleRulerView;
import www.youlin.com.youlinjk.utils.DensityUtils;

/**
 * 个人菜上传
 */

public class UpLoadingFragment extends BaseFragment<UpLoadingPresenter> implements UpLoadingContract.View,
        UpLoadingCookingMethodAdapter.UpLoadingCookingMethodClickListener,
        UpLoadingFoodTasteAdapter.UpLoadingCookingMethodClickListener,
        ToAddFoodsAdapter.ChangeWeight {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rv_up_loading)
    RecyclerView rvUpLoading;
    @BindView(R.id.tv_up_loading_food)
    TextView tvUpLoadingFood;
    private UpLoadingAdapter upLoadingAdapter;
    private EditText etFoodName;
    private TextView tvCook;
    private TextView tvTastes;
    private UpLoadingFoodTasteAdapter upLoadingFoodTasteAdapter;
    /**
     * Taste options. Several may be chosen at once, except that "清淡" excludes all the others. The
     * same bean objects are read by the taste popup, the upload check and setCheckSensitiveWord.
     */
    private List<DemoBean> listTaste = new ArrayList<>();
    /**
     * Ingredients to upload. toAddFoodsAdapter is built over this same list, so every add, weight
     * change or removal here must be followed by notifyDataSetChanged on that adapter.
     */
    private List<MyFoodBaseBean> myFoodBaseBeanList = new ArrayList<>();
    private ToAddFoodsAdapter toAddFoodsAdapter;
    private RecyclerView rvFoods;
    /**
     * Read from SharedPreferences in initView, defaulting to an empty string. It is passed as the
     * first argument to both presenter calls.
     */
    private String loginHash;
    private UpLoadingCookingMethodAdapter upLoadingCookingMethodAdapter;
    /**
     * Cooking methods. onItemClickCookingMethod keeps at most one of them chosen, so the loops
     * that pick the chosen code or name find zero or one match.
     */
    private List<DemoBean> cookingMethodList = new ArrayList<>();
    @BindView(R.id.tv_toast)
    TextView tvToast;
    /**
     * Filtered dish name, saved when upload is clicked. setCheckSensitiveWord reuses it, so the
     * add request carries the name that was checked, not whatever the field holds by then.
     */
    private String foodNameHeader;
    /**
     * Caller-supplied string, replaced in initView with the "foods" argument.
     * setAddUserDIYFoodOptimize appends the new dish to it.
     */
    private String foods = "";
    /**
     * Kept so onDestroy can dismiss the success dialog if the fragment goes away before the
     * delayed close runs.
     */
    private AlertDialog successDialog;




    /**
     * Stores the foods string under the key "foods", which initView reads back.
     */
    public static UpLoadingFragment newInstance(String foods){
        Bundle args = new Bundle();
        UpLoadingFragment fragment = new UpLoadingFragment();
        args.putString("foods",foods);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        // Paired with the unregister in onDestroy, so events stop reaching this instance once it
        // is destroyed.
        EventBus.getDefault().register(this);
        mFragmentComponent.inject(this);
    }


    @Override
    protected void initView(View view) {
        loginHash = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).getString("loginHash", "");
        foods = getArguments().getString("foods");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvUpLoading.setLayoutManager(manager);
        // setHeader and setMiddle both call into upLoadingAdapter, so it must exist before
        // initData runs.
        upLoadingAdapter = new UpLoadingAdapter(getContext());
        rvUpLoading.setAdapter(upLoadingAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Only the "私房菜添加食材" message is handled here; any other message is ignored.
        if (event.getMessage().equals("私房菜添加食材")) {
            myFoodBaseBeanList.addAll(MyApplication.getMyFoodBaseBeans());
            // Clearing the shared holder after copying keeps the same ingredients from being
            // appended a second time by the next event.
            MyApplication.clearMyFoodBaseBeans();
            toAddFoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {

        // The option lists are filled before any popup can open them. The header and middle views
        // are then handed to upLoadingAdapter.
        toChoiceFoodTasteList();
        toCookingMethodList();
        setHeader(rvUpLoading);
        setMiddle(rvUpLoading);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        tvUpLoadingFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filtering comes before the empty check, so a name made only of symbols or spaces
                // counts as empty. For example, "红烧肉!" becomes "红烧肉".
                foodNameHeader = filterCharToNormal(etFoodName.getText().toString());
                if (!foodNameHeader.equals("")) {
                    // The limit counts characters left after filtering. A name that is too long is
                    // reported through the toShow banner instead of a Toast.
                    if(foodNameHeader.length()<=12) {
                        // Checks run in a fixed order: name, length, taste, cooking method,
                        // ingredients. Only the first failure is reported, and nothing is sent.
                        boolean contains = false;
                        for (int i = 0; i < listTaste.size(); i++) {
                            if (listTaste.get(i).isChocie()) {
                                contains = true;
                            }
                        }
                        if (contains) {
                            boolean isOk = false;
                            for (int i = 0; i < cookingMethodList.size(); i++) {
                                if (cookingMethodList.get(i).isChocie()) {
                                    isOk = true;
                                }
                            }
                            if (isOk) {
                                if (myFoodBaseBeanList.size() != 0) {
                                    // The loading indicator is hidden later, either in
                                    // setCheckSensitiveWord on failure or in
                                    // setAddUserDIYFoodOptimize.
                                    showLoading();
                                    // Builds a one-element JSON array. For "红烧肉" the result is
                                    // [{"inputStr":"红烧肉"}], because the trailing comma is appended
                                    // and then deleted. Filtering has already left only letters,
                                    // digits, CJK characters and parentheses, so no quote can
                                    // break the string.
                                    StringBuffer is_buffer = new StringBuffer();
                                    is_buffer.append("[");
                                    is_buffer.append("{\"inputStr\":\"");
                                    is_buffer.append(foodNameHeader);
                                    is_buffer.append("\"},");
                                    is_buffer.deleteCharAt(is_buffer.length() - 1);
                                    is_buffer.append("]");
                                    // The upload continues in setCheckSensitiveWord when the
                                    // presenter reports the result.
                                    mPresenter.getCheckSensitiveWord(loginHash, is_buffer.toString(), false);
                                } else {
                                    Toast.makeText(getContext(), "请添加食材", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(getContext(), "请选择烹饪方式", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), "请选择菜品口味", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        toShow("您输入的菜品名称过长，请输入12个字以内的菜名");
                    }
                } else {
                    Toast.makeText(getContext(), "请输入菜品名称", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setHeader(RecyclerView parent) {
        // Inflated against the RecyclerView to get layout params, but not attached. The adapter
        // places it as its header.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_up_loading_header, parent, false);
        etFoodName = header.findViewById(R.id.et_food_name);
        FrameLayout flCookingMethod = header.findViewById(R.id.fl_cooking_method);
        FrameLayout flFoodTastes = header.findViewById(R.id.fl_food_tastes);
        TextView tvClickOnAdd = header.findViewById(R.id.tv_click_on_add);
        // tvCook and tvTastes are kept as fields because the popup confirm handlers write the
        // chosen names into them.
        tvCook = header.findViewById(R.id.tv_cook);
        tvTastes = header.findViewById(R.id.tv_tastes);
        flCookingMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toChoiceCookMethod();
            }
        });
        flFoodTastes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toChoiceFoodTaste();
            }
        });
        tvClickOnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ingredients chosen on that screen come back through the "私房菜添加食材" event handled
                // in onMoonEvent.
                start(AddFoodFragment.newInstance());
            }
        });
        upLoadingAdapter.setHeaderView(header);
    }

    private void setMiddle(RecyclerView parent) {
        View middle = LayoutInflater.from(getActivity()).inflate(R.layout.item_up_loading_middle, parent, false);
        rvFoods = middle.findViewById(R.id.rv_foods);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvFoods.setLayoutManager(manager);
        // The adapter gets this fragment as its ChangeWeight listener, so tapping an ingredient
        // opens the weight popup through onChangeWeight.
        toAddFoodsAdapter = new ToAddFoodsAdapter(getContext(), myFoodBaseBeanList,this);
        rvFoods.setAdapter(toAddFoodsAdapter);
        upLoadingAdapter.setMiddleView(middle);
    }

    /**
     * 选择烹饪方式
     */
    private void toChoiceCookMethod() {
        // A new popup and adapter are built on every open, but both use the same
        // cookingMethodList. Earlier choices therefore show again. Cancel only dismisses, leaving
        // any flags changed by clicks in place, while tvCook stays as it was.
        View view = View.inflate(getContext(), R.layout.popup_choice_cook, null);
        PopupLayout popupLayout = PopupLayout.init(getContext(), view);
        popupLayout.setUseRadius(false);
        RecyclerView rvCookingMethod = view.findViewById(R.id.rv_cooking_method);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every item takes one of the four columns, so the 13 methods fill rows of 4, 4, 4
                // and 1.
                return 1;
            }
        });
        rvCookingMethod.setLayoutManager(layoutManager);
        // The field is reassigned so that onItemClickCookingMethod notifies the adapter of the
        // popup that is currently open.
        upLoadingCookingMethodAdapter = new UpLoadingCookingMethodAdapter(getContext(), cookingMethodList, this);
        rvCookingMethod.setAdapter(upLoadingCookingMethodAdapter);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm writes the chosen method's name into the header. If nothing is chosen,
                // the popup stays open.
                boolean iso = false;
                for (int i = 0; i < cookingMethodList.size(); i++) {
                    if (cookingMethodList.get(i).isChocie()) {
                        tvCook.setText(cookingMethodList.get(i).getName());
                        tvCook.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
                        iso = true;
                    }
                }
                if (iso) {
                    popupLayout.dismiss();
                }
            }
        });
        popupLayout.show(PopupLayout.POSITION_BOTTOM);

    }

    /**
     * 选择菜品口味
     */
    private void toChoiceFoodTaste() {
        View view = View.inflate(getContext(), R.layout.popup_choice_taste, null);
        PopupLayout popupLayout = PopupLayout.init(getContext(), view);
        popupLayout.setUseRadius(false);
        // The taste layout reuses the id rv_cooking_method for its grid.
        RecyclerView rvTaste = view.findViewById(R.id.rv_cooking_method);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rvTaste.setLayoutManager(layoutManager);
        // Like the method picker, this builds a fresh adapter over the shared listTaste and stores
        // it for onItemClickFoodTaste to notify.
        upLoadingFoodTasteAdapter = new UpLoadingFoodTasteAdapter(getContext(), listTaste, this);
        rvTaste.setAdapter(upLoadingFoodTasteAdapter);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the chosen names with commas; for example, 酸 and 辣 give "酸,辣".
                // deleteCharAt runs only when something was appended, so it never indexes -1 on an
                // empty buffer.
                StringBuffer sb = new StringBuffer();
                boolean iso = false;
                for (int i = 0; i < listTaste.size(); i++) {
                    if (listTaste.get(i).isChocie()) {
                        sb.append(listTaste.get(i).getName());
                        sb.append(",");
                        iso = true;
                    }
                }
                if (iso) {
                    sb.deleteCharAt(sb.length() - 1);
                    tvTastes.setText(sb.toString());
                    tvTastes.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
                    popupLayout.dismiss();
                }

            }
        });
        popupLayout.show(PopupLayout.POSITION_BOTTOM);
    }

    @Override
    public void onItemClickCookingMethod(View view, int position) {
        if (!cookingMethodList.get(position).isChocie()) {
            for (int i = 0; i < cookingMethodList.size(); i++) {
                if (position == i) {
                    cookingMethodList.get(i).setChocie(true);
                } else {
                    cookingMethodList.get(i).setChocie(false);
                }
            }
        }
        upLoadingCookingMethodAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickFoodTaste(View view, int position) {
        if (!listTaste.get(position).isChocie()) {
            listTaste.get(position).setChocie(true);
            if (listTaste.get(position).getName().equals("清淡")) {
                for (int i = 0; i < listTaste.size(); i++) {
                    if (!listTaste.get(i).getName().equals("清淡")) {
                        listTaste.get(i).setChocie(false);
                    }
                }
            } else {
                for (int i = 0; i < listTaste.size(); i++) {
                    if (listTaste.get(i).getName().equals("清淡")) {
                        listTaste.get(i).setChocie(false);
                    }

                }
            }

        } else {
            listTaste.get(position).setChocie(false);
        }
        upLoadingFoodTasteAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChangeWeight(View view, int position, String foodBaseId, String foodWeight, String foodName, String unitName) {
        // Only the name, weight, unit and position are used; foodBaseId is not passed on, and the
        // extra arguments are fixed as "" and 0.
        toChangeFoodWeightAnother(foodName, foodWeight, unitName, "", 0, position);
    }

    /**
     * The weight ruler runs from 0 to 5000 in steps of 1 and starts at the current weight.
     * nowNumber must parse as a float, or Float.parseFloat throws.
     */
    private void toChangeFoodWeightAnother(String foodName, String nowNumber, String unit, String todayNumber, int type, int position) {
        View popup = View.inflate(getContext(), R.layout.popup_food_base_another, null);
        PopupLayout popupLayout = PopupLayout.init(getContext(), popup);
        popupLayout.setUseRadius(false);
        TextView tvCancel = popup.findViewById(R.id.tv_cancel);
        TextView tvConfirm = popup.findViewById(R.id.tv_confirm);
        TextView tvNumberNow = popup.findViewById(R.id.tv_number_now);
        TextView tvTodayNumber = popup.findViewById(R.id.tv_today_number);
        DecimalScaleRulerView dsr_weight = popup.findViewById(R.id.dsr_weight);
        TextView tvUnit = popup.findViewById(R.id.tv_unit);
        TextView tvDelete = popup.findViewById(R.id.tv_delete);
        StringBuffer sb = new StringBuffer();
        sb.append("食材名称：");
        sb.append(foodName);
        tvTodayNumber.setText(sb.toString());
        tvUnit.setText(unit);
        // Ruler geometry, converted from dp to pixels so it scales with screen density.
        dsr_weight.setParam(DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 42),
                DensityUtils.dp2px(getContext(), 26), DensityUtils.dp2px(getContext(), 9), DensityUtils.dp2px(getContext(), 12));
        tvNumberNow.setText(nowNumber);
        dsr_weight.initViewParam(Float.parseFloat(nowNumber), 0, 5000, 1);
        dsr_weight.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The ruler value is cast to int for display. If the ruler is never moved, the
                // text stays the original nowNumber string, which may have a decimal part.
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
                // Confirm stores the displayed text as the weight, at the list position captured
                // when the popup opened.
                myFoodBaseBeanList.get(position).setFoodWeight(tvNumberNow.getText().toString());
                toAddFoodsAdapter.notifyDataSetChanged();
                popupLayout.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal shifts later ingredients down one index. The full notify makes every row
                // rebind with its new position.
                myFoodBaseBeanList.remove(position);
                toAddFoodsAdapter.notifyDataSetChanged();
                popupLayout.dismiss();
            }
        });
        popupLayout.show(PopupLayout.POSITION_BOTTOM);
    }

    /**
     * Thirteen methods with codes CK001 to CK013. The chosen code is what setCheckSensitiveWord
     * sends, so the codes must stay in step with what the presenter's request expects.
     */
    private void toCookingMethodList() {
        DemoBean cookBean1 = new DemoBean();
        cookBean1.setName("炒");
        cookBean1.setCode("CK001");
        cookingMethodList.add(cookBean1);
        DemoBean cookBean2 = new DemoBean();
        cookBean2.setName("烧");
        cookBean2.setCode("CK002");
        cookingMethodList.add(cookBean2);
        DemoBean cookBean3 = new DemoBean();
        cookBean3.setName("煮");
        cookBean3.setCode("CK003");
        cookingMethodList.add(cookBean3);
        DemoBean cookBean4 = new DemoBean();
        cookBean4.setName("蒸");
        cookBean4.setCode("CK004");
        cookingMethodList.add(cookBean4);
        DemoBean cookBean5 = new DemoBean();
        cookBean5.setName("拌");
        cookBean5.setCode("CK005");
        cookingMethodList.add(cookBean5);
        DemoBean cookBean6 = new DemoBean();
        cookBean6.setName("白灼");
        cookBean6.setCode("CK006");
        cookingMethodList.add(cookBean6);

        DemoBean cookBean7 = new DemoBean();
        cookBean7.setName("汆");
        cookBean7.setCode("CK007");
        cookingMethodList.add(cookBean7);
        DemoBean cookBean8 = new DemoBean();
        cookBean8.setName("烙");
        cookBean8.setCode("CK008");
        cookingMethodList.add(cookBean8);
        DemoBean cookBean9 = new DemoBean();
        cookBean9.setName("烤");
        cookBean9.setCode("CK009");
        cookingMethodList.add(cookBean9);
        DemoBean cookBean10 = new DemoBean();
        cookBean10.setName("炖");
        cookBean10.setCode("CK010");
        cookingMethodList.add(cookBean10);
        DemoBean cookBean11 = new DemoBean();
        cookBean11.setName("煎炸");
        cookBean11.setCode("CK011");
        cookingMethodList.add(cookBean11);
        DemoBean cookBean12 = new DemoBean();
        cookBean12.setName("生食");
        cookBean12.setCode("CK012");
        cookingMethodList.add(cookBean12);

        DemoBean cookBean13 = new DemoBean();
        cookBean13.setName("其他");
        cookBean13.setCode("CK013");
        cookingMethodList.add(cookBean13);
        // Every method is marked "no" through setIsok after the list is built.
        for (int i = 0; i < cookingMethodList.size(); i++) {
            cookingMethodList.get(i).setIsok("no");
        }
    }

    /**
     * 选择口味的数据
     */
    private void toChoiceFoodTasteList() {
        // Six tastes, all unchosen at the start. onItemClickFoodTaste matches "清淡" by its exact
        // name, so renaming it here would break the exclusive rule.
        DemoBean demobean1 = new DemoBean();
        demobean1.setName("酸");
        demobean1.setChocie(false);
        listTaste.add(demobean1);
        DemoBean demobean2 = new DemoBean();
        demobean2.setName("甜");
        demobean2.setChocie(false);
        listTaste.add(demobean2);
        DemoBean demobean3 = new DemoBean();
        demobean3.setName("辣");
        demobean3.setChocie(false);
        listTaste.add(demobean3);
        DemoBean demobean4 = new DemoBean();
        demobean4.setName("麻");
        demobean4.setChocie(false);
        listTaste.add(demobean4);
        DemoBean demobean5 = new DemoBean();
        demobean5.setName("咸鲜");
        demobean5.setChocie(false);
        listTaste.add(demobean5);
        DemoBean demobean6 = new DemoBean();
        demobean6.setName("清淡");
        demobean6.setChocie(false);
        listTaste.add(demobean6);

    }

    /**
     * Keeps CJK characters in the range U+4E00–U+9FA5, ASCII digits and letters, and ASCII or
     * fullwidth parentheses; everything else is dropped. The map serves only as a set of four
     * parenthesis characters, checked through both keys and values. For example, "番茄(炒)蛋 !"
     * becomes "番茄(炒)蛋".
     */
    public String filterCharToNormal(String str) {
        StringBuilder builder = new StringBuilder();
        int len = str.length();
        Map<Character, Character> chars = new HashMap<>();
        chars.put(')', '(');
        chars.put('）', '（');
        for (int i = 0; i < len; i++) {
            char tmp = str.charAt(i);
            if (tmp >= '\u4E00' && tmp <= '\u9FA5' ||   //中文字符表达
                    tmp >= '0' && tmp <= '9' || //数字
                    tmp >= 'A' && tmp <= 'Z' || //大写英文字母
                    tmp >= 'a' && tmp <= 'z' //小写英文字母
                    ) {
                builder.append(tmp);
            } else if (chars.containsValue(tmp)) {
                builder.append(tmp);
            } else if (chars.containsKey(tmp)) {
                builder.append(tmp);

            }

        }
        return builder.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_up_loading;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A null token removes every pending message and runnable. This stops the delayed close in
        // toShowDialog and the banner hide from running after destruction.
        handler.removeCallbacksAndMessages(null);
        if (successDialog != null) {
            successDialog.dismiss();
        }
    }

    @Override
    public void setCheckSensitiveWord(CheckFlagBean bean, boolean flag) {
        // The upload goes ahead only when both codes are "0000" and checkFlag is 0. A flagged name
        // and a failed check each hide the loading indicator and show their own Toast.
        if (bean.getDetailCode().equals("0000") && bean.getResultCode().equals("0000")){
            if (bean.getCheckFlag()==0){
                StringBuffer sb = new StringBuffer();
                 for(int i=0;i<listTaste.size();i++){
                    if(listTaste.get(i).isChocie()){
                        sb.append(listTaste.get(i).getName());
                        sb.append(",");
                    }
                }
                // Safe because the upload click already required at least one chosen taste, so the
                // buffer ends with a comma.
                sb.deleteCharAt(sb.length()-1);
                // Stays null if no method is chosen. The upload click requires one, so the last
                // (and only) chosen code is used.
                String cookCode = null;
                for(int i=0;i<cookingMethodList.size();i++){
                    if (cookingMethodList.get(i).isChocie()){
                        cookCode = cookingMethodList.get(i).getCode();
                    }
                }
                // Builds one JSON object per ingredient, with unitWeight fixed at "1". One
                // ingredient gives
                // [{"foodBaseId":"…","foodBaseUnitId":"…","unitNum":"100","unitWeight":"1","unitName":"…","isRecount":"…"}]
                // once the trailing comma is removed.
                StringBuffer sb_foods = new StringBuffer();
                sb_foods.append("[");
                for (int i=0;i<myFoodBaseBeanList.size();i++){
                    sb_foods.append("{\"foodBaseId\":\"");
                    sb_foods.append(myFoodBaseBeanList.get(i).getFoodBaseId());
                    sb_foods.append("\",\"foodBaseUnitId\":\"");
                    sb_foods.append(myFoodBaseBeanList.get(i).getUnitId());
                    sb_foods.append("\",\"unitNum\":\"");
                    sb_foods.append(myFoodBaseBeanList.get(i).getFoodWeight());
                    sb_foods.append("\",\"unitWeight\":\"");
                    sb_foods.append("1");
                    sb_foods.append("\",\"unitName\":\"");
                    sb_foods.append(myFoodBaseBeanList.get(i).getUnitName());
                    sb_foods.append("\",");
                    sb_foods.append("\"isRecount\":\"");
                    sb_foods.append(myFoodBaseBeanList.get(i).getIsRecount());
                    sb_foods.append("\"},");
                }
                sb_foods.deleteCharAt(sb_foods.length()-1);
                sb_foods.append("]");


                // Sends the name saved at click time, the comma-joined tastes, the method code and
                // the ingredient array. The result returns through setAddUserDIYFoodOptimize.
                mPresenter.getAddUserDIYFoodOptimize(loginHash,"",foodNameHeader,"",sb.toString(),cookCode,null,sb_foods.toString(),"");
            }else {
                hideLoading();
                Toast.makeText(getContext(), "有敏感词汇", Toast.LENGTH_SHORT).show();
            }
        }else {
            hideLoading();
            Toast.makeText(getContext(), "检测失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setAddUserDIYFoodOptimize(AddPrivateFoodBean bean) {
        // The loading indicator is hidden on every outcome. If the codes are not "0000", nothing
        // else happens.
        hideLoading();
        if (bean.getResultCode().equals("0000") && bean.getDetailCode().equals("0000")) {
            StringBuffer sb=new StringBuffer();
            // Produces "id,weight" for an empty foods string, and appends "|id,weight" otherwise.
            // For example, foods "12,200" plus new id 34 with weight 150 gives "12,200|34,150".
            if (foods.equals("")){
                sb.append(bean.getAddUserFoodBean().getFoodId());
                sb.append(",");
                sb.append(bean.getAddUserFoodBean().getSingleWeight());
            }else {
                sb.append(foods);
                sb.append("|");
                sb.append(bean.getAddUserFoodBean().getFoodId());
                sb.append(",");
                sb.append(bean.getAddUserFoodBean().getSingleWeight());
            }
            // The posted event carries the appended foods string and the new dish's id, unit and
            // weight, with unitWeight fixed at "1".
            MessageEvent event = new MessageEvent("私房菜添加成功");
            event.setFoods(sb.toString());
            event.setFoodId(bean.getAddUserFoodBean().getFoodId());
            event.setUnitId(bean.getAddUserFoodBean().getUnitId());
            event.setUnitWeight("1");
            event.setFoodWeight(bean.getAddUserFoodBean().getSingleWeight());
            event.setName("私房菜");
            EventBus.getDefault().post(event);
            toShowDialog();
        }
    }


    /**
     * Shows a transparent-background dialog, then after 1500 ms dismisses it and goes back. The
     * dialog is stored in successDialog and the runnable is posted to handler, so onDestroy can
     * cancel both.
     */
    private void toShowDialog(){
        final AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        successDialog = explainAl;
        View view = View.inflate(getContext(), R.layout.text_dialog, null);
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv = view.findViewById(R.id.tv_text);
        tv.setText("您的私房菜已上传成功");
        explainAl.setView(view);
        explainAl.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                explainAl.dismiss();
                _mActivity.onBackPressed();
            }
        }, 1500);
    }

    /**
     * Shows the banner with the top_in animation. Once that animation ends, message 1234 is
     * scheduled for 2000 ms later, and handleMessage then hides the banner through toGone. Any
     * pending 1234 is removed first, so a new message restarts the timer instead of being cut
     * short by an earlier one.
     */
    public void toShow(String content) {
        handler.removeMessages(1234);
        tvToast.setVisibility(View.VISIBLE);
        tvToast.setText(content);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.top_in);
        tvToast.setAnimation(animation);
        tvToast.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 2秒后隐藏提示
                handler.removeMessages(1234);
                handler.sendEmptyMessageDelayed(1234,2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Hides the banner and sets the top_out animation on it. The null check skips this when
     * tvToast is unset.
     */
    public void toGone() {
        if(tvToast!=null) {
            tvToast.setVisibility(View.GONE);
            tvToast.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.top_out));
        }
    }
    /**
     * Handles only message 1234, and also runs the delayed runnable from toShowDialog. Both are
     * cleared in onDestroy.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1234) {
                toGone();
            }
        }
    };

}
