/*
 * Shows one row per food, each with a name, an image loaded by Glide, a star corner badge when
 * isStart() is true and a new badge when the base flag is 1. Taps on the row background are
 * forwarded, with the food's ids and flag, to the Fragment passed in. That Fragment must implement
 * CookingMethodClickListener, or the constructor's cast throws ClassCastException.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import www.youlin.com.youlinjk.MyApplication;
import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.FindUserListBean;

public class ProjectDetailsAdapter extends RecyclerView.Adapter<ProjectDetailsAdapter.MyViewHolder> {
    private Context context;
    private List<FindUserListBean.AYlUserFoodBasesBean> mData;
    private CookingMethodClickListener cookingMethodClickListener;
    /**
     * One options object is shared by every image load, and its placeholder is shown until each
     * image arrives.
     */
    private RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.iv_have_no_cuisine);
    public ProjectDetailsAdapter(Context context, List<FindUserListBean.AYlUserFoodBasesBean> mData, Fragment fragment) {
        this.context = context;
        this.mData = mData;
        cookingMethodClickListener = (CookingMethodClickListener) fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_food_type_small, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tvName.setText(mData.get(position).getFoodBaseName());
        if (mData.get(position).isStart()) {
            holder.ivStarBlueAngle.setVisibility(View.VISIBLE);
        }else{
            holder.ivStarBlueAngle.setVisibility(View.GONE);
        }
        // The image URL is a fixed prefix, then the food's image key, then ".jpg". Loading through
        // the application context ties the request to the app rather than to the Activity that
        // shows this row.
        StringBuffer buffer = new StringBuffer();
        buffer.append("https://images.example/caches/app/images/").append(mData.get(position).getFoodBaseImg()).append(".jpg");
        Glide.with(MyApplication.getAppContext()).load(buffer.toString()).apply(options).into(holder.ivFood);
        if (mData.get(position).getFoodBaseFlag()==1){
            holder.ivNew.setVisibility(View.VISIBLE);
        }else{
            holder.ivNew.setVisibility(View.GONE);
        }
        // The listener captures this bind's position and reads the entry again at click time. It
        // then passes foodBaseId, the base flag and userFoodBaseId.
        holder.ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cookingMethodClickListener.onItemClickCookingMethod(v,position,mData.get(position).getFoodBaseId(),mData.get(position).getFoodBaseFlag(),mData.get(position).getUserFoodBaseId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView ivStarBlueAngle;
        private ImageView ivNew;
        private ImageView ivFood;
        private ImageView ivBackground;
        private MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivStarBlueAngle = (ImageView) itemView.findViewById(R.id.iv_star_blue_angle);
            ivNew = (ImageView) itemView.findViewById(R.id.iv_new);
            ivFood = (ImageView) itemView.findViewById(R.id.iv_food);
            ivBackground = (ImageView) itemView.findViewById(R.id.iv_background);
        }
    }

    public interface CookingMethodClickListener {
        void onItemClickCookingMethod(View v,int pos,String foodBaseId,int foodBaseFlag,String userFoodBaseId);
    }
}
