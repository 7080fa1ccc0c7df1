/*
 * Drives the basket screen through the UI under Robolectric and checks both what it shows and what
 * the backend then holds. Each test registers an account and puts foods through PlanTest before
 * calling openBasket, which opens the plan, taps the basket and waits for one row per stored item.
 * shown reads the visible rows back as a single string, so one assertion can compare the whole
 * list. The first test filters, edits, deletes and saves; the second clears the basket, cancels,
 * and checks that nothing stored changed.
 */
package www.youlin.com.youlinjk;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import stub.host.AppHost;
import www.youlin.com.youlinjk.bean.FindFoodBasketAllBean;
import www.youlin.com.youlinjk.ui.project.BasketFragment;
import www.youlin.com.youlinjk.ui.project.ProjectFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The basket (BasketFragment), opened from the plan. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    /**
     * Readiness is tied to the data rather than a fixed delay: the list counts as loaded once its
     * child count equals the size PlanTest.basket reports for this hash. The extra settle then
     * gives the screen another 100 ms before the caller asserts.
     */
    private static MainActivity openBasket(String hash) {
        MainActivity activity = PlanTest.openPlan();
        Screens.click(activity, R.id.fl_basket);
        Screens.waitForTop(activity, BasketFragment.class);
        RecyclerView rows = Screens.view(activity, R.id.rv_foods);
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() == PlanTest.basket(hash).size()));
        AppHost.settle(100);
        return activity;
    }

    /** The rows shown, as "name weight". */
    private static String shown(MainActivity activity) {
        RecyclerView rows = Screens.view(activity, R.id.rv_foods);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // A row counts only when the list and the row's sliding layer are both visible, so
            // rows hidden by a meal tab drop out. With nothing visible the result is an empty
            // string, as the supper tab shows.
            if (rows.getVisibility() == View.VISIBLE && row.findViewById(R.id.sliding).getVisibility() == View.VISIBLE) {
                // Each kept row adds "name weight;", so three rows give e.g. "牛奶 250ml;菠菜 100g;牛肉
                // 100g;".
                shown.append(((TextView) row.findViewById(R.id.tv_food_name)).getText()).append(' ')
                        .append(((TextView) row.findViewById(R.id.tv_weight)).getText()).append(';');
            }
        }
        return shown.toString();
    }

    @Test
    public void theMealTabsFilterTheBasketAndEditsAndASwipeDeleteAreSaved() throws Exception {
        String hash = PlanTest.register("13900000711", "PG021");
        PlanTest.put(hash, "F025", "1", "250");
        PlanTest.put(hash, "F008", "2", "100");
        PlanTest.put(hash, "F021", "2", "100");
        MainActivity activity = openBasket(hash);

        // The 450g total is 250 + 100 + 100, so the milk's 250 is added in even though its row
        // shows ml.
        assertEquals("牛奶 250ml;菠菜 100g;牛肉 100g;", shown(activity));
        assertEquals("3种", PlanTest.text(activity, R.id.tv_kind_one));
        assertEquals("450g", PlanTest.text(activity, R.id.tv_gram_one));
        Screens.click(activity, R.id.tv_lunch);
        // The lunch tab keeps exactly the two items put with "2" as their second argument and
        // drops the one put with "1".
        assertEquals("菠菜 100g;牛肉 100g;", shown(activity));
        Screens.click(activity, R.id.tv_supper);
        assertEquals("", shown(activity));
        assertEquals("您的菜篮子中没有晚餐", PlanTest.text(activity, R.id.tv_have_no_foods_text));
        Screens.click(activity, R.id.tv_all);

        // The spinach: 10 g more, for supper, sour, steamed.
        RecyclerView rows = Screens.view(activity, R.id.rv_foods);
        // Child 1 is the spinach, by the row order asserted above; tapping its content opens the
        // edit sheet fl_bottom_all.
        rows.getChildAt(1).findViewById(R.id.layout_content).performClick();
        View sheet = Screens.view(activity, R.id.fl_bottom_all);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        // The distance is 100 dp converted to pixels and is negative, so the ruler is dragged
        // leftwards.
        PlanTest.drag(sheet.findViewById(R.id.dsr_weight), -100 * activity.getResources().getDisplayMetrics().density);
        PlanTest.choose(activity, R.id.ll_meal_times, R.id.tv_confirm_another_another, "晚餐");
        PlanTest.choose(activity, R.id.ll_tastes, R.id.tv_confirm_another_another, "酸");
        PlanTest.choose(activity, R.id.ll_cooking_method, R.id.tv_confirm_another_another, "蒸");
        Screens.click(activity, R.id.tv_confirm_another);
        // Only the weight shows in a row; the meal, taste and cooking choices are checked against
        // the stored basket after saving.
        assertEquals("牛奶 250ml;菠菜 110g;牛肉 100g;", shown(activity));

        // The beef: swiped open, then deleted.
        View sliding = rows.getChildAt(2).findViewById(R.id.sliding);
        // Dragging half the row's width leftwards scrolls the sliding layer open, which the
        // scrollX check confirms before ll_three behind it is clicked.
        PlanTest.drag(sliding, -sliding.getWidth() / 2f);
        assertTrue(sliding.getScrollX() > 0);
        rows.getChildAt(2).findViewById(R.id.ll_three).performClick();
        AppHost.settle(100);
        assertEquals("牛奶 250ml;菠菜 110g;", shown(activity));

        // With no network, the loading dialog closes again, and the changes can be saved anew.
        Screens.offline(() -> {
            Screens.click(activity, R.id.tv_confirm);
            assertTrue(Screens.loadingCloses());
        });
        // Confirming again after the failed offline attempt must still save, and the plan screen's
        // basket count then reads 2.
        Screens.click(activity, R.id.tv_confirm);
        Screens.waitForTop(activity, ProjectFragment.class);
        assertTrue(AppHost.waitFor(() -> PlanTest.text(activity, R.id.tv_basket_have).equals("2")));
        List<FindFoodBasketAllBean.FindFoodBasketBeanBean.AYlFoodBasketListBean> basket = PlanTest.basket(hash);
        assertEquals(2, basket.size());
        // Index 1 is the spinach because the milk stays first; 3, TA001 and CK004 are the values
        // stored for the supper, sour and steamed choices made above.
        assertEquals("菠菜", basket.get(1).getFoodBaseName());
        assertEquals(110, basket.get(1).getFoodBaseWeight(), 0);
        assertEquals(3, basket.get(1).getMealType());
        assertEquals("TA001", basket.get(1).getFoodBaseTaste());
        assertEquals("CK004", basket.get(1).getFoodBaseCookType());
    }

    @Test
    public void clearingAllThenCancellingLeavesTheBasketAsItWas() throws Exception {
        String hash = PlanTest.register("13900000712", "PG021");
        PlanTest.put(hash, "F025", "1", "250");
        MainActivity activity = openBasket(hash);

        Screens.click(activity, R.id.iv_delete_all);
        // The confirm button is looked up inside the latest dialog Robolectric recorded, which is
        // the clear-all prompt opened by iv_delete_all.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.settle(50);
        assertEquals("您的菜篮子已清空", PlanTest.text(activity, R.id.tv_have_no_foods_text));

        // Cancel leaves without saving, so although the screen showed an empty basket, the plan
        // still counts 1 and the backend still holds the one item.
        Screens.click(activity, R.id.tv_cancel);
        Screens.waitForTop(activity, ProjectFragment.class);
        assertEquals("1", PlanTest.text(activity, R.id.tv_basket_have));
        assertEquals(1, PlanTest.basket(hash).size());
    }
}
