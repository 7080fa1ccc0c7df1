/*
 * Exercises the dietary records screens end to end against the backend set up by AppHost. Each
 * test makes an account through user, may seed data through the Retrofit ApiServer, and then
 * starts MainActivity on the tabbed home, moving on by clicking views and visible text. The hash,
 * activity and root fields carry that state between the helpers within one test. So user must run
 * before any API seeding, and start or records must run before any screen helper. pass advances
 * both the backend and the paused main looper after each step; find, tap, shows and views search
 * only the visible view tree, and sheet reaches the newest dialog.
 */
package www.youlin.com.youlinjk;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.host.AppHost;
import www.youlin.com.youlinjk.net.ApiServer;
import www.youlin.com.youlinjk.net.RetrofitManager;
import www.youlin.com.youlinjk.ui.home.HomeFragment;
import www.youlin.com.youlinjk.ui.home.add_food.AddFoodFragment;
import www.youlin.com.youlinjk.ui.home.details.CuisineDetailsFragment;
import www.youlin.com.youlinjk.ui.home.details.FoodMaterialFragment;
import www.youlin.com.youlinjk.ui.home.dietary_records.DietaryRecordsFragment;
import www.youlin.com.youlinjk.ui.home.uploading_private.UpLoadingFragment;
import www.youlin.com.youlinjk.ui.main.MainFragment;
import www.youlin.com.youlinjk.ui.record.RecordFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dietary records screens, from the tabbed home of a logged-in user: search, the
 * eaten list, recommendations, favourites and private dishes, picking foods and recording them,
 * dish and food details. The screen is tall so that whole lists lay out without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class DietaryTest {

    /**
     * loginHash of the account user made last; API seeding and the later ownership checks pass it.
     */
    private String hash;
    /**
     * Set by start; every screen helper reads it, so none of them works before start has run.
     */
    private MainActivity activity;
    /**
     * The activity window's decor view; dialogs live in their own windows and are reached through
     * sheet instead.
     */
    private View root;

    @Test
    public void searchShowsTheGroupsPagesLongOnesAndOpensFoodsAndDishes() throws Exception {
        user("13910000001", "PG021");
        records();
        Screens.click(activity, R.id.fl_search_text);
        pass();
        // Picking a group and then a subgroup fills the search box with the subgroup's name and
        // lists its items under two headings.
        tap(root, "肉类");
        tap(root, "猪肉类");
        pass();
        assertEquals("猪肉类", text(R.id.et_search));
        shows(root, "广义食材", "狭义食材", "猪瘦肉", "猪肝", "肥猪肉");

        type("肉");
        // With a one-character query each group shows only some of its items, so 猪肝 stays absent
        // until that group's first more button is clicked.
        shows(root, "食材大类", "畜禽肉类", "菜品", "土豆炖牛肉", "红烧肉");
        assertFalse(AppHost.texts(root).contains("猪肝"));
        views(root, R.id.fl_more).get(0).performClick();
        pass();
        shows(root, "猪肝", "肥猪肉");

        type("类");
        // views returns matches in tree order, so index 2 is the third more button; that list is
        // paged, and each 加载更多 tap adds a page until the footer turns into 没有更多了.
        views(root, R.id.fl_more).get(2).performClick();
        pass();
        shows(root, "猪瘦肉");
        assertFalse(AppHost.texts(root).contains("牛肉"));
        tap(root, "加载更多");
        pass();
        shows(root, "牛肉", "黑木耳");
        tap(root, "加载更多");
        pass();
        assertFalse(AppHost.texts(root).contains("加载更多"));
        shows(root, "没有更多了");

        // Latin letters are dropped from the box altogether, so it reads empty afterwards.
        type("abc");
        assertEquals("", text(R.id.et_search));
        type("巧克力");
        shows(root, "没有找到相关食物");

        type("番茄");
        tap(root, "番茄");
        Screens.waitForTop(activity, FoodMaterialFragment.class);
        pass();
        // Going back returns to the results for 番茄, so the dish in the same results can be tapped
        // next.
        activity.onBackPressed();
        pass();
        tap(root, "番茄炒蛋");
        Screens.waitForTop(activity, CuisineDetailsFragment.class);
    }

    @Test
    public void recommendationsEatenFoodsPrivateDishesAndFavouritesShowGroupedAndPaged() throws Exception {
        ApiServer api = user("13910000002", "PG021");
        // Seeds eaten items, one private dish with a single ingredient and six favourites through
        // the API before the app starts, so every screen loads them when first opened.
        api.getAddFoodQuicklyPlanitemBatch(hash, "D001,250,G,1|D006,300,G,1", "", "").blockingFirst();
        api.getAddUserDIYFoodOptimize(hash, "", "我的沙拉", "", "清淡", "CK005",
                "[{\"foodBaseId\":\"F012\",\"foodBaseUnitId\":\"G\",\"unitNum\":\"200\",\"unitWeight\":\"1\"}]", "", "", "")
                .blockingFirst();
        for (String dish : new String[]{"D002", "D003", "D004", "D005", "D007", "D008"}) {
            api.getAddFavorite(hash, dish, "", "").blockingFirst();
        }
        start();
        tap(root, "实时推荐");
        Screens.waitForTop(activity, DietaryRecordsFragment.class);
        pass();
        List<String> shown = AppHost.texts(root);
        int groups = 0;
        // Counts how many of the eight group headings appear; exactly three must, and the
        // recently-eaten heading must be absent on this tab.
        for (String group : new String[]{"肉类", "蔬菜类", "水果类", "水产类", "豆类", "谷薯类", "蛋奶类", "坚果种子类"}) {
            groups += shown.contains(group) ? 1 : 0;
        }
        assertEquals(3, groups);
        assertFalse(shown.contains("最近吃过"));

        Screens.click(activity, R.id.fl_search);
        pass();
        shown = AppHost.texts(root);
        // Checks relative order in the tree-order text list rather than exact positions.
        assertTrue(shown.indexOf("清蒸鲫鱼") < shown.indexOf("番茄炒蛋"));

        Screens.click(activity, R.id.fl_private_home);
        pass();
        // The favourites page is paged: the first 查看更多 brings in 清炒菠菜, and after the second the
        // button is gone.
        shows(root, "我的私房菜", "我的沙拉", "专属", "我的收藏", "凉拌黄瓜", "西兰花炒虾仁", "查看更多");
        assertFalse(AppHost.texts(root).contains("清炒菠菜"));
        tap(root, "查看更多");
        pass();
        shows(root, "清炒菠菜");
        tap(root, "查看更多");
        pass();
        assertFalse(AppHost.texts(root).contains("查看更多"));
        // A favourite that "see more" brought in is picked at the weight of its serving.
        View spinach = find(root, "清炒菠菜");
        // Climbs from the name's TextView to the first ancestor that holds the iv_chocie icon,
        // which is that dish's row.
        while (spinach.findViewById(R.id.iv_chocie) == null) {
            spinach = (View) spinach.getParent();
        }
        spinach.findViewById(R.id.iv_chocie).performClick();
        pass();
        shows(sheet(), "选择重量", "200", "克");
    }

    @Test
    public void pickingWeighsAndScoresTheFoodAndTheBasketEditsDeletesAndClearsPicks() throws Exception {
        user("13910000003", "PG021").getAddFoodQuicklyPlanitemBatch(hash, "D001,250,G,1", "", "").blockingFirst();
        start();
        tap(root, "新增饮食记录");
        Screens.waitForTop(activity, DietaryRecordsFragment.class);
        pass();
        // The score line before any pick is kept so it can be compared once the pick has been
        // deleted.
        String today = text(R.id.tv_bottom_text);
        views(root, R.id.iv_chocie).get(0).performClick();
        pass();
        View weigh = sheet();
        shows(weigh, "选择重量", "250", "克");
        String withPick = ((TextView) weigh.findViewById(R.id.tv_today_number)).getText().toString();
        // 150 steps from the sheet's preset 250 gives the 400 checked next, and the live score in
        // the sheet has to change with it.
        drag(weigh.findViewById(R.id.dsr_weight), 150);
        pass();
        shows(weigh, "400");
        String heavier = ((TextView) weigh.findViewById(R.id.tv_today_number)).getText().toString();
        assertNotEquals(withPick, heavier);
        weigh.findViewById(R.id.tv_confirm).performClick();
        pass();
        assertEquals("1", text(R.id.tv_shop_number));
        // The sheet's score and the screen's bottom line share the number and differ only in their
        // prefix.
        assertEquals(heavier.replace("今日佑霖健康指数：", "您的实时佑霖健康指数为："), text(R.id.tv_bottom_text));
        shows(root, "饮食已更新，去看看为您实时推荐的食材");

        Screens.click(activity, R.id.iv_shop);
        shows(root, "已选食物", "400g");
        tap(root, "400g");
        weigh = sheet();
        // 100 steps down from 400 leaves the 300g that the list must then show.
        drag(weigh.findViewById(R.id.dsr_weight), -100);
        pass();
        tap(weigh, "确定");
        pass();
        shows(root, "300g");
        tap(root, "300g");
        tap(sheet(), "删除该食物");
        pass();
        assertEquals(View.GONE, Screens.view(activity, R.id.tv_shop_number).getVisibility());
        // Deleting the only pick hides the count badge and puts the score back to the value kept
        // in today.
        assertEquals(today, text(R.id.tv_bottom_text));

        views(root, R.id.iv_chocie).get(0).performClick();
        pass();
        tap(sheet(), "确定");
        pass();
        Screens.click(activity, R.id.iv_shop);
        // iv_delete in the picked list removes every pick at once, which again hides the badge.
        Screens.click(activity, R.id.iv_delete);
        pass();
        assertEquals(View.GONE, Screens.view(activity, R.id.tv_shop_number).getVisibility());

        views(root, R.id.iv_chocie).get(0).performClick();
        pass();
        tap(sheet(), "确定");
        pass();
        // Leaving with an unrecorded pick prompts first: 继续记录 stays with the pick kept, and 放弃
        // discards it and returns home.
        Screens.click(activity, R.id.tv_exit);
        shows(sheet(), "您选择的食物还没有记录，确定要离开吗？");
        tap(sheet(), "继续记录");
        assertEquals("1", text(R.id.tv_shop_number));
        Screens.click(activity, R.id.tv_exit);
        tap(sheet(), "放弃");
        Screens.waitForTop(activity, HomeFragment.class);
    }

    @Test
    public void doneRecordsThePicksAsPlanItemsAndHomeScoresThem() throws Exception {
        user("13910000004", "PG021");
        records();
        Screens.click(activity, R.id.fl_search_text);
        type("番茄");
        tap(root, "番茄炒蛋");
        Screens.waitForTop(activity, CuisineDetailsFragment.class);
        pass();
        Screens.click(activity, R.id.tv_addition);
        pass();
        tap(sheet(), "确定");
        Screens.waitForTop(activity, DietaryRecordsFragment.class);
        pass();
        assertEquals("1", text(R.id.tv_shop_number));
        // Only the digits of the bottom line are kept, because home's score must equal them.
        String score = text(R.id.tv_bottom_text).replaceAll("\\D", "");

        // tv_accomplish records the picks and opens RecordFragment, which must come to list the
        // dish.
        Screens.click(activity, R.id.tv_accomplish);
        Screens.waitForTop(activity, RecordFragment.class);
        pass();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(Screens.top(activity).getView()).contains("番茄炒蛋")));
        ((MainFragment) activity.getSupportFragmentManager().getFragments().get(0)).bottomNavigationBar.selectTab(0);
        pass();
        assertEquals(score, text(R.id.tv_score));
        // The energy bar fills as the share of the need that the dish meets: part of the track.
        double fill = fill(Screens.view(activity, R.id.ll_histogram_one));
        // Strictly between 0 and 0.5: the single dish meets part, but less than half, of the need.
        assertTrue("energy bar filled " + fill, fill > 0 && fill < 0.5);
        assertEquals(View.GONE, Screens.view(activity, R.id.ll_home_shade).getVisibility());
        tap(root, "新增饮食记录");
        Screens.waitForTop(activity, DietaryRecordsFragment.class);
        pass();
        // Once the dish has been recorded, the picker gains a recently-eaten section that lists
        // it.
        shows(root, "最近吃过", "番茄炒蛋");
    }

    @Test
    public void dishDetailsShowTheDishAndFavouriteAddOrDeleteIt() throws Exception {
        user("13910000005", "PG021").getAddUserDIYFoodOptimize(hash, "", "我的沙拉", "", "清淡", "CK005",
                "[{\"foodBaseId\":\"F012\",\"foodBaseUnitId\":\"G\",\"unitNum\":\"200\",\"unitWeight\":\"1\"}]", "", "", "")
                .blockingFirst();
        records();
        Screens.click(activity, R.id.fl_search_text);
        type("清蒸");
        // With no network, the loading dialog closes again, and the dish can be opened anew.
        Screens.offline(() -> {
            tap(root, "清蒸鲫鱼");
            Screens.waitForTop(activity, CuisineDetailsFragment.class);
            assertTrue(Screens.loadingCloses());
        });
        activity.onBackPressed();
        pass();
        tap(root, "清蒸鲫鱼");
        Screens.waitForTop(activity, CuisineDetailsFragment.class);
        pass();
        shows(root, "清蒸鲫鱼", "健康", "有助于改善免疫力，推荐常吃", "所用食材", "鲫鱼", "250克");
        // image returns the resource id the drawable was built from; a dish with no picture shows
        // the placeholder mipmap.
        assertEquals(R.mipmap.iv_have_no_cuisine, image(R.id.iv_food_big));
        // Each click on iv_collection toggles the favourite, and the icon swaps between the yellow
        // and plain mipmaps.
        Screens.click(activity, R.id.iv_collection);
        pass();
        assertEquals(R.mipmap.iv_collection_yellow, image(R.id.iv_collection));
        activity.onBackPressed();
        pass();
        Screens.click(activity, R.id.fl_private_home);
        pass();
        shows(root, "我的收藏", "清蒸鲫鱼");
        tap(root, "清蒸鲫鱼");
        Screens.waitForTop(activity, CuisineDetailsFragment.class);
        pass();
        Screens.click(activity, R.id.iv_collection);
        pass();
        assertEquals(R.mipmap.iv_collection, image(R.id.iv_collection));
        activity.onBackPressed();
        pass();
        // After the favourite is removed, going back to the private page no longer lists the dish.
        assertFalse(AppHost.texts(root).contains("清蒸鲫鱼"));

        tap(root, "我的沙拉");
        Screens.waitForTop(activity, CuisineDetailsFragment.class);
        pass();
        shows(root, "专属", "黄瓜", "200克", "删除私房菜");
        // Adding the private dish opens a weight sheet preset to 200 grams, the weight of its one
        // seeded ingredient.
        Screens.click(activity, R.id.tv_addition_another);
        pass();
        shows(sheet(), "200", "克");
        tap(sheet(), "确定");
        Screens.waitForTop(activity, DietaryRecordsFragment.class);
        pass();
        assertEquals("1", text(R.id.tv_shop_number));
        tap(root, "我的沙拉");
        Screens.waitForTop(activity, CuisineDetailsFragment.class);
        pass();
        // Deleting the private dish also drops its pick, so the badge hides and the empty message
        // shows, since no favourites remain either.
        Screens.click(activity, R.id.tv_delete);
        Screens.waitForTop(activity, DietaryRecordsFragment.class);
        pass();
        shows(root, "您还没有私房菜和收藏");
        assertEquals(View.GONE, Screens.view(activity, R.id.tv_shop_number).getVisibility());
    }

    @Test
    public void foodMaterialShowsGradeKindsAndDishesAndFiltersByCookingMethod() throws Exception {
        user("13910000006", "PG025");
        records();
        Screens.click(activity, R.id.fl_search_text);
        type("肥猪肉");
        tap(root, "肥猪肉");
        Screens.waitForTop(activity, FoodMaterialFragment.class);
        pass();
        // Under this account's PG025 goal, 肥猪肉 is graded 不适宜, with a matching warning line.
        assertEquals("不适宜", text(R.id.tv_state));
        shows(root, "猪瘦肉", "猪肝", "肥猪肉", "该食物不适宜改善高血压的人群食用", "红烧肉");

        tap(root, "猪瘦肉");
        pass();
        assertEquals("常规", text(R.id.tv_state));
        shows(root, "麻婆豆腐", "红烧肉", "瘦肉粥");
        // Filtering by the cooking method 煮 keeps 瘦肉粥 and drops 红烧肉, which was listed before the
        // filter.
        tap(root, "筛选");
        shows(sheet(), "烧", "煮");
        tap(sheet(), "煮");
        tap(sheet(), "确定");
        pass();
        shows(root, "煮", "瘦肉粥");
        assertFalse(AppHost.texts(root).contains("红烧肉"));
        tap(root, "瘦肉粥");
        Screens.waitForTop(activity, CuisineDetailsFragment.class);
    }

    @Test
    public void aPrivateDishIsCheckedBuiltFromIngredientsUploadedAndSeenByItsUserAlone() throws Exception {
        ApiServer api = user("13910000007", "PG021");
        String owner = hash;
        records();
        Screens.click(activity, R.id.fl_private_home);
        Screens.click(activity, R.id.tv_up_loading_food_no);
        Screens.waitForTop(activity, UpLoadingFragment.class);
        Screens.click(activity, R.id.tv_up_loading_food);
        // An empty name is rejected at once with a toast.
        assertEquals("请输入菜品名称", ShadowToast.getTextOfLatestToast());
        EditText name = (EditText) views(root, R.id.et_food_name).get(0);
        // This name has 14 characters, over the 12 that the message allows.
        name.setText("番茄鸡蛋西兰花虾仁香菇豆腐汤");
        Screens.click(activity, R.id.tv_up_loading_food);
        assertEquals("您输入的菜品名称过长，请输入12个字以内的菜名", text(R.id.tv_toast));
        // Four characters pass the length check, but the upload below rejects this name with
        // 有敏感词汇.
        name.setText("赌博番茄");
        tap(root, "菜品口味");
        tap(sheet(), "甜");
        tap(sheet(), "确定");
        tap(root, "烹饪方式");
        tap(sheet(), "炒");
        tap(sheet(), "确定");

        tap(root, "点击添加食材");
        Screens.waitForTop(activity, AddFoodFragment.class);
        for (String food : new String[]{"番茄", "鸡蛋"}) {
            Screens.click(activity, R.id.fl_search_text);
            type(food);
            tap(Screens.view(activity, R.id.rv_search_food), food);
            pass();
            View weigh = sheet();
            // Each food is weighed with 149 steps, and 150克 must then show in the list.
            drag(weigh.findViewById(R.id.dsr_weight), 149);
            tap(weigh, "确定");
            pass();
        }
        shows(root, "150克");
        // find takes the first 150克 in tree order; the checks after returning show that this row
        // was 鸡蛋.
        tap(root, "150克");
        pass();
        tap(sheet(), "删除该食材");
        Screens.click(activity, R.id.tv_accomplish);
        Screens.waitForTop(activity, UpLoadingFragment.class);
        shows(root, "番茄");
        assertFalse(AppHost.texts(root).contains("鸡蛋"));

        Screens.click(activity, R.id.tv_up_loading_food);
        pass();
        assertEquals("有敏感词汇", ShadowToast.getTextOfLatestToast());
        // The rejected upload must not leave its loading dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        name.setText("我的番茄");
        Screens.click(activity, R.id.tv_up_loading_food);
        pass();
        shows(sheet(), "您的私房菜已上传成功");
        // Two more passes give the success sheet time to go before the records screen is expected.
        pass();
        pass();
        Screens.waitForTop(activity, DietaryRecordsFragment.class);
        shows(root, "我的私房菜", "我的番茄", "专属");
        // The uploaded dish also becomes a pick, so the count reads 1.
        assertEquals("1", text(R.id.tv_shop_number));

        // The owner's first favourite entry is the new dish, whose id is then queried as the owner
        // and as a second account.
        String dish = api.getFavoriteV2(owner, "1", "0", "", "").blockingFirst().getResultList().get(0).getFoodId();
        String other = AppHost.register("13910000017", "123456", "PG021");
        // The other account neither finds the dish by search nor gets 0000 when opening it by id,
        // while the owner does get 0000.
        assertTrue(api.getQuickSearchResult(other, "我的番茄", "", "").blockingFirst().getFoodInfoList().isEmpty());
        assertEquals("7001", api.getFoodInfoV2(other, dish, "", "").blockingFirst().getResultCode());
        assertEquals("0000", api.getFoodInfoV2(owner, dish, "", "").blockingFirst().getResultCode());
    }

    /** Makes the account and keeps its loginHash; the caller may prepare its data through the API. */
    private ApiServer user(String phone, String goal) throws IOException {
        // The backend is set up before registering, so the account exists there before any API
        // call; every account uses the password 123456.
        AppHost.backend();
        hash = AppHost.register(phone, "123456", goal);
        return RetrofitManager.create(ApiServer.class);
    }

    /** Opens the dietary records from the tabbed home's record button. */
    private void records() {
        start();
        Screens.click(activity, R.id.btn_records);
        Screens.waitForTop(activity, DietaryRecordsFragment.class);
        pass();
    }

    private void start() {
        // The "home" extra set to "tabs" is what start relies on to reach the tabbed HomeFragment
        // it then waits for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("home", "tabs");
        // setup drives the activity through create, start and resume, so its first fragment is
        // already committed.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        root = activity.getWindow().getDecorView();
        Screens.waitForTop(activity, HomeFragment.class);
        pass();
    }

    /** Lets replies arrive and the screen's timers run (the main looper's clock stands still otherwise). */
    private static void pass() {
        // The order settle, advance the looper, settle again gives each kind of work its turn:
        // work posted after a reply runs when the looper advances, and calls made from that timed
        // work are answered in the second settle.
        AppHost.settle(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        AppHost.settle(600);
    }

    private void type(String text) {
        ((EditText) Screens.view(activity, R.id.et_search)).setText(text);
        pass();
    }

    private String text(int id) {
        return ((TextView) Screens.view(activity, id)).getText().toString();
    }

    private int image(int id) {
        return shadowOf(((ImageView) Screens.view(activity, id)).getDrawable()).getCreatedFromResId();
    }

    /** The share of its track that the bar drawn in the given row fills. */
    private static double fill(ViewGroup row) throws ReflectiveOperationException {
        View bar = row.getChildAt(0);
        Field max = bar.getClass().getDeclaredField("max");
        Field line = bar.getClass().getDeclaredField("line");
        max.setAccessible(true);
        line.setAccessible(true);
        return max.getDouble(bar) / line.getDouble(bar);
    }

    private static View sheet() {
        // The newest dialog Robolectric recorded, taken as its window's decor view so text
        // searches cover the whole sheet.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void shows(View root, String... texts) {
        // The texts are collected once, and a failure message lists all of them to show what was
        // on screen.
        List<String> shown = AppHost.texts(root);
        for (String text : texts) {
            assertTrue(text + " not in " + shown, shown.contains(text));
        }
    }

    /** Clicks the shown text's nearest clickable view, as a finger on it would. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // The assertion fails with a readable message before the climb would dereference a null
        // view.
        assertTrue(text + " not in " + AppHost.texts(root), view != null);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.settle(100);
    }

    private static View find(View view, String text) {
        // Subtrees that are invisible or gone are skipped, so text on hidden tabs or layers is
        // never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // EditTexts are excluded so typed input never matches itself: after typing 番茄, the tap
        // must land on the result, not on the search box.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order, and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects every visible view with the id in tree order, so callers index them, e.g. get(0) is
     * the first row's icon.
     */
    private static List<View> views(View view, int id) {
        List<View> views = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view.getId() == id) {
                views.add(view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return views;
    }

    /** Drags the ruler by the given steps (positive: more) and lets go, as a finger would. */
    private static void drag(View ruler, int steps) {
        // One step is 10 dp in pixels, so at density 2 a drag of 150 steps moves 3000 px.
        float step = ruler.getResources().getDisplayMetrics().density * 10;
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2000, 10, 0));
        // The finger moves left by steps times step, so positive steps raise the value: 150 steps
        // take 250 to 400.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 2000 - steps * step, 10, 0));
        // The finger is held still at the target for a second before lifting, so the release
        // carries no speed.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 2000 - steps * step, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 2100, MotionEvent.ACTION_UP, 2000 - steps * step, 10, 0));
    }
}
