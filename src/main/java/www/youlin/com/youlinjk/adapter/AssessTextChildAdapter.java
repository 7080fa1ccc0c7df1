/*
 * Shows one text row per suggestion tip of a parent section. Every row shows its dot only when the
 * parent section's title is non-empty.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.RecordBean;

public class AssessTextChildAdapter extends RecyclerView.Adapter<AssessTextChildAdapter.MyViewHolder> {

    private Context context;
    private List<RecordBean.YlSuggestTipsListBean> mData;
    private int number;
    /**
     * The parent section's title, shared by every row. Only its emptiness is used, to show or hide
     * the dots.
     */
    private String title;

    public AssessTextChildAdapter(Context context, List<RecordBean.YlSuggestTipsListBean> mData, int number,String title) {
        this.context = context;
        this.mData = mData;
        this.number = number;
        this.title = title;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_chlid_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //饮食原则的圆点
        if (title.equals("")) {
            holder.vDot.setVisibility(View.GONE);
        }else {
            holder.vDot.setVisibility(View.VISIBLE);
        }
        holder.tvTextHeader.setText(mData.get(position).getSuggestTips());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTextHeader;
        private View vDot;

        private MyViewHolder(View itemView) {

            super(itemView);
            tvTextHeader = (TextView) itemView.findViewById(R.id.tv_text_header);
            vDot = itemView.findViewById(R.id.v_dot);

        }
    }
}
