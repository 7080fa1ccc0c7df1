/*
 * Pages through four start images with captions in a ViewPager. It loops by reporting a very large
 * page count and folding each position back onto the data. The list only sets the loop length,
 * while the content comes from the two parallel arrays.
 */
package www.youlin.com.youlinjk.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import www.youlin.com.youlinjk.R;

public class NewMainAdapter extends PagerAdapter{
    private List<String> mData;
    private Context mContext;
    private int[] images = {R.mipmap.iv_start_one, R.mipmap.iv_start_two, R.mipmap.iv_start_three, R.mipmap.iv_start_four};
    private String[] text = {"梦想的路上，总要有为健康定下的目标",
            "实现它，禾安每天为您甄选最佳营养食材", "记录您摄入营养元素的点滴变化", "用精准、个性化数据，分析您潜在的健康风险"};

    public NewMainAdapter(List<String> mData, Context context) {
        this.mData = mData;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A single entry keeps the count at 1, so there is nothing to swipe to. Otherwise 2
        // entries report 2,000,000 pages.
        if (mData.size() == 1) {
            return mData.size();
        } else {
            // 多页时放大数量，实现循环滑动
            return mData.size() * 10000 * 100;
        }

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_start_header, null, false);
        // Folds the virtual position back into range: with 4 entries, position 9 shows page 1. The
        // arrays hold four items, so the list must not be longer.
        position = position % mData.size();
        ImageView imageView = view.findViewById(R.id.iv_image);
        TextView tvText = view.findViewById(R.id.tv_text);
        tvText.setText(text[position]);
        imageView.setImageResource(images[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the exact view that instantiateItem returned, which isViewFromObject matches by
        // identity.
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
