/*
 * Shows a list of records as sections. Each section has an optional title row and a nested
 * vertical list of that record's suggestion tips. The nested list is drawn by
 * AssessTextChildAdapter, which also gets the section index and title.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.RecordBean;

/**
 * 饮食原则
 */
public class AssessTextAdapter extends RecyclerView.Adapter<AssessTextAdapter.MyViewHolder> {

    private Context context;
    private List<RecordBean> mData;
    private OnClickListener onClickListener;

    public AssessTextAdapter(Context context, List<RecordBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_assess_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int i) {
        //标题为空时隐藏标题
        if(mData.get(i).getTitle().equals("")){
            holder.llTitle.setVisibility(View.GONE);
        }else {
            holder.llTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(mData.get(i).getTitle()+"饮食原则");
        }
        // A new layout manager and child adapter are built on every bind, so a recycled row never
        // keeps the previous section's tips. Passing the title lets the child rows show their dots
        // only when this section has a title.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.rvText.setLayoutManager(manager);
        AssessTextChildAdapter assessTextChildAdapter = new AssessTextChildAdapter(context, mData.get(i).getYlSuggestTipsList(),i,mData.get(i).getTitle());
        holder.rvText.setAdapter(assessTextChildAdapter);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private RecyclerView rvText;
        private LinearLayout llTitle;

        private MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            rvText = (RecyclerView) itemView.findViewById(R.id.rv_text);
            llTitle = (LinearLayout) itemView.findViewById(R.id.ll_title);
        }
    }

    /**
     * 小数去零
     */
    public String subZeroAndDot(String s) {
        // Trims trailing zeros when a dot exists after the first character: "1.20" becomes "1.2",
        // and "5.00" loses its zeros and then its dot to give "5".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public interface OnClickListener {
        void onItemClickTop(View view, int position);

        void onItemClickBottom(View view, int position);
    }
}
