/*
 * Lists past report records. Each row shows the record's start and stop dates joined by a dash and
 * has a details link. Tapping the link passes the record's id to the hosting fragment, which must
 * implement CookingMethodClickListener because the constructor casts it to that type.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.HealthRecordBean;

/**
 * 以前测量记录的adapter
 */
public class HealthRecordAdapter extends RecyclerView.Adapter<HealthRecordAdapter.MyViewHolder> {
    private List<HealthRecordBean.AUserReportLogsBean> mData;
    private Context context;
    private CookingMethodClickListener cookingMethodClickListener;

    public HealthRecordAdapter(Context context, List<HealthRecordBean.AUserReportLogsBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        // Throws ClassCastException here if the fragment does not implement the interface.
        cookingMethodClickListener = (CookingMethodClickListener) fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_health_record_details, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // Builds "start-stop" text. A start of A and a stop of B gives "A-B".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(mData.get(position).getStartDateString());
        stringBuffer.append("-");
        stringBuffer.append(mData.get(position).getStopDateString());
        myViewHolder.tvTime.setText(stringBuffer.toString());
        // The listener keeps the position from bind time and reads the id from that slot of the
        // list when clicked.
        myViewHolder.tvViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cookingMethodClickListener.onItemClickCookingMethod(v, position, mData.get(position).getReportLogId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so changes to it must be followed by a notify call.
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvViewDetails;

        private MyViewHolder(View itemView) {
            super(itemView);
            this.tvTime = itemView.findViewById(R.id.tv_time);
            this.tvViewDetails = itemView.findViewById(R.id.tv_view_details);
        }
    }

    /**
     * Carries the report log id so the host can open that record's details.
     */
    public interface CookingMethodClickListener {
        void onItemClickCookingMethod(View view, int position, String reportLogId);
    }
}
