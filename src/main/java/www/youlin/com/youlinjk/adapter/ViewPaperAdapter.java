/*
 * Feeds a ViewPager a carousel of recommended foods. It reports 1000 pages per data item and maps
 * each page back to an item with position modulo the list size, so swiping cycles through the
 * items. instantiateItem inflates a fresh page and fills in the name, an index counter, the image,
 * a grade badge and a week-star marker. It then adds the page to the container and returns the
 * page itself as its key, which isViewFromObject and destroyItem rely on. Taps on the add icon and
 * the grade badge are forwarded to the hosting fragment, which must implement OnClickListener.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.bean.FindUserRecommendFoodBaseBean;

public class ViewPaperAdapter extends PagerAdapter {

    private Context mContext;
    private List<FindUserRecommendFoodBaseBean.UserFoodBaseInfoBeansBean> mData;
    /**
     * The placeholder image is shown while Glide loads the remote picture.
     */
    private RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_have_no_cuisine);
    private OnClickListener onClickListener;

    public ViewPaperAdapter(Context context, List<FindUserRecommendFoodBaseBean.UserFoodBaseInfoBeansBean> mData,Fragment fragment) {
        mContext = context;
        this.mData = mData;
        // The cast runs at construction, so a fragment that does not implement OnClickListener
        // fails here with ClassCastException.
        onClickListener=(OnClickListener) fragment;
    }
    public interface OnClickListener {
        void onItemClickAdd(View view, int pos, double unitWeight, int gradeId, String fooName, int unit, int mealType, String taste, String cookType,String iv,String foodId);
        void onItemClickState(View view, int pos,String sussaceText);

    }

    @Override
    public int getCount() {
        // For example, 3 items give 3000 pages, and page 2999 maps to item 2. An empty list gives
        // 0 pages, so the ViewPager has no page to instantiate and the modulo in instantiateItem
        // is not reached.
        return mData.size() * 1000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View itself as the key, so an identity check is enough
        // to match a view to its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_viewpager_food, container, false);
        ImageView ivFoodState = (ImageView) view.findViewById(R.id.iv_food_state);
        ImageView ivStarWeek = (ImageView) view.findViewById(R.id.iv_star_week);
        ImageView ivFood = (ImageView) view.findViewById(R.id.iv_food);
        TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
        TextView tvAll = (TextView) view.findViewById(R.id.tv_all);
        TextView tvFoodName = (TextView) view.findViewById(R.id.tv_food_name);
        ImageView ivAdd = (ImageView) view.findViewById(R.id.iv_add);
        // Converts the virtual page number to a list index. For example, with 4 items page 9 maps
        // to index 1, and the counter shows "2" followed by "/4".
        final int finalPosition = position % mData.size();
        tvNumber.setText(String.valueOf(finalPosition+1));
        tvAll.setText("/" + mData.size());
        tvFoodName.setText(mData.get(finalPosition).getFoodBaseName());
        // A null or empty image name skips the network load and sets the placeholder resource
        // directly. Otherwise the URL is built from a fixed base, the name and ".jpg".
        if (mData.get(finalPosition).getFoodBaseImg()==null||mData.get(finalPosition).getFoodBaseImg().equals("")) {
            ivFood.setImageResource(R.mipmap.iv_have_no_cuisine);
        } else {
            StringBuffer buffer=new StringBuffer();
            buffer.append("https://pictures.example/caches/app/images/").append(mData.get(finalPosition).getFoodBaseImg()).append(".jpg");
            Glide.with(mContext).load(buffer.toString()).apply(options).into(ivFood);
        }

        // Grades 1 to 5 each pick a colored badge. Any other grade leaves whatever image the
        // layout defines.
        if (mData.get(finalPosition).getGradeId() == 1) {
            ivFoodState.setImageResource(R.mipmap.iv_item_food_green);
        } else if (mData.get(finalPosition).getGradeId() == 2) {
            ivFoodState.setImageResource(R.mipmap.iv_item_food_blue);
        } else if (mData.get(finalPosition).getGradeId() == 3) {
            ivFoodState.setImageResource(R.mipmap.iv_item_food_yellow);
        } else if (mData.get(finalPosition).getGradeId() == 4) {
            ivFoodState.setImageResource(R.mipmap.iv_item_food_red);
        } else if (mData.get(finalPosition).getGradeId() == 5) {
            ivFoodState.setImageResource(R.mipmap.iv_item_food_purple);
        }

        if (mData.get(finalPosition).isWeekStar()) {
            ivStarWeek.setVisibility(View.VISIBLE);
        } else {
            ivStarWeek.setVisibility(View.GONE);
        }

        // PagerAdapter requires the page to be added to the container here, and destroyItem later
        // removes the same view.
        container.addView(view);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the same URL shape used for display. It sends the URL along with the
                // item's weight, grade, name, unit, meal type, taste, cook type and id, all read
                // from the list at the moment of the tap.
                StringBuffer buffer = new StringBuffer();
                buffer.append("https://pictures.example/caches/app/images/").append(mData.get(finalPosition).getFoodBaseImg()).append(".jpg");
                onClickListener.onItemClickAdd(v, finalPosition,mData.get(finalPosition).getUnitWeight(),mData.get(finalPosition).getGradeId(),mData.get(finalPosition).getFoodBaseName(),mData.get(finalPosition).getFoodBaseUnit(),mData.get(finalPosition).getMealType(),mData.get(finalPosition).getFoodBaseTaste(),mData.get(finalPosition).getFoodBaseCookType(),buffer.toString(),mData.get(finalPosition).getFoodBaseId());
            }
        });
        ivFoodState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the item's suggestion tips text to the fragment together with the wrapped
                // index.
                onClickListener.onItemClickState(v, finalPosition,mData.get(finalPosition).getSuggestTips());

            }
        });
        return view;
    }

}
