/*
 * Shows one page of a user's history report: a date title, a nutrient list, a food-basket summary
 * and a food list, with arrows that step the page number. initView reads the login hash and the
 * arguments stored by newInstance. initData then builds three inflated sections inside one
 * RecyclerView adapter and asks the presenter for page number. On success, setReportList refills
 * the nutrient rows and chains a food-basket request for the report's date; setFindFoodBasket
 * fills the basket title and food list and hides the loading indicator. The number and pages
 * fields are the paging state that the arrows and both replies share.
 */
package www.youlin.com.youlinjk.ui.mine.history.details;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import www.youlin.com.youlinjk.adapter.HistoryDetailsAdapter;
import www.youlin.com.youlinjk.adapter.HistoryDetailsFoodsAdapter;
import www.youlin.com.youlinjk.adapter.HistoryNutrientsAdapter;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.DemoBean;
import www.youlin.com.youlinjk.bean.FindFoodBasketAllBean;
import www.youlin.com.youlinjk.bean.HistoryBean;

public class HistoryDetailsFragment extends BaseFragment<HistoryDetailsPresenter> implements HistoryDetailsContract.View {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.iv_to_left)
    ImageView ivToLeft;
    @BindView(R.id.iv_to_right)
    ImageView ivToRight;
    @BindView(R.id.rv_history_details)
    RecyclerView rvHistoryDetails;
    private HistoryDetailsAdapter historyDetailsAdapter;
    private TextView tvTarget;
    private List<DemoBean> demoBeanList = new ArrayList<>();
    private TextView tvKindOne;
    private TextView tvKindTwo;
    private TextView tvGramOne;
    private TextView tvGramTwo;
    private String loginHash;
    private String reportId;
    /**
     * Current report page as a decimal string. It is sent to the presenter and parsed by both
     * arrow handlers, so it must always hold an integer.
     */
    private String number;
    /**
     * Total page count from the last successful report reply. It stays 0 until then, so the right
     * arrow does nothing before the first reply: any number of 1 or more fails numbers < 0.
     */
    private int pages;
    /**
     * Argument flag: when it is 1, page 2 counts as the lowest page for the left arrow instead of
     * page 1.
     */
    private int today = 0;
    private HistoryNutrientsAdapter historyNutrientsAdapter;
    private HistoryDetailsFoodsAdapter historyDetailsFoodsAdapter;
    /**
     * Food-basket rows handed to historyDetailsFoodsAdapter's constructor; setFindFoodBasket
     * refills this same instance.
     */
    private List<FindFoodBasketAllBean.FindFoodBasketBeanBean.AYlFoodBasketListBean> list = new ArrayList<>();
    /**
     * Expanded state copied from nutrient row 0 before each refill, so the 查看更多/收起 choice survives
     * a page change; it is false before the first reply.
     */
    private boolean isChocie = false;


    /**
     * The framework re-creates fragments through a public no-argument constructor, so arguments
     * must travel in newInstance's Bundle.
     */
    public HistoryDetailsFragment() {
        this.pages = 0;
    }

    /**
     * Stores the values under the keys "reportId", "number" and "today". initView reads them back
     * with the same keys, so both places must change together.
     */
    public static HistoryDetailsFragment newInstance(String reportId, String number, int today) {
        Bundle args = new Bundle();
        HistoryDetailsFragment fragment = new HistoryDetailsFragment();
        args.putString("reportId", reportId);
        args.putString("number", number);
        args.putInt("today", today);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_details_history;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // When loginHash is absent the empty string is used, and it is then sent unchanged in
        // every request.
        loginHash = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).getString("loginHash", "");
        reportId = getArguments().getString("reportId");
        number = getArguments().getString("number");
        today = getArguments().getInt("today");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHistoryDetails.setLayoutManager(linearLayoutManager);
        historyDetailsAdapter = new HistoryDetailsAdapter(getContext());
        rvHistoryDetails.setAdapter(historyDetailsAdapter);
    }

    @Override
    protected void initData() {
        // Hides the left arrow on the lowest page: page 2 when today is 1, otherwise page 1. For
        // example, today=1 with number "2" hides it, and today=0 with number "2" shows it.
        // setReportList repeats this check after each reply.
        if (today == 1) {
            if (number.equals("2")) {
                ivToLeft.setVisibility(View.INVISIBLE);
            } else {
                ivToLeft.setVisibility(View.VISIBLE);
            }
        } else if (number.equals("1")) {
            ivToLeft.setVisibility(View.INVISIBLE);
        } else {
            ivToLeft.setVisibility(View.VISIBLE);
        }
        // The loading indicator stays up across both chained requests. setReportList hides it only
        // on failure; otherwise setFindFoodBasket hides it.
        showLoading();
        mPresenter.getReportList(loginHash, number, "1");

        // These calls create tvTarget, historyNutrientsAdapter, the tvKind/tvGram views and
        // historyDetailsFoodsAdapter, which the reply handlers write to, so they must exist before
        // any reply is handled.
        setHeader(rvHistoryDetails);
        setMiddle(rvHistoryDetails);
        setMiddleAnother(rvHistoryDetails);

        ivToLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Steps back only while the page is above 1; for example, "3" becomes "2" and is
                // requested again. The field is updated before the request, so the reply's arrow
                // checks see the new page.
                int numbers = Integer.parseInt(number);
                if (numbers > 1) {
                    numbers--;
                    number = String.valueOf(numbers);
                    showLoading();
                    mPresenter.getReportList(loginHash, number, "1");
                }
            }
        });

        ivToRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Steps forward only while below pages from the last reply. For example, number
                // "4" with pages 5 loads "5", after which setReportList hides this arrow.
                int numbers = Integer.parseInt(number);
                if (numbers < pages) {
                    numbers++;
                    number = String.valueOf(numbers);
                    showLoading();
                    mPresenter.getReportList(loginHash, number, "1");
                }
            }
        });

        ivReturn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                _mActivity.onBackPressed();
            }
        });
    }

    @Override
    public void setReportList(HistoryBean bean) {
        // Success needs both codes to be "0000". "1004" goes to showWarning and any other code
        // shows a toast; both of those paths hide the loading indicator. The success path reads
        // only entry 0 of getAUserReports, so that list must be non-empty.
        if (bean.getResultCode().equals("0000") && bean.getDetailCode().equals("0000")) {
            tvDay.setText(bean.getAUserReports().get(0).getReportDateString());
            StringBuffer sb = new StringBuffer();
            sb.append("当天的健康目标是").append(bean.getAUserReports().get(0).getPropertyString());
            tvTarget.setText(sb.toString());
            pages = bean.getPages();
            // Compares as strings, so number "5" with pages 5 hides the right arrow.
            if (number.equals(String.valueOf(pages))) {
                ivToRight.setVisibility(View.INVISIBLE);
            } else {
                ivToRight.setVisibility(View.VISIBLE);
            }
            if (today == 1) {
                if (number.equals("2")) {
                    ivToLeft.setVisibility(View.INVISIBLE);
                } else {
                    ivToLeft.setVisibility(View.VISIBLE);
                }
            } else if (number.equals("1")) {
                ivToLeft.setVisibility(View.INVISIBLE);
            } else {
                ivToLeft.setVisibility(View.VISIBLE);
            }
            //清空集合
            if (demoBeanList.size() != 0) {
                //记录展开状态
                isChocie = demoBeanList.get(0).isChocie();
                // The list is cleared in place rather than replaced, because it is the instance
                // passed to historyNutrientsAdapter's constructor.
                demoBeanList.clear();
            }

            // The score is divided by 100 as a double, so 8550 becomes 85.5; the other rows pass
            // the report values unchanged. Row 0 is the row whose flag the see-more button
            // toggles.
            setAddList("伙食健康指数", (double) bean.getAUserReports().get(0).getReportScore() / 100);
            setAddList("能量", bean.getAUserReports().get(0).getUserEnergy());
            setAddList("蛋白质", bean.getAUserReports().get(0).getUserProtein());
            setAddList("脂肪", bean.getAUserReports().get(0).getUserFat());
            setAddList("碳水化合物", bean.getAUserReports().get(0).getUserCho());
            setAddList("维生素A", bean.getAUserReports().get(0).getUserVita());
            setAddList("维生素B1", bean.getAUserReports().get(0).getUserVitb1());
            setAddList("维生素B2", bean.getAUserReports().get(0).getUserVitb2());
            setAddList("维生素B6", bean.getAUserReports().get(0).getUserVitb6());
            setAddList("维生素B12", bean.getAUserReports().get(0).getUserVitb12());
            setAddList("叶酸", bean.getAUserReports().get(0).getUserFolate());
            setAddList("烟酸", bean.getAUserReports().get(0).getUserNiacin());
            setAddList("维生素C", bean.getAUserReports().get(0).getUserVitc());
            setAddList("钙", bean.getAUserReports().get(0).getUserCa());
            setAddList("镁", bean.getAUserReports().get(0).getUserMg());
            setAddList("铁", bean.getAUserReports().get(0).getUserFe());
            setAddList("锌", bean.getAUserReports().get(0).getUserZn());
            setAddList("钾", bean.getAUserReports().get(0).getUserVitd());
            setAddList("碘", bean.getAUserReports().get(0).getUserVite());
            historyNutrientsAdapter.notifyDataSetChanged();

            StringBuffer str = new StringBuffer();
            // Rebuilds the report date from characters 0–3, 5–6 and 8–9 joined by hyphens.
            // Whatever sits at indexes 4 and 7 becomes '-', and the string must be at least 10
            // characters long.
            str.append(bean.getAUserReports().get(0).getReportDateString().substring(0, 4))
                    .append("-").append(bean.getAUserReports().get(0).getReportDateString().substring(5, 7))
                    .append("-").append(bean.getAUserReports().get(0).getReportDateString().substring(8, 10));
            // Asks for status "0", page "1" with page size "10000", so the basket for that date
            // arrives as one large page; the reply lands in setFindFoodBasket.
            mPresenter.getFindFoodBasket(loginHash, "0", "1", "10000", str.toString());
        } else if (bean.getResultCode().equals("1004")) {
            hideLoading();
            showWarning();
        } else {
            hideLoading();
            Toast.makeText(getContext(), "查询健康报告失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setFindFoodBasket(FindFoodBasketAllBean bean) {
        // Hidden first, so every reply code of the second request clears the indicator that was
        // shown before getReportList.
        hideLoading();
        if (bean.getResultCode().equals("0000") && bean.getDetailCode().equals("0000")) {
            toChangeTitle(bean);
            // The list is cleared and refilled in place rather than replaced, because it is the
            // instance handed to historyDetailsFoodsAdapter's constructor.
            if (list.size() != 0) {
                list.clear();
            }
            list.addAll(bean.getFindFoodBasketBean().getAYlFoodBasketList());
            historyDetailsFoodsAdapter.notifyDataSetChanged();
        } else if (bean.getResultCode().equals("1004")) {
            showWarning();
        } else {
            Toast.makeText(getContext(), "查询菜篮子错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 头布局
     */
    private void setHeader(RecyclerView parent) {
        // The nutrient adapter below receives demoBeanList itself; setReportList clears and
        // refills that list before calling notifyDataSetChanged.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_history_details_header, parent, false);
        tvTarget = headerView.findViewById(R.id.tv_target);
        RecyclerView rvNutrients = headerView.findViewById(R.id.rv_nutrients);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNutrients.setLayoutManager(linearLayoutManager);
        historyNutrientsAdapter = new HistoryNutrientsAdapter(getContext(), demoBeanList);
        rvNutrients.setAdapter(historyNutrientsAdapter);
        historyDetailsAdapter.setHeaderView(headerView);
    }

    /**
     * 中间第一个
     */
    private void setMiddle(RecyclerView parent) {
        View MiddleView = LayoutInflater.from(getActivity()).inflate(R.layout.item_history_details_middle, parent, false);
        tvKindOne = MiddleView.findViewById(R.id.tv_kind_one);
        tvKindTwo = MiddleView.findViewById(R.id.tv_kind_two);
        tvGramOne = MiddleView.findViewById(R.id.tv_gram_one);
        tvGramTwo = MiddleView.findViewById(R.id.tv_gram_two);
        TextView tvSeeMore = MiddleView.findViewById(R.id.tv_see_more);
        tvSeeMore.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The button's own text is the toggle state. "查看更多" sets row 0's flag to true and
                // switches the text to "收起"; any other text collapses the list. get(0) requires
                // demoBeanList to be non-empty, which means a report reply must have arrived.
                if (tvSeeMore.getText().toString().equals("查看更多")) {
                    demoBeanList.get(0).setChocie(true);
                    tvSeeMore.setText("收起");
                    historyNutrientsAdapter.notifyDataSetChanged();
                } else {
                    demoBeanList.get(0).setChocie(false);
                    tvSeeMore.setText("查看更多");
                    historyNutrientsAdapter.notifyDataSetChanged();
                }
            }
        });
        historyDetailsAdapter.setMiddleView(MiddleView);
    }

    /**
     * 中间第二个
     */
    private void setMiddleAnother(RecyclerView parent) {
        View MiddleViewAnother = LayoutInflater.from(getActivity()).inflate(R.layout.item_history_details_middle_another, parent, false);
        RecyclerView rvFoods = MiddleViewAnother.findViewById(R.id.rv_foods);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFoods.setLayoutManager(linearLayoutManager);
        // The food adapter receives the list field, which setFindFoodBasket refills.
        historyDetailsFoodsAdapter = new HistoryDetailsFoodsAdapter(getContext(), list);
        rvFoods.setAdapter(historyDetailsFoodsAdapter);
        historyDetailsAdapter.setFourView(MiddleViewAnother);
    }


    //集合添加数据
    private void setAddList(String name, double percent) {
        // Every new row takes the isChocie value saved from the previous row 0, so a refill keeps
        // the expanded state.
        DemoBean demoBean = new DemoBean();
        demoBean.setName(name);
        demoBean.setPercent(percent);
        demoBean.setChocie(isChocie);
        demoBeanList.add(demoBean);
    }

    //菜蓝子修改种数
    private void toChangeTitle(FindFoodBasketAllBean findFoodBasketAllBean) {
        // This branch runs when either the guihua count or the guihua weight exceeds its total.
        // Both guihua values then turn red_line and the "/total" views appear; for example,
        // guihuaCount 12 with totalCount 10 shows "12种" and "/10种". Otherwise only the guihua
        // values show and the total views are set to GONE.
        if (findFoodBasketAllBean.getFindFoodBasketBean().getGuihuaCount() > findFoodBasketAllBean.getFindFoodBasketBean().getTotalCount()
                || findFoodBasketAllBean.getFindFoodBasketBean().getGuihuaSumWeight() > findFoodBasketAllBean.getFindFoodBasketBean().getTotalSumWeight()) {
            StringBuffer kind = new StringBuffer();
            kind.append(String.valueOf(findFoodBasketAllBean.getFindFoodBasketBean().getGuihuaCount())).append("种");
            tvKindOne.setText(kind.toString());
            tvKindOne.setTextColor(ContextCompat.getColor(getContext(), R.color.red_line));
            tvKindTwo.setVisibility(View.VISIBLE);
            StringBuffer kindTwo = new StringBuffer();
            kindTwo.append("/").append(String.valueOf(findFoodBasketAllBean.getFindFoodBasketBean().getTotalCount())).append("种");
            tvKindTwo.setText(kindTwo.toString());
            StringBuffer gram = new StringBuffer();
            // Weights pass through subZeroAndDot, so a value whose text is "1200.0" shows as
            // "1200g".
            gram.append(subZeroAndDot(String.valueOf(findFoodBasketAllBean.getFindFoodBasketBean().getGuihuaSumWeight()))).append("g");
            tvGramOne.setText(gram.toString());
            tvGramOne.setTextColor(ContextCompat.getColor(getContext(), R.color.red_line));
            tvGramTwo.setVisibility(View.VISIBLE);
            StringBuffer gramTwo = new StringBuffer();
            gramTwo.append("/").append(subZeroAndDot(String.valueOf(findFoodBasketAllBean.getFindFoodBasketBean().getTotalSumWeight()))).append("g");
            tvGramTwo.setText(gramTwo.toString());
        } else {
            StringBuffer kind = new StringBuffer();
            kind.append(String.valueOf(findFoodBasketAllBean.getFindFoodBasketBean().getGuihuaCount())).append("种");
            tvKindOne.setText(kind.toString());
            tvKindTwo.setVisibility(View.GONE);
            StringBuffer gram = new StringBuffer();
            gram.append(subZeroAndDot(String.valueOf(findFoodBasketAllBean.getFindFoodBasketBean().getGuihuaSumWeight()))).append("g");
            tvGramOne.setText(gram.toString());
            tvGramTwo.setVisibility(View.GONE);
        }
    }

    /**
     * 去“1200.0”的“.0”的方法
     */
    public String subZeroAndDot(String s) {
        // Only strings with a dot after index 0 are trimmed, so "1200" keeps its zeros. "12.50"
        // becomes "12.5", and "1200.0" becomes "1200." and then "1200". A string that starts with
        // "." is returned unchanged.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
