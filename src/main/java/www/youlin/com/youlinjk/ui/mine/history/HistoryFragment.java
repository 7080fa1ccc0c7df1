/*
 * Shows the user's past reports in a list, ten per page. initData requests page 1 with isPage
 * true. Stopping the scroll on the last row requests the next page with isPage false, but only
 * while number is below pagesAll. setReportList replaces the list contents for the first kind of
 * reply and appends for the second. Tapping a row either returns to MineFragment with an event or
 * opens that report's details.
 */
package www.youlin.com.youlinjk.ui.mine.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.adapter.HistoryAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.HistoryBean;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.ui.mine.MineFragment;
import www.youlin.com.youlinjk.ui.mine.history.details.HistoryDetailsFragment;

/**
 * 历史报告
 */
public class HistoryFragment extends BaseFragment<HistoryPresenter> implements HistoryContract.View,HistoryAdapter.CookingMethodClickListener {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    private HistoryAdapter historyAdapter;
    /**
     * Given to HistoryAdapter at construction; it is changed in place with clear and addAll, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<HistoryBean.AUserReportsBean> aUserReportsBeanList = new ArrayList<>();
    private String loginHash;
    /**
     * Page last requested, counted from 1; raised before a further-page request and lowered in
     * showFaild when a request fails.
     */
    private int number = 1;
    /**
     * Total pages from the latest first-page reply; 0 until then, which blocks every further-page
     * request.
     */
    private int pagesAll = 0;
    /**
     * today value of the first report on the first page, passed to the details screen; unchanged
     * when that page is empty.
     */
    private int today = 0;

    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_report;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View v) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE);
        loginHash = sharedPreferences.getString("loginHash", "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvHistory.setLayoutManager(linearLayoutManager);
        historyAdapter = new HistoryAdapter(getContext(),aUserReportsBeanList,this);
        rvHistory.setAdapter(historyAdapter);
    }

    @Override
    protected void initData() {
        // The loading indicator appears only for this first request, though setReportList hides it
        // on every successful reply.
        showLoading();
        mPresenter.getReportList(loginHash,String.valueOf(number),"10",true);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This is the last attached child view, not the last data item; it is null when
                // nothing is laid out, and then the check ends.
                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if (lastChildView == null){
                    return;
                }
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);
                RecyclerView.LayoutManager linLayoutManager = recyclerView.getLayoutManager();
                // 滑到最后一项并停止时加载下一页
                if (lastPosition == (linLayoutManager.getItemCount() - 1) && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE){
                    // Example: with pagesAll 3, idle stops at the end request pages 2 and then 3;
                    // once number is 3 the test fails and nothing more is requested.
                    if (number < pagesAll){
                        number ++;
                        mPresenter.getReportList(loginHash, String.valueOf(number),"10",false);
                    }
                }
            }
        });
    }

    @Override
    public void setReportList(HistoryBean historyBean, boolean isPage) {
        hideLoading();
        if (historyBean.getResultCode().equals("0000") && historyBean.getDetailCode().equals("0000")){
            // A first-page reply resets pagesAll and today and replaces the list contents rather
            // than appending.
            if (isPage){
                pagesAll = historyBean.getPages();
                if (historyBean.getAUserReports().size() != 0){
                    today = historyBean.getAUserReports().get(0).getToday();
                }
                if (aUserReportsBeanList.size() != 0){
                    aUserReportsBeanList.clear();
                }
                aUserReportsBeanList.addAll(historyBean.getAUserReports());
                historyAdapter.notifyDataSetChanged();
            }else {
                // A further page appends its reports; an empty page leaves the list as it was.
                if (historyBean.getAUserReports().size() != 0){
                    aUserReportsBeanList.addAll(historyBean.getAUserReports());
                }
                historyAdapter.notifyDataSetChanged();
            }
        }
        else if (historyBean.getResultCode().equals("1004")){
            // Result code "1004" calls the base fragment's showWarning; any other code pair shows
            // the query-failed toast.
            showWarning();
        }
        else {
            Toast.makeText(getContext(),"查询健康报告失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        // A further page that failed is asked for again at the next stop at the end of the list.
        if (number > 1) {
            number--;
        }
    }

    @Override
    public void onItemClickCookingMethod(View v, int position, String id) {

        // Row 0 with a today value of 1 does not open details: popTo goes to MineFragment and an
        // EventBus message is posted. Every other row opens HistoryDetailsFragment with the id,
        // the position plus one as text (row 4 gives "5"), and the stored today value.
        if (position == 0 && aUserReportsBeanList.get(0).getToday() == 1){
            popTo(MineFragment.class,true);
            EventBus.getDefault().post(new MessageEvent("跳回首页并到规划"));
        } else {
            start(HistoryDetailsFragment.newInstance(id,String.valueOf(position + 1),today));
        }

    }
}
