/*
 * Pages through four report views, with one fragment per tab. The constructor takes all report
 * values, and getItem passes each page's factory the subset it shows. Some values feed more than
 * one page: keyNutrientState goes to pages 0 and 1, allNutrientState to pages 0 and 2, and
 * energyState to pages 0 and 3. The page count and titles come only from mTitles. Any position
 * from 3 upward builds the energy page.
 */
package www.youlin.com.youlinjk.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import www.youlin.com.youlinjk.ui.health_record.page.PageOneFragment;
import www.youlin.com.youlinjk.ui.health_record.page.PageThreeFragment;
import www.youlin.com.youlinjk.ui.health_record.page.PageTwoFragment;
import www.youlin.com.youlinjk.ui.health_record.page.PageZeroFragment;

public class HealthDetailsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Its length sets the page count and its entries are the tab titles by position. With more
     * than four titles, each extra tab is another energy page.
     */
    private String[] mTitles;
    private String logDays;
    private String keyNutrientState;
    private String allNutrientState;
    private String energyState;
    private String date;
    private String target;
    private String keyNutrientRate;
    private String nutrientNames;
    private String nutrientStarString;
    private String allNutrientLog;
    private double energyLine;
    private String energyRateOk;
    private String energyRate;
    private String energyRateRange;
    private String energyRateFlag;
    private String keyNutrientLog;
    private String energyLog;

    /**
     * The parameter order differs from the field order: nutrientNames comes before
     * keyNutrientRate, and energyLine is last. Nearly all arguments are Strings, so passing two of
     * them in swapped order still compiles.
     */
    public HealthDetailsPagerAdapter(FragmentManager fm, String[] mTitles, String logDays, String keyNutrientState, String allNutrientState,
                                     String energyState, String date, String target, String nutrientNames, String keyNutrientRate,
                                     String nutrientStarString, String allNutrientLog, String energyRateOk, String energyRate,
                                     String energyRateRange, String energyRateFlag, String keyNutrientLog, String energyLog, double energyLine) {
        super(fm);
        this.mTitles = mTitles;
        this.logDays = logDays;
        this.keyNutrientState = keyNutrientState;
        this.allNutrientState = allNutrientState;
        this.energyState = energyState;
        this.date = date;
        this.target = target;
        this.nutrientNames = nutrientNames;
        this.keyNutrientRate = keyNutrientRate;
        this.nutrientStarString = nutrientStarString;
        this.allNutrientLog = allNutrientLog;
        this.energyRateOk = energyRateOk;
        this.energyRate = energyRate;
        this.energyRateRange = energyRateRange;
        this.energyRateFlag = energyRateFlag;
        this.keyNutrientLog = keyNutrientLog;
        this.energyLog = energyLog;
        this.energyLine = energyLine;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is already in the
        // manager. Existing page fragments are reused and keep the values they were created with.
        if (position == 0) {
            return PageZeroFragment.newInstance(logDays, keyNutrientState, allNutrientState, energyState, date);
        } else if (position == 1) {
            return PageOneFragment.newInstance(target, nutrientNames, keyNutrientRate, keyNutrientLog, keyNutrientState);
        } else if (position == 2) {
            return PageTwoFragment.newInstance(nutrientStarString, allNutrientState, allNutrientLog);
        } else {
            return PageThreeFragment.newInstance(energyRateOk, energyRate, energyRateRange, energyRateFlag, energyState, energyLog, energyLine);
        }
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the same array as getCount, so positions always stay within its bounds.
        return mTitles[position];
    }
}
