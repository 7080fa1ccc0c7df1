/*
 * Shows the food-base entries for one status and code in a four-column grid, and returns the
 * details of a tapped entry to IngredientsLibraryFragment. initView reads the login hash and
 * arguments and wires the adapter to a shared list, initData requests that list, and
 * setFindUserFoodBase refills it. A tap stores the position and id in fields, optionally updates a
 * flag first, then requests the details. setFindUserFoodBaseInfo serialises them to JSON, posts
 * them on EventBus and pops back.
 */
package www.youlin.com.youlinjk.ui.project;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.ProjectDetailsAdapter;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.FindUserListBean;
import www.youlin.com.youlinjk.bean.FindUserRecommendFoodBaseBean;
import www.youlin.com.youlinjk.bean.MessageEvent;

/**
 * Description:ProjectDetailsFragment
 */
public class ProjectDetailsFragment extends BaseFragment<ProjectDetailsPresenter> implements ProjectDetailsContract.View, ProjectDetailsAdapter.CookingMethodClickListener {

    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.rv_foods)
    RecyclerView rvFoods;

    private ProjectDetailsAdapter projectDetailsAdapter;

    private String loginHash = null;
    private String stuts = null;
    private String code = null;
    private String name = null;
    /**
     * Set on each item tap and read later by the response callbacks; position is kept as a string
     * because it travels in the event's foods field.
     */
    private String position = null;
    private String foodBaseId = null;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place; assigning
     * a new list would leave the adapter drawing the old one.
     */
    private List<FindUserListBean.AYlUserFoodBasesBean> list = new ArrayList<>();

    /**
     * The keys written here must match the ones initView reads back: stuts, code and name.
     */
    public static ProjectDetailsFragment newInstance(String status, String Code, String Name) {
        Bundle args = new Bundle();
        ProjectDetailsFragment fragment = new ProjectDetailsFragment();
        args.putString("stuts", status);
        args.putString("code", Code);
        args.putString("name", Name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(android.view.View view) {

        // An empty string is used when no login hash has been saved.
        loginHash = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).getString("loginHash", "");
        stuts = getArguments().getString("stuts");
        code = getArguments().getString("code");
        name = getArguments().getString("name");

        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        // Every item takes one span of the four, so each row holds four entries.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rvFoods.setLayoutManager(manager);
        projectDetailsAdapter = new ProjectDetailsAdapter(getContext(), list, ProjectDetailsFragment.this);
        rvFoods.setAdapter(projectDetailsAdapter);
    }

    @Override
    protected void initData() {

        tvName.setText(name);

        // Loading is hidden in the set* callbacks, or by showFaild when a request fails. On success
        // setUpdateUserFoodBaseFlag leaves it showing and chains to getFindUserFoodBaseInfo, whose
        // callback hides it.
        showLoading();
        mPresenter.getFindUserFoodBase(loginHash, stuts, code);

        ivReturn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                _mActivity.onBackPressed();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_details;
    }

    @Override
    public void setFindUserFoodBase(FindUserListBean bean) {
        hideLoading();
        // Success needs both codes to be 0000; result code 1004 shows the warning and any other
        // result shows a short toast.
        if (bean.getResultCode().equals("0000") && bean.getDetailCode().equals("0000")) {
            if (list.size() != 0) {
                list.clear();
            }
            list.addAll(bean.getAYlUserFoodBases());
            projectDetailsAdapter.notifyDataSetChanged();
        } else if (bean.getResultCode().equals("1004")) {
            showWarning();
        } else {
            Toast.makeText(getContext(), "食材库错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setFindUserFoodBaseInfo(FindUserRecommendFoodBaseBean bean) {
        hideLoading();
        if (bean.getResultCode().equals("0000") && bean.getDetailCode().equals("0000")) {
            // The detail list travels as a JSON string inside the event, together with the tapped
            // position and a display name.
            String str = new Gson().toJson(bean.getUserFoodBaseInfoBeans());
            MessageEvent messageEvent = new MessageEvent("食材列表");
            messageEvent.setJson(str);
            messageEvent.setFoods(position);
            // Status 1 prefixes the name with a fixed label; any other status sends the name
            // unchanged.
            if (stuts.equals("1")) {
                messageEvent.setName("富含" + name);
            } else {
                messageEvent.setName(name);
            }
            EventBus.getDefault().post(messageEvent);
            popTo(IngredientsLibraryFragment.class, true);
        } else if (bean.getResultCode().equals("1004")) {
            showWarning();
        } else {
            Toast.makeText(getContext(), "食材列表错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setUpdateUserFoodBaseFlag(BaseBean bean) {
        // On success the loading indicator stays up and the detail request follows with the stored
        // foodBaseId. Both failure branches hide it here, because no further callback will.
        if (bean.getResultCode().equals("0000") && bean.getDetailCode().equals("0000")) {
            mPresenter.getFindUserFoodBaseInfo(loginHash, stuts, code, foodBaseId);
        } else if (bean.getResultCode().equals("1004")) {
            hideLoading();
            showWarning();
        } else {
            hideLoading();
            Toast.makeText(getContext(), "更新错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClickCookingMethod(android.view.View view, int position, String foodBaseId, int Type, String FoodbaseId) {
        showLoading();
        this.position = String.valueOf(position);
        this.foodBaseId = foodBaseId;
        // Type 1 updates the flag first and reaches the detail request through
        // setUpdateUserFoodBaseFlag; any other type requests the details straight away.
        if (Type == 1) {
            mPresenter.getUpdateUserFoodBaseFlag(loginHash, FoodbaseId);
        } else {
            mPresenter.getFindUserFoodBaseInfo(loginHash, stuts, code, foodBaseId);
        }
    }
}
