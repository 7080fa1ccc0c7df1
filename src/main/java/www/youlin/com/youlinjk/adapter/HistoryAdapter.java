/*
 * Binds a list of report entries to rows that show a date, a score and a ring progress bar set to
 * that score. A tap on a row's frame is passed to the fragment given to the constructor, along
 * with the row position and the report id. That fragment must implement
 * CookingMethodClickListener. Every bind reads the entry at the bound position from the shared
 * list and registers a fresh click listener.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.HistoryBean;
import www.youlin.com.youlinjk.utils.RingProgressBarHistory;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {
    private Context context;
    private List<HistoryBean.AUserReportsBean> mData;
    private HistoryAdapter.CookingMethodClickListener cookingMethodClickListener;

    public HistoryAdapter(Context context, List<HistoryBean.AUserReportsBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        // The cast throws ClassCastException at construction if the fragment does not implement
        // the interface. A null fragment passes the cast, and the first click then throws
        // NullPointerException.
        this.cookingMethodClickListener = (HistoryAdapter.CookingMethodClickListener) fragment;
    }

    @Override
    public HistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_report, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryAdapter.MyViewHolder holder, final int position) {
        holder.tvDay.setText(mData.get(position).getReportDateString());
        holder.tvScore.setText(String.valueOf(mData.get(position).getReportScore()));
        // The same integer score drives both the text and the ring value.
        holder.rpbCircle.setProgressValue(mData.get(position).getReportScore());
        holder.rpbCircle.autoScrllo(2000L);
        holder.flAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was last bound, so the report id comes
                // from whatever entry sat at that index in mData when the click happens.
                cookingMethodClickListener.onItemClickCookingMethod(view, position, mData.get(position).getReportId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count tracks the list directly, so an empty list shows no rows.
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private RingProgressBarHistory rpbCircle;
        private TextView tvDay;
        private TextView tvScore;
        private FrameLayout flAll;

        private MyViewHolder(View view) {
            super(view);
            rpbCircle = (RingProgressBarHistory) view.findViewById(R.id.rpb_circle);
            tvDay = (TextView) view.findViewById(R.id.tv_day);
            tvScore = (TextView) view.findViewById(R.id.tv_score);
            flAll = (FrameLayout) view.findViewById(R.id.fl_all);
        }
    }

    /**
     * Callback that the hosting fragment implements to receive row taps together with the report
     * id.
     */
    public interface CookingMethodClickListener {
        void onItemClickCookingMethod(View view, int position, String reportId);
    }
}
