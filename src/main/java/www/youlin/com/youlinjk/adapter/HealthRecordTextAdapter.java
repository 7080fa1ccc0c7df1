/*
 * Displays ready-made views that the caller supplies through the setters. getItemViewType maps
 * each position to a type, and onCreateViewHolder wraps the preset view for that type in a plain
 * holder. A type with no preset view falls back to an inflated blank row. getItemCount is fixed at
 * 2, so only the header and the first middle view can appear. The views must be set before the
 * RecyclerView creates its holders.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.youlin.com.youlinjk.R;

public class HealthRecordTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type values do not follow row order. Position 2 maps to TYPE_MIDDLE_Four, 3 to
     * TYPE_MIDDLE_TWO and 4 to TYPE_MIDDLE_Five. getItemViewType never returns TYPE_MIDDLE_Three.
     */
    private static final int HEADER_VIEW = 0;
    private static final int TYPE_MIDDLE = 2;
    private static final int TYPE_MIDDLE_TWO = 3;
    private static final int TYPE_MIDDLE_Three = 4;
    private static final int TYPE_MIDDLE_Four = 5;
    private static final int TYPE_MIDDLE_Five = 6;
    private static final int NORMAL_VIEW = 1;




    /**
     * Each stays null until its setter is called. A null view makes its type fall through to the
     * blank row. An Android View can have only one parent, so each preset view can fill a single
     * row.
     */
    private View mHeaderView;
    private View mMiddleView;
    private View mMiddleView2;
    private View mMiddleView3;
    private View mMiddleView4;
    private View mMiddleView5;

    private Context mContext;


    private OnClickListener mItemClickListener;

    interface OnClickListener{
        public  void onItemClick(View view, int position);
    }

    public void setItemClickListener(OnClickListener listener){
        this.mItemClickListener = listener;
    }

    public void setThreeView(View mMiddleView3) {
        this.mMiddleView3 = mMiddleView3;
    }

    public void setFourView(View mMiddleView4) {
        this.mMiddleView4 = mMiddleView4;
    }

    public void setFiveView(View mMiddleView5) {
        this.mMiddleView5 = mMiddleView5;
    }

    public void setHeaderView(View headerView){
        this.mHeaderView = headerView;
    }

    public void setMiddleView(View mMiddleView) {
        this.mMiddleView = mMiddleView;
    }

    public void setMiddleView2(View mMiddleView2) {
        this.mMiddleView2 = mMiddleView2;
    }


    public HealthRecordTextAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Each check needs both a matching type and a supplied view, so a missing view gives a
        // blank row instead of a holder for null.
        if(mHeaderView != null && viewType == HEADER_VIEW) {
            return new HeaderVh(mHeaderView);
        }
        if(mMiddleView != null && viewType == TYPE_MIDDLE){
            return new MiddleOneVh(mMiddleView);
        }
        if(mMiddleView2 != null && viewType == TYPE_MIDDLE_TWO){
            return new MiddleTwoVh(mMiddleView2);
        }

        if(mMiddleView3 != null && viewType == TYPE_MIDDLE_Three){
            return new MiddleThreeVh(mMiddleView3);
        }

        if(mMiddleView4 != null && viewType == TYPE_MIDDLE_Four){
            return new MiddleFourVh(mMiddleView4);
        }
        if(mMiddleView5 != null && viewType == TYPE_MIDDLE_Five){
            return new MiddleFiveVh(mMiddleView5);
        }

        // Inflated with no parent, so the blank row gets no layout params from the RecyclerView.
        View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blank,null,false);
        return new MyVh(cardView);
    }

    /**
     * Nothing is bound per position; the preset views appear exactly as the caller built them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == HEADER_VIEW) {
            if (holder instanceof HeaderVh){
            }
        }
    }

    /**
     * Turns a layout position into an index by subtracting 1, 2 or 3 depending on the range. 3
     * gives 2, 7 gives 5 and 12 gives 9. 5 falls outside both ranges and gives 2, and 0 gives -1.
     */
    public int getRealPosition(RecyclerView.ViewHolder
                                       holder) {
        int position = holder.getLayoutPosition();
        if (position < 5) {
            return position - 1;
        }
        if (position > 5 && position < 10) {
            return position - 2;
        }
        return position - 3;
    }


    @Override
    public int getItemCount() {
        // Fixed at two rows, so positions 0 and 1 are the only ones requested.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions from 5 upward map to NORMAL_VIEW, which has no preset view and therefore shows
        // the blank row.
        if(position == 0){
            return HEADER_VIEW;
        }if(position == 1){
            return TYPE_MIDDLE;
        }if(position == 2){
            return TYPE_MIDDLE_Four;
        }if(position == 3){
            return TYPE_MIDDLE_TWO;
        }if(position == 4){
            return TYPE_MIDDLE_Five;
        }
        return NORMAL_VIEW;
    }

    /**
     * Holds the blank fallback row.
     */
    class MyVh extends RecyclerView.ViewHolder {
        public MyVh(View itemView) {
            super(itemView);

        }
    }


    /**
     * This and the middle holders are empty wrappers. Their separate classes are the only thing
     * that marks which preset view a holder carries.
     */
    class HeaderVh extends RecyclerView.ViewHolder {
        public HeaderVh(View itemView) {
            super(itemView);

        }
    }

    class MiddleOneVh extends RecyclerView.ViewHolder {
        public MiddleOneVh(View itemView) {
            super(itemView);

        }
    }

    class MiddleTwoVh extends RecyclerView.ViewHolder {
        public MiddleTwoVh(View itemView) {
            super(itemView);

        }
    }

    class MiddleThreeVh extends RecyclerView.ViewHolder {
        public MiddleThreeVh(View itemView) {
            super(itemView);

        }
    }

    class MiddleFourVh extends RecyclerView.ViewHolder {
        public MiddleFourVh(View itemView) {
            super(itemView);

        }
    }

    class MiddleFiveVh extends RecyclerView.ViewHolder {
        public MiddleFiveVh(View itemView) {
            super(itemView);

        }
    }

}
