/*
 * Shows a stack of yes/no risk questions as swipeable cards and turns the answers into a JSON
 * string for the result screen. Profile values come from the arguments Bundle. initData asks the
 * presenter for questions, and the presenter calls back setFindRiskQuestion, which fills two lists
 * with the same question objects and installs the adapter and swipe callback. Each swipe records
 * an answer on the shared object and removes the card from mDatas; when mDatas is empty, toAnalyze
 * builds the answers and opens EvaluationResultFragment. The yes/no buttons trigger the same
 * swipes through callback, so they do nothing until the questions have loaded.
 */
package www.youlin.com.youlinjk.ui.analyze.nutritional_evaluation;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.QuestionBean;
import www.youlin.com.youlinjk.ui.analyze.evaluation_result.EvaluationResultFragment;
import www.youlin.com.youlinjk.utils.OnMultiClickListener;
import www.youlin.com.youlinjk.utils.OverLayCardLayoutManager;
import www.youlin.com.youlinjk.utils.RenRenCallback;

public class NutritionalEvaluationFragment extends BaseFragment<NutritionalEvaluationPresenter> implements NutritionalEvaluationContract.View {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rv_examination)
    RecyclerView rvExamination;
    @BindView(R.id.tv_number_two)
    TextView tvNumberTwo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no)
    TextView tvNo;

    private int mPostion;

    /**
     * Shrinks by one on each swipe and supplies both the adapter's item count and its card text.
     */
    private List<QuestionBean.RiskQuestionsBean> mDatas = new ArrayList<>();//卡片显示的题目
    /**
     * Keeps every question for the whole session, so answers can be written by adapter position
     * and later serialized in toAnalyze.
     */
    private List<QuestionBean.RiskQuestionsBean> mDatasAnother = new ArrayList<>();//第二份集合
    /**
     * Holds the labels "1" to "n", one per question, which are read back to show the current
     * question number.
     */
    private List<String> listNumber = new ArrayList<>();//保存题目个数

    /**
     * Stays null until the first response with both codes equal to "0000", which is why the button
     * handlers check it before swiping.
     */
    private RenRenCallback callback;
    private String userPerproty;
    private String targetUserBirthday;
    private String targetUserSex;
    private String height;
    private String weight;
    private String chocie;

    /**
     * The six values are stored under keys that initView reads back, so a renamed key must change
     * in both places.
     */
    public static NutritionalEvaluationFragment newInstance(String userPerproty, String targetUserBirthday, String targetUserSex, String height, String weight, String chocie) {
        Bundle bundle = new Bundle();
        NutritionalEvaluationFragment fragment = new NutritionalEvaluationFragment();
        bundle.putString("userPerproty", userPerproty);
        bundle.putString("targetUserBirthday", targetUserBirthday);
        bundle.putString("targetUserSex", targetUserSex);
        bundle.putString("height", height);
        bundle.putString("weight", weight);
        bundle.putString("chocie", chocie);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nutritional_evaluation;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        userPerproty = getArguments().getString("userPerproty");
        targetUserBirthday = getArguments().getString("targetUserBirthday");
        targetUserSex = getArguments().getString("targetUserSex");
        height = getArguments().getString("height");
        weight = getArguments().getString("weight");
        chocie = getArguments().getString("chocie");

    }

    @Override
    protected void initData() {
        // The loading indicator is hidden again at the start of setFindRiskQuestion, when a
        // response arrives.
        showLoading();
        mPresenter.getFindRiskQuestion(userPerproty, targetUserBirthday, targetUserSex);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping passes an empty answer string and the flag "no", whereas toAnalyze
                // passes the built JSON and "yes".
                start(EvaluationResultFragment.newInstance(targetUserBirthday, targetUserSex, chocie, weight, height, "", userPerproty,"no"));
            }
        });
        //点击事件实现右滑
        tvYes.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (callback != null) {
                    callback.toRight(rvExamination);
                }
            }
        });

        //点击事件实现左滑
        tvNo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (callback != null) {
                    callback.toLeft(rvExamination);
                }
            }
        });
    }

    @Override
    public void setFindRiskQuestion(QuestionBean queationNaireBean) {
        hideLoading();
        // Cards are built only when both codes equal "0000"; any other code shows a toast and
        // leaves callback null, so the yes/no buttons stay inert.
        if (queationNaireBean.getResultCode().equals("0000") && queationNaireBean.getDetailCode().equals("0000")) {
            // Clear the lists so a repeated response does not stack duplicate cards or labels.
            listNumber.clear();
            if (mDatas.size() != 0){
                //清除集合里设置的数据
                mDatas.clear();
            }
            if (mDatasAnother .size() != 0){
                //清除集合里设置的数据
                mDatasAnother.clear();
            }

            //获取题目个数
            toGetNumber(queationNaireBean.getRiskQuestions());
            // Walks the response backwards, so the first question ends up at the highest adapter
            // index. setIsHave("") clears any earlier answer, and both lists hold the same
            // objects, so an answer set through mDatasAnother is also on the bean.
            for (int i = queationNaireBean.getRiskQuestions().size() - 1; i >= 0; i--) {
                queationNaireBean.getRiskQuestions().get(i).setIsHave("");
                mDatas.add(queationNaireBean.getRiskQuestions().get(i));
                mDatasAnother.add(queationNaireBean.getRiskQuestions().get(i));
            }
            tvNumber.setText(listNumber.get(0));
            // Starts the counter at the first label, e.g. "1" and "/5" for five questions.
            tvNumberTwo.setText("/" + String.valueOf(listNumber.size()));
            rvExamination.setLayoutManager(new OverLayCardLayoutManager(getContext()));

            rvExamination.setAdapter(new MyAdapter());

            //实现滑动删除
            callback = new RenRenCallback();
            callback.setSwipeListener(new RenRenCallback.OnSwipeListener() {

                @Override
                public void onSwiped(int adapterPosition, int direction) {

                    Boolean isCreate = true;
                    mPostion = adapterPosition;
                    // A left swipe records "no" and a right swipe records "yes". The position is
                    // used on mDatasAnother, which never shrinks, so it points at the same
                    // question only while removed cards come off the end of mDatas.
                    if (direction == ItemTouchHelper.LEFT) {
                        mDatasAnother.get(adapterPosition).setIsHave("no");
                    }
                    if (direction == ItemTouchHelper.RIGHT) {
                        mDatasAnother.get(adapterPosition).setIsHave("yes");
                    }
                    mDatas.remove(adapterPosition);
                    // With five questions, swiping the card at position 4 shows listNumber.get(5 -
                    // 4) = "2". The label is left alone when position 0, the last card, goes.
                    if (adapterPosition != 0) {
                        tvNumber.setText(listNumber.get(listNumber.size() - adapterPosition));
                        tvNumberTwo.setText("/" + listNumber.size());
                    }

                    // Once the last card is removed, the answers are sent on. notifyDataSetChanged
                    // then redraws the shortened list.
                    if (mDatas.size() == 0 && isCreate) {
                        toAnalyze();
                    }
                    rvExamination.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float x) {
                }

            });
            // Attaching the callback is what makes the cards swipeable; the same callback object
            // also drives the button swipes.
            new ItemTouchHelper(callback).attachToRecyclerView(rvExamination);
        } else {
            Toast.makeText(getContext(),"获取分析题失败",Toast.LENGTH_SHORT).show();
        }

    }

    private void toGetNumber(List<QuestionBean.RiskQuestionsBean> riskQuestions) {
        for (int i = 0; i < riskQuestions.size(); i++) {
            listNumber.add(String.valueOf(i + 1));
        }
    }

    /**
     * Builds the array by hand. For two questions with ids 7 and 9, answered yes and no, the
     * result is [{"question_id":"7","answer":"1"},{"question_id":"9","answer":"0"}].
     */
    private void toAnalyze() {
        StringBuffer json = new StringBuffer();
        json.append("[");
        for (int i = 0; i < mDatasAnother.size(); i++) {
            json.append("{\"question_id\":\"");
            json.append(mDatasAnother.get(i).getQuestionId());
            json.append("\",\"answer\":\"");

            // Only "yes" maps to "1"; both "no" and the "" reset value map to "0".
            if (mDatasAnother.get(i).getIsHave().equals("yes")){
                json.append("1");
            }else{
                json.append("0");
            }
            json.append("\"},");
        }
        //删除最后一次的无用的字符串去掉逗号
        json.deleteCharAt(json.length() - 1);
        json.append("]");

        start(EvaluationResultFragment.newInstance(targetUserBirthday, targetUserSex, chocie, weight, height, json.toString(), userPerproty,"yes"));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Reads mDatas directly, so every change to that list must be followed by a notify call, as
     * onSwiped does.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_evaluation, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder viewHolder, int i) {
            TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.text_view);
            // The position indexes the live mDatas list, so the card text follows the removals
            // made in onSwiped.
            textView.setText(mDatas.get(i).getQuestion());
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        public int dp(int value) {
            return (int) (value * getResources().getDisplayMetrics().density);
        }
    }

}
