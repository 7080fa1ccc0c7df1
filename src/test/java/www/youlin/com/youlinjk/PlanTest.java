/*
 * Drives the food plan screen (ProjectFragment) in Robolectric. Each test registers its own
 * account on the AppHost backend and may seed today's basket through the app's own Retrofit
 * ApiServer client. It then starts MainActivity on the home screen and taps through to the plan.
 * The helpers read views from the top fragment through Screens, find the pager page shown in the
 * centre by its number label, pick options in choice sheets, and send slow touch drags to the
 * weight ruler. Several tests open a screen first with the backend stopped, to check that its
 * loading dialog closes, and then open it again with the backend running.
 */
package www.youlin.com.youlinjk;

import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stub.host.AppHost;
import www.youlin.com.youlinjk.bean.FindFoodBasketAllBean;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.ui.main.MainHomeFragment;
import www.youlin.com.youlinjk.ui.project.IngredientsLibraryFragment;
import www.youlin.com.youlinjk.ui.project.ProjectDetailsFragment;
import www.youlin.com.youlinjk.ui.project.ProjectFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The food plan (ProjectFragment), its basket count and the ingredient library. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /** Makes an account through the stand-in, which it starts first, and stores its login. */
    static String register(String phone, String goal) throws Exception {
        AppHost.backend();
        // Returns the login hash that put and basket pass as their first argument; registering
        // must come before openPlan, whose activity starts from that login.
        return AppHost.register(phone, "123456", goal);
    }

    /** Opens the home screen of the stored login, then the plan by its "开始规划" button. */
    static MainActivity openPlan() {
        // setupActivity takes the activity through create, start and resume; with a login stored,
        // the first screen expected is MainHomeFragment, whereas StartTest, with no account, lands
        // on the welcome carousel.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.waitForTop(activity, MainHomeFragment.class);
        startPlan(activity);
        return activity;
    }

    /**
     * Kept apart from openPlan so a test can come back to the plan after going home, as the mode
     * and done tests do; home gets 300 ms to settle before the tap.
     */
    static void startPlan(MainActivity activity) {
        AppHost.settle(300);
        Screens.click(activity, R.id.iv_start_project);
        Screens.waitForTop(activity, ProjectFragment.class);
        ViewPager pager = Screens.view(activity, R.id.viewpager);
        // Waits until the recommendations have filled the pager; onPage divides the count by 1000,
        // so reading a page earlier would fail on a missing adapter or divide by a zero quotient.
        assertTrue(AppHost.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0));
        AppHost.settle(300);
    }

    /** Puts a food in today's basket through the app's client, as another device of the user would. */
    static void put(String hash, String foodId, String meal, String grams) {
        // blockingFirst waits for the server's answer, so the item is stored before the caller
        // goes on; tests call this before openPlan so the plan loads with the item, or after it to
        // change the basket behind an open screen.
        RetrofitManager.create(ApiServer.class)
                .getAddFoodBasket(hash, foodId, "1", meal, "", "CK003", "TA005", grams, "", "").blockingFirst();
    }

    static List<FindFoodBasketAllBean.FindFoodBasketBeanBean.AYlFoodBasketListBean> basket(String hash) {
        // Reads today's basket through the same client and returns its item list; blockingFirst
        // makes the call synchronous, so the list already holds every put or confirmed add that
        // has completed.
        return RetrofitManager.create(ApiServer.class).getFindFoodBasket(hash, "0", "1", "100", "", "")
                .blockingFirst().getFindFoodBasketBean().getAYlFoodBasketList();
    }

    static String text(MainActivity activity, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if the top fragment has no such view.
        return ((TextView) Screens.view(activity, id)).getText().toString();
    }

    /** The view of the given id on the pager's centred page. */
    static <T extends View> T onPage(MainActivity activity, int id) {
        ViewPager pager = Screens.view(activity, R.id.viewpager);
        // Treats the adapter count as 1000 repeats of the real pages and builds the label the
        // centred page shows: with 10000 pages and current item 5003, 10000 / 1000 = 10 and 5003 %
        // 10 + 1 gives "4".
        String number = String.valueOf(pager.getCurrentItem() % (pager.getAdapter().getCount() / 1000) + 1);
        // The pager's children include off-screen neighbour pages, so the centred page is found by
        // its tv_number label rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (number.equals(((TextView) page.findViewById(R.id.tv_number)).getText().toString())) {
                return page.findViewById(id);
            }
        }
        // Reached when no laid-out page carries the label, for example when the pager has not laid
        // out its pages yet.
        throw new AssertionError("no page " + number);
    }

    /** Opens the option sheet of the row, taps the named options and confirms. */
    static void choose(MainActivity activity, int row, int confirm, String... names) {
        // The row opens a sheet whose options sit in rv_chocie; each name taps every laid-out
        // option with that exact text, so passing several names selects several options, and a
        // name with no matching child is passed over without an error.
        Screens.click(activity, row);
        RecyclerView choices = Screens.view(activity, R.id.rv_chocie);
        for (String name : names) {
            // The pause before each name lets the sheet open and the list rebind after the
            // previous tap, before its children are searched.
            AppHost.settle(50);
            for (int i = 0; i < choices.getChildCount(); i++) {
                TextView choice = choices.getChildAt(i).findViewById(R.id.tv_chocie);
                if (name.equals(choice.getText().toString())) {
                    choice.performClick();
                }
            }
        }
        // The confirm id is supplied by the caller because the option sheet's button is separate
        // from the food sheet's own tv_confirm.
        Screens.click(activity, confirm);
    }

    /** Drags a finger across the view by dx pixels, slowly enough not to fling. */
    static void drag(View view, float dx) {
        // Touches down at the view's centre, moves half of dx by 300 ms and all of it by 600 ms,
        // then holds still until lifting at 1200 ms, so the speed at release is near zero and the
        // ruler stops where the finger left it.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Half a second for the ruler to come to rest and update the weight label before the
        // caller reads it.
        AppHost.settle(500);
    }

    @Test
    public void theRecommendationsShowScoreNutrientsGradeTipsAndTheBasketCount() throws Exception {
        String hash = register("13900000701", "PG021");
        // One item is put before the plan opens, so the basket badge must read 1 as soon as the
        // plan appears.
        put(hash, "F025", "1", "250");
        MainActivity activity = openPlan();

        assertEquals("1", text(activity, R.id.tv_basket_have));
        ViewPager pager = Screens.view(activity, R.id.viewpager);
        // In onPage's arithmetic, 10000 means 1000 repeats of ten real recommendations.
        assertEquals(10000, pager.getAdapter().getCount());
        // The centred food's name is kept so the tips text can be checked against it.
        String food = ((TextView) onPage(activity, R.id.tv_food_name)).getText().toString();
        // Score and energy, then the four nutrients of the goal 改善免疫力.
        RecyclerView nutrients = Screens.view(activity, R.id.rv_nutrient_little);
        assertEquals(6, nutrients.getAdapter().getItemCount());
        assertTrue(AppHost.texts(activity.getWindow().getDecorView()).contains("佑霖指数"));

        // The state icon opens an AlertDialog; ShadowAlertDialog returns the latest one shown, and
        // tips is passed as the failure message so a mismatch shows the full text.
        onPage(activity, R.id.iv_food_state).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String tips = ((TextView) dialog.findViewById(R.id.tv_suggest)).getText().toString();
        assertTrue(tips, tips.startsWith("对于改善免疫力，" + food + "属于“健康”食物"));
    }

    @Test
    public void theModeSwitchesAndTheStandInKeepsIt() throws Exception {
        register("13900000702", "PG024");
        MainActivity activity = openPlan();
        String food = ((TextView) onPage(activity, R.id.tv_food_name)).getText().toString();

        // Switching to 普通模式 hides the pager and shows the plain view, which must start on the
        // pager's centred food and move to number 2 with the right arrow.
        Screens.click(activity, R.id.tv_pattern);
        assertTrue(AppHost.waitFor(() -> text(activity, R.id.tv_pattern).equals("普通模式")));
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.fl_common).getVisibility());
        assertEquals(View.GONE, Screens.view(activity, R.id.viewpager).getVisibility());
        assertEquals(food, text(activity, R.id.tv_common_food_name));
        Screens.click(activity, R.id.iv_to_right);
        assertEquals("2", text(activity, R.id.tv_common_number));

        // Going home and reopening the plan must still show 普通模式 with rv_common visible, so the
        // chosen mode outlasts the fragment.
        activity.onBackPressed();
        Screens.waitForTop(activity, MainHomeFragment.class);
        startPlan(activity);
        assertEquals("普通模式", text(activity, R.id.tv_pattern));
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.rv_common).getVisibility());

        // A second tap switches back to 专家模式 and brings the pager back.
        Screens.click(activity, R.id.tv_pattern);
        assertTrue(AppHost.waitFor(() -> text(activity, R.id.tv_pattern).equals("专家模式")));
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.viewpager).getVisibility());
    }

    @Test
    public void aFoodGoesInTheBasketWithItsWeightMealTasteAndCooking() throws Exception {
        String hash = register("13900000703", "PG021");
        MainActivity activity = openPlan();
        String food = ((TextView) onPage(activity, R.id.tv_food_name)).getText().toString();

        // The add icon of the centred page opens the in-layout sheet fl_bottom_all rather than a
        // dialog; its visibility is polled until it shows.
        onPage(activity, R.id.iv_add).performClick();
        View sheet = Screens.view(activity, R.id.fl_bottom_all);
        assertTrue(AppHost.waitFor(() -> sheet.getVisibility() == View.VISIBLE));
        TextView name = sheet.findViewById(R.id.tv_food_name);
        TextView number = sheet.findViewById(R.id.tv_number);
        assertEquals(food, name.getText().toString());
        // The starting weight is read so the drag can be checked against it, whatever default the
        // sheet shows.
        int weight = Integer.parseInt(number.getText().toString());
        // Ten marks of 10 dp to the left: ten grams more.
        drag(Screens.view(activity, R.id.dsr_weight), -100 * activity.getResources().getDisplayMetrics().density);
        assertEquals(String.valueOf(weight + 10), number.getText().toString());
        // Each choose taps a row, picks one or more options and confirms with tv_confirm_another;
        // the sheet's own tv_confirm then adds the food.
        choose(activity, R.id.ll_meal_times, R.id.tv_confirm_another, "晚餐");
        choose(activity, R.id.ll_tastes, R.id.tv_confirm_another, "酸", "甜");
        choose(activity, R.id.ll_cooking_method, R.id.tv_confirm_another, "蒸");
        Screens.click(activity, R.id.tv_confirm);

        // The basket was empty, so a count of 1 shows the add went through; fl_new_have then shows
        // the added food with its 富含： line.
        assertTrue(AppHost.waitFor(() -> text(activity, R.id.tv_basket_have).equals("1")));
        assertEquals(View.VISIBLE, Screens.view(activity, R.id.fl_new_have).getVisibility());
        assertEquals(food, text(activity, R.id.tv_new_food_name));
        assertTrue(text(activity, R.id.tv_new_food_text).startsWith("富含："));
        // The server's copy is checked as well: as the only item it sits at index 0, the weight is
        // compared with zero tolerance, and the meal, taste and cooking codes must be the ones the
        // test expects for 晚餐, 酸 with 甜, and 蒸.
        FindFoodBasketAllBean.FindFoodBasketBeanBean.AYlFoodBasketListBean item = basket(hash).get(0);
        assertEquals(food, item.getFoodBaseName());
        assertEquals(weight + 10, item.getFoodBaseWeight(), 0);
        assertEquals(3, item.getMealType());
        assertEquals("TA007", item.getFoodBaseTaste());
        assertEquals("CK004", item.getFoodBaseCookType());
    }

    @Test
    public void aBasketHeavierThanTheDayAllowsOpensTheCheckDialog() throws Exception {
        String hash = register("13900000704", "PG021");
        // 2000 g of one food, put before the plan opens, makes the day's basket heavier than the
        // day allows.
        put(hash, "F001", "2", "2000");
        MainActivity activity = openPlan();

        // With that basket, tapping add opens a check AlertDialog holding tv_i_see instead of the
        // weight sheet, which stays hidden.
        onPage(activity, R.id.iv_add).performClick();
        assertTrue(AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_i_see) != null);
        assertEquals(View.GONE, Screens.view(activity, R.id.fl_bottom_all).getVisibility());
    }

    @Test
    public void theLibraryOpensAFoodsCellClearsItsNewBadgeAndShowsItsFoodsInThePlan() throws Exception {
        String hash = register("13900000705", "PG021");
        // The two items put here decide the counts the library's cells are expected to show and
        // the new badge on the meat cell.
        put(hash, "F023", "2", "50");
        put(hash, "F021", "3", "100");
        MainActivity activity = openPlan();

        // With no network, the loading dialogs close again: the library, a cell, a food.
        Screens.offline(() -> {
            // Inside offline the library opens but its request fails; loadingCloses then checks
            // that the loading dialog goes away.
            Screens.click(activity, R.id.ll_ingredients_library);
            Screens.waitForTop(activity, IngredientsLibraryFragment.class);
            assertTrue(Screens.loadingCloses());
        });
        // Back out and in again with the backend running, so the cells load this time.
        activity.onBackPressed();
        Screens.waitForTop(activity, ProjectFragment.class);
        Screens.click(activity, R.id.ll_ingredients_library);
        Screens.waitForTop(activity, IngredientsLibraryFragment.class);
        RecyclerView cells = Screens.view(activity, R.id.rv_nutrients);
        // Cells appear only once the request answers, so cell is polled until the 维生素A cell is
        // laid out.
        assertTrue(AppHost.waitFor(() -> cell(cells, "维生素A") != null));
        assertEquals("1", ((TextView) cell(cells, "维生素A").findViewById(R.id.tv_number)).getText().toString());
        // tv_food_type regroups the cells by food type, where the meat cell must read 2 and show
        // its v_circle badge.
        Screens.click(activity, R.id.tv_food_type);
        assertTrue(AppHost.waitFor(() -> cell(cells, "畜禽肉类") != null));
        View meat = cell(cells, "畜禽肉类");
        assertEquals("2", ((TextView) meat.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(View.VISIBLE, meat.findViewById(R.id.v_circle).getVisibility());

        Screens.offline(() -> {
            // The meat view found earlier is tapped again after going back, which relies on the
            // library keeping the same views while ProjectDetailsFragment was on top.
            meat.findViewById(R.id.iv_background).performClick();
            Screens.waitForTop(activity, ProjectDetailsFragment.class);
            assertTrue(Screens.loadingCloses());
        });
        activity.onBackPressed();
        Screens.waitForTop(activity, IngredientsLibraryFragment.class);
        meat.findViewById(R.id.iv_background).performClick();
        Screens.waitForTop(activity, ProjectDetailsFragment.class);
        RecyclerView grid = Screens.view(activity, R.id.rv_foods);
        // The grid must hold exactly two foods; the short pause lets both rows finish binding
        // before their texts are read.
        assertTrue(AppHost.waitFor(() -> grid.getChildCount() == 2));
        AppHost.settle(100);
        View beef = grid.getChildAt(1);
        assertEquals("牛肉", ((TextView) beef.findViewById(R.id.tv_name)).getText().toString());
        // 牛肉 is the second row and still carries its new badge at this point.
        assertEquals(View.VISIBLE, beef.findViewById(R.id.iv_new).getVisibility());

        Screens.offline(() -> {
            // Offline, tapping the food shows a loading dialog that closes and leaves the screen
            // in place; online, the same tap opens the plan on that food group.
            beef.findViewById(R.id.iv_background).performClick();
            assertTrue(Screens.loadingCloses());
        });
        beef.findViewById(R.id.iv_background).performClick();
        Screens.waitForTop(activity, ProjectFragment.class);
        assertEquals("畜禽肉类", text(activity, R.id.tv_project_title));
        // 2.5 s pass before the centred page is read; by then it must show 牛肉, out of the group's
        // two foods.
        AppHost.settle(2500);
        assertEquals("牛肉", ((TextView) onPage(activity, R.id.tv_food_name)).getText().toString());
        assertEquals("/2", ((TextView) onPage(activity, R.id.tv_all)).getText().toString());

        // The same group is opened again to see the badges after 牛肉 was opened: the first row
        // keeps its badge and the second has lost it.
        Screens.click(activity, R.id.ll_ingredients_library);
        Screens.waitForTop(activity, IngredientsLibraryFragment.class);
        RecyclerView again = Screens.view(activity, R.id.rv_nutrients);
        Screens.click(activity, R.id.tv_food_type);
        assertTrue(AppHost.waitFor(() -> cell(again, "畜禽肉类") != null));
        cell(again, "畜禽肉类").findViewById(R.id.iv_background).performClick();
        Screens.waitForTop(activity, ProjectDetailsFragment.class);
        RecyclerView regrid = Screens.view(activity, R.id.rv_foods);
        assertTrue(AppHost.waitFor(() -> regrid.getChildCount() == 2));
        AppHost.settle(100);
        assertEquals(View.VISIBLE, regrid.getChildAt(0).findViewById(R.id.iv_new).getVisibility());
        assertEquals(View.GONE, regrid.getChildAt(1).findViewById(R.id.iv_new).getVisibility());
        Screens.offline(() -> {
            // A last offline tap on the second row must again end with its loading dialog closed.
            regrid.getChildAt(1).findViewById(R.id.iv_background).performClick();
            assertTrue(Screens.loadingCloses());
        });
    }

    /**
     * Searches only the laid-out children and returns the first whose tv_name matches, or null, so
     * it can be used directly in waitFor conditions.
     */
    private static View cell(RecyclerView cells, String name) {
        for (int i = 0; i < cells.getChildCount(); i++) {
            View cell = cells.getChildAt(i);
            if (name.equals(((TextView) cell.findViewById(R.id.tv_name)).getText().toString())) {
                return cell;
            }
        }
        return null;
    }

    @Test
    public void doneGoesHomeWhichReloadsOnlyOnANewDay() throws Exception {
        String hash = register("13900000706", "PG021");
        MainActivity activity = openPlan();
        // The food is put after the plan has opened, so home can only show it by reloading.
        put(hash, "F008", "2", "100");

        // Done on the same day returns home without a reload, so the score stays 0 despite the new
        // food.
        Screens.click(activity, R.id.tv_accomplish);
        Screens.waitForTop(activity, MainHomeFragment.class);
        AppHost.settle(500);
        assertEquals("0", text(activity, R.id.tv_score));

        // The home screen was opened yesterday: done reloads it.
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the earlier day synchronously, so it is stored before the plan is reopened
        // and done is tapped.
        app.getSharedPreferences("LHandToken", Context.MODE_PRIVATE).edit().putString("today", "2000-01-01").commit();
        startPlan(activity);
        Screens.click(activity, R.id.tv_accomplish);
        Screens.waitForTop(activity, MainHomeFragment.class);
        // This time done reloads home, so the score moves off 0, and the app stores today's date
        // in yyyy-MM-dd under the same key.
        assertTrue(AppHost.waitFor(() -> !text(activity, R.id.tv_score).equals("0")));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                app.getSharedPreferences("LHandToken", Context.MODE_PRIVATE).getString("today", ""));
    }
}
