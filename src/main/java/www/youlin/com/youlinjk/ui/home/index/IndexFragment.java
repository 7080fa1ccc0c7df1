/*
 * Shows a health score ring and a per-nutrient comparison list for today or for a given date.
 * initView builds eighteen placeholder rows in a fixed order, and initData requests the report.
 * setUserReport writes two values for each nutrient into its row, attaches a new adapter, adds the
 * header and only then sets the score. A "1004" result shows a warning instead, and any other
 * failure shows a toast.
 */
package www.youlin.com.youlinjk.ui.home.index;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.IndexAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.HealthIndexAllBean;
import www.youlin.com.youlinjk.bean.MearsureResultBean;
import www.youlin.com.youlinjk.utils.RingProgressBar;

/**
 * Describe:   健康指数界面
 */
public class IndexFragment extends BaseFragment<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.iv_return)  //标题栏返回
    ImageView ivReturn;
    @BindView(R.id.rv_index)
            RecyclerView rvIndex;
    /**
     * Both views belong to the header layout and are assigned only in setHeader, so they stay null
     * until the first successful response.
     */
    private RingProgressBar ringProgressBar;
    private TextView tvNumber;
    private IndexAdapter indexAdapter;
    private List<MearsureResultBean> mearsureResultBeanList = new ArrayList<>();
    /**
     * Fixes the display order of the list. The labels must match the names passed to setAddList,
     * or that row keeps its default values.
     */
    private String[] types = {"能量", "蛋白质", "脂肪", "碳水化合物", "维生素A", "维生素B1", "维生素B2", "维生素B6", "维生素B12", "叶酸", "烟酸", "维生素C", "钙", "镁", "铁", "锌", "钾", "碘"};
    private String loginHash;
    private String date;

    public static IndexFragment newInstance(String date) {
        Bundle args = new Bundle();
        IndexFragment fragment = new IndexFragment();
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initView(View view) {
        toOrder();
        loginHash = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).getString("loginHash", "");
        // An empty date means today: initData then sends null instead, and setHeader picks the
        // title for today. date must not be null, because equals is called on it.
        date = getArguments().getString("date");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvIndex.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        // Loading stays visible until setUserReport runs; a failed request goes to showFaild
        // instead.
        showLoading();
        if (date.equals("")) {
            mPresenter.getUserReport(loginHash, null);
        } else {
            mPresenter.getUserReport(loginHash, date);
        }

        ivReturn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }

    private void setHeader(RecyclerView rvIndex) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_index_header, rvIndex, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvNumber = view.findViewById(R.id.tv_number);
        ringProgressBar = view.findViewById(R.id.rpb_circle);
        indexAdapter.setHeaderView(view);
        if (date.equals("")) {
            tvTitle.setText("今日体阴健康指数");
        } else {
            tvTitle.setText("体阴健康指数");
        }


    }

    @Override
    public void setUserReport(HealthIndexAllBean mHealthIndex) {
        hideLoading();
        //请求成功 填充各营养素数据
        if (mHealthIndex.getResultCode().equals("0000") && mHealthIndex.getDetailCode().equals("0000")) {
            HealthIndexAllBean.FenxiBean fenxi = mHealthIndex.getFenxi();
            HealthIndexAllBean.GuihuaBean guihua = mHealthIndex.getGuihua();
            // Each call copies the fenxi value into the row's result and the guihua value into its
            // actual. Rows are updated in place, so a repeated response overwrites the values and
            // does not add rows.
            setAddList("能量", fenxi.getUserEnergy(), guihua.getUserEnergy());
            setAddList("蛋白质", fenxi.getUserProtein(), guihua.getUserProtein());
            setAddList("脂肪", fenxi.getUserFat(), guihua.getUserFat());
            setAddList("碳水化合物", fenxi.getUserCho(), guihua.getUserCho());
            setAddList("维生素A", fenxi.getUserVita(), guihua.getUserVita());
            setAddList("维生素B1", fenxi.getUserVitb1(), guihua.getUserVitb1());
            setAddList("维生素B2", fenxi.getUserVitb2(), guihua.getUserVitb2());
            setAddList("维生素B6", fenxi.getUserVitb6(), guihua.getUserVitb6());
            setAddList("维生素B12", fenxi.getUserVitb12(), guihua.getUserVitb12());
            setAddList("叶酸", fenxi.getUserFolate(), guihua.getUserFolate());
            setAddList("烟酸", fenxi.getUserNiacin(), guihua.getUserNiacin());
            setAddList("维生素C", fenxi.getUserVitc(), guihua.getUserVitc());
            setAddList("钙", fenxi.getUserCa(), guihua.getUserCa());
            setAddList("镁", fenxi.getUserMg(), guihua.getUserMg());
            setAddList("铁", fenxi.getUserFe(), guihua.getUserFe());
            setAddList("锌", fenxi.getUserZn(), guihua.getUserZn());
            setAddList("钾", fenxi.getUserVitd(), guihua.getUserVitd());
            setAddList("碘", fenxi.getUserVite(), guihua.getUserVite());
            indexAdapter = new IndexAdapter(getContext(), mearsureResultBeanList);
            rvIndex.setAdapter(indexAdapter);
            // Must run before the next two lines, because it is what assigns tvNumber and
            // ringProgressBar.
            setHeader(rvIndex);
            tvNumber.setText(String.valueOf(mHealthIndex.getUserScore()));
            ringProgressBar.setProgressValue(mHealthIndex.getUserScore());
            ringProgressBar.autoScrllo(2000);//动画时长 2s
        } else if (mHealthIndex.getResultCode().equals("1004")) {
            hideLoading();
            showWarning();
        } else {
            Toast.makeText(getContext(), "获取健康信息失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Scans every row by name. For example, setAddList("蛋白质", 60, 75) matches the second row,
     * built from types[1], and sets its result to 60 and its actual to 75. A label with no match
     * changes nothing.
     */
    private void setAddList(String name, double result, double actual) {
        for (int i = 0; i < mearsureResultBeanList.size(); i++) {
            String names = mearsureResultBeanList.get(i).getName();
            if (names.equals(name)) {
                mearsureResultBeanList.get(i).setResult(result);
                mearsureResultBeanList.get(i).setActual(actual);
            }
        }
    }

    /**
     * 组合列表  固定顺序
     */
    private void toOrder() {
        // Runs from initView before any response arrives, so every label already has a row when
        // setAddList is called.
        for (int i = 0; i < types.length; i++) {
            MearsureResultBean bean = new MearsureResultBean();
            bean.setName(types[i]);
            mearsureResultBeanList.add(bean);
        }
    }

}
