/*
 * Shows eight selectable rows in a RecyclerView with an inflated header. At most one row is ever
 * marked as chosen, and tapping a row opens LevelFragment with a code picked by that row's
 * position. initView fills demoBeanList with eight unchosen DemoBeans and builds the adapter over
 * that same list, so later edits to the beans show once notifyDataSetChanged runs. initData then
 * attaches the header to that adapter and wires the back button, so it needs initView to have run
 * first.
 */
package www.youlin.com.youlinjk.ui.analyze.set_target;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.SetTargetAdapter;
import www.youlin.com.youlinjk.base.BaseBean;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.DemoBean;
import www.youlin.com.youlinjk.ui.analyze.activity_level.LevelFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class SetTargetFragment extends BaseFragment<SetTargetPresenter> implements SetTargetContract.View, SetTargetAdapter.SetTargetOnClickListener {

    @BindView(R.id.rv_target)
    RecyclerView rvTarget;
    @BindView(R.id.iv_return)
    ImageView ivReturn;

    private SetTargetAdapter setTargetAdapter;
    /**
     * Backing list shared with setTargetAdapter; the click handler changes its beans in place
     * rather than replacing them.
     */
    private List<DemoBean> demoBeanList;
    /**
     * Code passed to LevelFragment, set from the tapped position on each click.
     */
    private String userPerproty;
    private boolean isCanClick = true;

    public static SetTargetFragment newInstance() {

        Bundle args = new Bundle();
        SetTargetFragment fragment = new SetTargetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvTarget.setLayoutManager(layoutManager);
        demoBeanList = new ArrayList<>();
        toAdd();
        setTargetAdapter = new SetTargetAdapter(getContext(), demoBeanList, this);
        rvTarget.setAdapter(setTargetAdapter);

    }

    @Override
    protected void initData() {
        //添加HeadView
        setHeader(rvTarget);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_target;
    }

    @Override
    public void setMyInfo(BaseBean myInfoBean) {

    }

    /**
     * Inflates the header with the RecyclerView as parent for layout params but does not attach it
     * (false), then hands it to the adapter.
     */
    private void setHeader(RecyclerView view) {

        View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_set_target_header, view, false);
        setTargetAdapter.setHeaderView(header);
    }

    /**
     * Item点击事件
     */
    @Override
    public void onSetTargetIOnClick(View v, int postion) {

        // Only when the tapped row is not already chosen: marks it chosen, clears every other row,
        // then redraws the list. Tapping an already chosen row skips the redraw but still
        // navigates below.
        if (demoBeanList.get(postion).isChocie() == false) {
            for (int i = 0; i < demoBeanList.size(); i++) {
                if (postion == i) {
                    demoBeanList.get(i).setChocie(true);
                } else {
                    demoBeanList.get(i).setChocie(false);
                }
            }
            setTargetAdapter.notifyDataSetChanged();
        }


        // Positions 0 to 7 map in order to the codes PG021 to PG028; for example, position 3 gives
        // PG024.
        if (postion == 0) {
            userPerproty = "PG021";
        } else if (postion == 1) {
            userPerproty = "PG022";
        } else if (postion == 2) {
            userPerproty = "PG023";
        } else if (postion == 3) {
            userPerproty = "PG024";
        } else if (postion == 4) {
            userPerproty = "PG025";
        } else if (postion == 5) {
            userPerproty = "PG026";
        } else if (postion == 6) {
            userPerproty = "PG027";
        } else if (postion == 7) {
            userPerproty = "PG028";
        }

        start(LevelFragment.newInstance(userPerproty));
    }


    private void toAdd() {
        // Exactly eight rows, matching the eight positions the click handler maps to codes.
        for (int i = 0; i < 8; i++) {
            DemoBean demoBean = new DemoBean();
            demoBean.setChocie(false);
            demoBeanList.add(demoBean);
        }
    }
}
